/*
 * Drives the client display features. The HUD listener is invoked directly on a fresh class_332,
 * and the Drawn entries it collects are compared. The FOV is read after a client tick while C is
 * held, and the sign edit screen is opened right after a UseBlockCallback. TestGame's constructor
 * resets every struct, so a feature switched off in one test is on again in the next.
 */
package com.nortato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nortato.types.FeatureType;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1822;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_498;
import net.minecraft.class_7744;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientDisplayTest {
    private final TestGame game = new TestGame();

    private List<class_332.Drawn> hudAt(long time) {
        game.client.field_1687.timeOfDay = time;
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        return context.texts;
    }

    private List<String> hudText(long time) {
        return hudAt(time).stream().map(class_332.Drawn::text).toList();
    }

    @Test
    void hudShowsDayClockCoordinatesAndFacing() {
        game.clientPlayer.x = 12.5;
        game.clientPlayer.y = 70;
        game.clientPlayer.z = -3.2;
        game.clientPlayer.facing = class_2350.field_11034;
        List<class_332.Drawn> hud = hudAt(0);
        // Coordinates are floored, not truncated: z -3.2 prints as -4 and x 12.5 prints as 12.
        assertEquals(List.of("Day 1", "06:00", "X: ", "12", " Y: ", "70", " Z: ", "-4", "  East"), hud.stream().map(class_332.Drawn::text).toList());
        assertEquals(List.of(412, 5), List.of(hud.get(0).x(), hud.get(0).y()));
        assertEquals(List.of(412, 16), List.of(hud.get(1).x(), hud.get(1).y()));
        // The two clock lines share x 412 at y 5 and y 16; the coordinate line starts at x 358, y
        // 420.
        assertEquals(List.of(358, 420), List.of(hud.get(2).x(), hud.get(2).y()));
    }

    @Test
    void clockRuleAndTogglesHideTheirParts() {
        // The expectations fit 1000 ticks per hour starting from 06:00 at tick 0, with the day
        // counted from whole 24000-tick days. Tick 18000 is hour 24 of Day 1, shown as 00:00, and
        // tick 30500 is Day 2 at hour 36.5, shown as 12:30.
        assertEquals(List.of("Day 1", "00:00"), hudText(18000).subList(0, 2));
        assertEquals(List.of("Day 2", "12:30"), hudText(30500).subList(0, 2));

        NortatoConfig.getToggleConfig(FeatureType.SCREEN_TOP_CLOCK_DATE_OVERLAY).Enabled = false;
        assertEquals("X: ", hudText(0).get(0));
        // With both toggles off, the listener draws nothing at all.
        NortatoConfig.getToggleConfig(FeatureType.SCREEN_BOTTOM_COORDS_DIRECTION_HUD).Enabled = false;
        assertEquals(List.of(), hudText(0));
    }

    private float fovAfterTick() {
        game.client.method_1574();
        return game.client.field_1773.getFov(new class_4184(), 1, true);
    }

    @Test
    void holdingCZoomsByTheSliderValue() {
        game.press(GLFW.GLFW_KEY_C, 0);
        // 70 divided by the default zoom Value of 4 gives 17.5; turning zoom off or releasing C
        // brings back 70.
        assertEquals(17.5f, fovAfterTick());
        NortatoConfig.getSliderConfig(FeatureType.SCREEN_ZOOM).Enabled = false;
        assertEquals(70f, fovAfterTick());
        NortatoConfig.getSliderConfig(FeatureType.SCREEN_ZOOM).Enabled = true;
        game.release(GLFW.GLFW_KEY_C);
        assertEquals(70f, fovAfterTick());
    }

    /**
     * Puts a block of the given item at (2, 64, 2) and a sign in hotbar slot 0, fires the use
     * event, then opens editScreen and returns whatever is open afterwards. A null result means
     * the edit screen was closed.
     */
    private class_437 placeSignOn(class_1792 block, class_437 editScreen) {
        class_2338 pos = new class_2338(2, 64, 2);
        game.client.field_1687.blocks.put(pos, new class_2680(new class_2248(block)));
        game.player.method_31548().method_5447(0, new class_1799(new class_1822("oak_sign"), 1));
        UseBlockCallback.EVENT.invoker().interact(game.clientPlayer, game.client.field_1687, class_1268.field_5808, new class_3965(pos));
        game.client.method_1507(editScreen);
        return game.client.field_1755;
    }

    @Test
    void placingASignClosesItsEditScreenButUsingAnExistingSignDoesNot() {
        class_1792 stone = new class_1792("stone", 64);
        assertNull(placeSignOn(stone, new class_498()));
        assertNull(placeSignOn(stone, new class_7744()));

        class_498 edit = new class_498();
        // Using the sign on a block that is itself a sign keeps the edit screen open.
        assertSame(edit, placeSignOn(new class_1822("oak_sign"), edit));
        NortatoConfig.getToggleConfig(FeatureType.ITEM_SILENT_SIGN_PLACEMENT).Enabled = false;
        assertTrue(placeSignOn(stone, new class_498()) instanceof class_498);
    }
}
