package com.nortato.handler;

import com.nortato.NortatoConfig;
import com.nortato.types.FeatureType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1822;
import net.minecraft.class_239;
import net.minecraft.class_498;
import net.minecraft.class_7707;
import net.minecraft.class_7744;

@Environment(EnvType.CLIENT)
public class ItemSignEditBlockerHandler {
    /**
     * Set when the client uses a sign item on a block that is not itself a sign item. Cleared on
     * other uses and after one screen close.
     */
    private static boolean isInstallationPhase = false;

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Only the client tracks the flag. Every path returns field_5811.
            if (!world.field_9236) return class_1269.field_5811;
            isInstallationPhase = false;

            var held = player.method_5998(hand).method_7909();
            if (!(held instanceof class_1822) && !(held instanceof class_7707))
                return class_1269.field_5811;

            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                var pos = hitResult.method_17777();
                var state = world.method_8320(pos);
                var blockItem = state.method_26204().method_8389();

                // When the targeted block's item is itself class_1822 or class_7707, the flag
                // stays off.
                if (blockItem instanceof class_1822 || blockItem instanceof class_7707) {
                    isInstallationPhase = false;
                    return class_1269.field_5811;
                }

                isInstallationPhase = true;
            }

            return class_1269.field_5811;
        });

        // A class_498 or class_7744 screen is closed at once only when the flag is set and the
        // toggle is on. The flag is then cleared so later screens open normally.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_498) && !(screen instanceof class_7744))
                return;

            var config = NortatoConfig.getToggleConfig(FeatureType.ITEM_SILENT_SIGN_PLACEMENT);

            if (isInstallationPhase && config.Enabled) {
                screen.method_25419();
                isInstallationPhase = false;
            }
        });
    }
}
