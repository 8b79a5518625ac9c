package com.nortato.handler;

import com.nortato.NortatoConfig;
import com.nortato.types.FeatureType;

import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class ItemPickupRadiusHandler {
    public static void onServerTick(MinecraftServer server) {
        var config = NortatoConfig.getSliderConfig(FeatureType.ITEM_PICKUP_RADIUS);
        if (!config.Enabled) return;

        for (var player : server.method_3760().method_14571()) {
            class_3218 world = player.method_51469();
            int radius = config.Value;

            // The box query takes a cube around the player. The check against radius * radius
            // below, for example 25 for radius 5, trims it further.
            var range = new class_238(
                player.method_23317() - radius,
                player.method_23318() - radius,
                player.method_23321() - radius,
                player.method_23317() + radius,
                player.method_23318() + radius,
                player.method_23321() + radius
            );

            var items = world.method_8390(
                class_1542.class,
                range,
                entity -> !entity.method_6977()
            );

            for (var item : items)
                if (player.method_5858(item) <= (radius * radius))
                    item.method_5694(player);
        }
    }
}
