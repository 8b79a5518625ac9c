/*
 * Loads the mod through TestGame and checks the exact number of listeners on each Fabric event,
 * the key bindings in order, the four client-to-server payloads with their server receivers, and
 * the single handler on getFov. Adding or removing any registration changes these numbers, and the
 * change has to be mirrored here.
 */
package com.nortato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nortato.payLoad.ChestInventoryFillPayload;
import com.nortato.payLoad.ChestInventoryMergePayload;
import com.nortato.payLoad.InventorySortPayload;
import com.nortato.payLoad.RequestChestSortPayload;

import java.lang.reflect.Method;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixins;

class LoadTest {
    @Test
    void loadingThroughFabricModJsonRegistersEveryPart() {
        // TestGame's static block launches the loader only when the class loads, so these counts
        // reflect a single load however many TestGame objects exist.
        new TestGame();
        assertEquals(2, UseBlockCallback.EVENT.listeners.size());
        assertEquals(1, UseEntityCallback.EVENT.listeners.size());
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.listeners.size());
        assertEquals(1, ServerLivingEntityEvents.AFTER_DEATH.listeners.size());
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(2, ScreenEvents.AFTER_INIT.listeners.size());
        // Keypad minus opens the settings screen, grave accent flips pickup, and C zooms, as
        // SettingsTest and ClientDisplayTest use them.
        assertEquals(List.of(GLFW.GLFW_KEY_KP_SUBTRACT, GLFW.GLFW_KEY_GRAVE_ACCENT, GLFW.GLFW_KEY_C),
                KeyBindingHelper.BINDINGS.stream().map(binding -> binding.code).toList());
        for (var id : List.of(InventorySortPayload.ID, RequestChestSortPayload.ID, ChestInventoryMergePayload.ID, ChestInventoryFillPayload.ID)) {
            assertTrue(PayloadTypeRegistry.playC2S().types.containsKey(id), id.toString());
            assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(id), id.toString());
        }
        // modifyFov is the only handler on that method, and it is the path the zoom test's FOV
        // goes through.
        assertEquals(List.of("modifyFov"), Mixins.HANDLERS.get("net.minecraft.class_757.getFov").stream().map(Method::getName).toList());
    }
}
