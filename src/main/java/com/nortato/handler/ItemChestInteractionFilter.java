package com.nortato.handler;

import com.nortato.NortatoConfig;
import com.nortato.types.FeatureType;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1533;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2551;
import net.minecraft.class_2621;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ItemChestInteractionFilter {
    @SuppressWarnings("UnusedReturnValue")
    public static class_1269 useEntityCallback(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult) {
        // Only item frames are handled. Sneaking, an empty frame or a disabled toggle return
        // field_5811 without acting.
        if (entity instanceof class_1533 itemFrame) {
            if (player.method_5715()) return class_1269.field_5811;

            var stack = itemFrame.method_6940();
            if (stack.method_7960()) return class_1269.field_5811;

            var config = NortatoConfig.getToggleConfig(FeatureType.ITEM_CHEST_INTERACTION_FILTER);
            if (!config.Enabled) return class_1269.field_5811;

            var framePos = itemFrame.method_24515();
            var facing = itemFrame.method_5735();
            // The block behind the frame is one step opposite its facing.
            var behindPos = framePos.method_10093(facing.method_10153());

            var blockEntity = world.method_8321(behindPos);
            if (blockEntity instanceof class_2621 chest) {
                // Only the server calls method_17355. The client still returns field_5812, so both
                // sides report the same result.
                if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
                    serverPlayer.method_17355(chest);

                    return class_1269.field_5812;
                }

                return class_1269.field_5812;
            }

            return class_1269.field_5811;
        }

        return class_1269.field_5811;
    }

    @SuppressWarnings("UnusedReturnValue")
    public static class_1269 useBlockCallback(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        var pos = hitResult.method_17777();
        var state = world.method_8320(pos);
        // Same rule for class_2551 blocks, except the facing comes from the state property
        // field_11726.
        if (state.method_26204() instanceof class_2551) {
            if (player.method_5715()) return class_1269.field_5811;

            var config = NortatoConfig.getToggleConfig(FeatureType.ITEM_CHEST_INTERACTION_FILTER);
            if (!config.Enabled) return class_1269.field_5811;

            var facing = state.method_11654(class_2551.field_11726);
            var behindPos = pos.method_10093(facing.method_10153());

            var blockEntityBehind = world.method_8321(behindPos);
            // Here the client returns field_5811 even when a chest is behind.
            if (blockEntityBehind instanceof class_2621 chest) {
                if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
                    serverPlayer.method_17355(chest);

                    return class_1269.field_5812;
                }
            }
        }

        return class_1269.field_5811;
    }
}
