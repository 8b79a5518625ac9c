/*
 * Works the settings screen as a player would: keypad minus plus a client tick opens it, widgets
 * are found by rendering and locating their text, and clicks land on the drawn coordinates. Covers
 * when the key opens the screen, the grave-accent pickup toggle, and the save, reset and close
 * cycle. It also covers rebinding a hotkey and loading a file that is not JSON.
 */
package com.nortato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nortato.gui.NortatoScreen;
import com.nortato.types.FeatureType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2621;
import net.minecraft.class_332;
import net.minecraft.class_465;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SettingsTest {
    /**
     * The last test writes broken JSON here before calling load.
     */
    private static final Path FILE = TestGame.GAME_DIR.resolve("config/nortato-teron.json");
    private final TestGame game = new TestGame();

    private NortatoScreen openSettings() {
        game.press(GLFW.GLFW_KEY_KP_SUBTRACT, 0);
        // The screen opens on the client tick after the press, not during the press.
        game.client.method_1574();
        return assertInstanceOf(NortatoScreen.class, game.client.field_1755);
    }

    private static List<class_332.Drawn> render(NortatoScreen screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.texts;
    }

    /** Clicks the text drawn `offset` places right of the text `label` on the same line. */
    private static void click(NortatoScreen screen, String label, int offset) {
        List<class_332.Drawn> texts = render(screen);
        int y = texts.stream().filter(t -> t.text().equals(label)).findFirst().orElseThrow().y();
        List<class_332.Drawn> line = texts.stream().filter(t -> t.y() == y).sorted(Comparator.comparingInt(class_332.Drawn::x)).toList();
        // In a FeatureRow, offset 1 is the on/off button's label and offset 2 is the slider or
        // hotkey label, since both are drawn to the right of the name.
        class_332.Drawn target = line.get(line.indexOf(line.stream().filter(t -> t.text().equals(label)).findFirst().orElseThrow()) + offset);
        // Clicks one pixel inside the text's drawn origin.
        screen.method_25402(target.x() + 1, target.y() + 1, 0);
    }

    @Test
    void keysOpenTheScreenOnlyWithNoScreenOpenAndFlipPickup() {
        NortatoScreen screen = openSettings();
        assertTrue(render(screen).stream().noneMatch(t -> t.text().startsWith("nortato.")), "a translation key shows raw");

        class_465<?> other = new class_465<>(game.player.field_7512);
        game.client.method_1507(null);
        game.press(GLFW.GLFW_KEY_KP_SUBTRACT, 0);
        // The key is pressed with no screen open, but it is handled at the tick after another
        // screen has opened, so that screen is the one that counts.
        game.client.method_1507(other);
        game.client.method_1574();
        assertSame(other, game.client.field_1755);

        game.client.method_1507(null);
        game.press(GLFW.GLFW_KEY_GRAVE_ACCENT, 0);
        game.client.method_1574();
        // Grave accent flips the pickup feature from its default of on to off.
        assertFalse(NortatoConfig.getSliderConfig(FeatureType.ITEM_PICKUP_RADIUS).Enabled);
    }

    @Test
    void savedChangesLoadBackAndResetThenCloseRestoresTheFile() {
        NortatoScreen screen = openSettings();
        click(screen, "Sugar Cane From Bone", 1);
        // Clicking the slider at its label's left edge sets the radius to 1.
        click(screen, "Item Pickup Radius", 2);
        click(screen, "Save", 0);
        assertNull(game.client.field_1755);

        NortatoConfig.resetAll();
        // resetAll runs first, so the values seen after load can only come from the saved file.
        NortatoConfig.load();
        assertFalse(NortatoConfig.getToggleConfig(FeatureType.ITEM_SUGAR_CANE_BONE_USE).Enabled);
        assertEquals(1, NortatoConfig.getSliderConfig(FeatureType.ITEM_PICKUP_RADIUS).Value);

        screen = openSettings();
        // Reset restores the defaults live, with the toggle on and the radius label back at 8.
        // Close afterwards brings back the saved file's values.
        click(screen, "Reset", 0);
        assertTrue(NortatoConfig.getToggleConfig(FeatureType.ITEM_SUGAR_CANE_BONE_USE).Enabled);
        assertTrue(render(screen).stream().anyMatch(t -> t.text().equals("Radius: 8")));
        click(screen, "Close", 0);
        assertFalse(NortatoConfig.getToggleConfig(FeatureType.ITEM_SUGAR_CANE_BONE_USE).Enabled);
        assertEquals(1, NortatoConfig.getSliderConfig(FeatureType.ITEM_PICKUP_RADIUS).Value);
    }

    @Test
    void aHotkeyReboundOnTheScreenIsTheOneThatSorts() {
        NortatoScreen screen = openSettings();
        click(screen, "Sort Chest", 2);
        // Alt alone is ignored; Alt with Q becomes the binding.
        game.press(GLFW.GLFW_KEY_LEFT_ALT, GLFW.GLFW_MOD_ALT);
        game.press(GLFW.GLFW_KEY_Q, GLFW.GLFW_MOD_ALT);
        assertTrue(render(screen).stream().anyMatch(t -> t.text().equals("Alt + Q")));
        screen.method_25419();

        class_2621 chest = new class_2621();
        class_1792 stone = new class_1792("stone", 64);
        chest.inventory.method_5447(5, new class_1799(stone, 3));
        game.player.method_17355(chest);
        game.press(GLFW.GLFW_KEY_A, GLFW.GLFW_MOD_CONTROL);
        game.server.tick();
        // The old Ctrl+A binding no longer sorts, while Alt+Q moves the 3 stone from slot 5 to
        // slot 0.
        assertTrue(chest.inventory.method_5438(0).method_7960());
        game.press(GLFW.GLFW_KEY_Q, GLFW.GLFW_MOD_ALT);
        game.server.tick();
        assertEquals(3, chest.inventory.method_5438(0).method_7947());
    }

    @Test
    void aFileThatIsNotJsonGivesTheDefaults() throws Exception {
        // Zoom is switched off first, so seeing it on after load shows the broken file led to
        // defaults, including the zoom Value of 4.
        NortatoConfig.getToggleConfig(FeatureType.SCREEN_ZOOM).Enabled = false;
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{ not json");
        NortatoConfig.load();
        assertTrue(NortatoConfig.getToggleConfig(FeatureType.SCREEN_ZOOM).Enabled);
        assertEquals(4, NortatoConfig.getSliderConfig(FeatureType.SCREEN_ZOOM).Value);
    }
}
