/*
 * Checks the Ctrl hotkeys on container screens: a key press is sent from the client, and
 * game.server.tick() lets the server apply it before the slots are read. Ctrl+S sorts the player's
 * main inventory and Ctrl+A sorts the open chest. Ctrl+Z moves player items into the container for
 * kinds it already holds, and Ctrl+X fills the player's partial stacks from the container. Stacks
 * print as count and id, so "0 air" is an empty slot.
 */
package com.nortato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nortato.gui.NortatoScreen;
import com.nortato.types.FeatureType;

import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2621;
import net.minecraft.class_3706;
import net.minecraft.class_465;
import net.minecraft.class_489;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class InventoryHotkeysTest {
    private static final class_1792 COAL = new class_1792("coal", 64), DIRT = new class_1792("dirt", 64), STONE = new class_1792("stone", 64);
    private final TestGame game = new TestGame();
    private final class_1263 inventory = game.player.method_31548();
    private final class_2621 chest = new class_2621();

    private void pressCtrl(int key) {
        game.press(key, GLFW.GLFW_MOD_CONTROL);
        // The Shift+A press in the last test has no tick of its own, so the tick after the
        // following Ctrl+A covers both presses.
        game.server.tick();
    }

    private static List<String> contents(class_1263 inventory, int from, int to) {
        return IntStream.range(from, to).mapToObj(i -> inventory.method_5438(i).toString()).toList();
    }

    @Test
    void ctrlSMergesAndSortsTheMainInventoryButNotTheHotbar() {
        inventory.method_5447(0, new class_1799(STONE, 1));
        inventory.method_5447(12, new class_1799(STONE, 40));
        inventory.method_5447(20, new class_1799(DIRT, 5));
        inventory.method_5447(35, new class_1799(STONE, 30));
        game.client.method_1507(new class_465<>(game.player.field_7512));
        pressCtrl(GLFW.GLFW_KEY_S);
        // Slots 9 to 35 merge and sort: 40 + 30 stone become 64 and 6 after the 5 dirt, and slot
        // 35 empties. The stone in hotbar slot 0 stays apart.
        assertEquals(List.of("5 dirt", "64 stone", "6 stone", "0 air"), contents(inventory, 9, 13));
        assertEquals("1 stone", inventory.method_5438(0).toString());
        assertTrue(inventory.method_5438(35).method_7960());
    }

    @Test
    void ctrlAMergesAndSortsTheChest() {
        chest.inventory.method_5447(3, new class_1799(STONE, 50));
        chest.inventory.method_5447(7, new class_1799(DIRT, 2));
        chest.inventory.method_5447(9, new class_1799(STONE, 20));
        game.player.method_17355(chest);
        pressCtrl(GLFW.GLFW_KEY_A);
        // Chest slots are packed to the front: 50 + 20 stone become 64 and 6 after the 2 dirt.
        assertEquals(List.of("2 dirt", "64 stone", "6 stone", "0 air"), contents(chest.inventory, 0, 4));
    }

    @Test
    void ctrlZMovesOnlyItemTypesTheChestHolds() {
        chest.inventory.method_5447(0, new class_1799(STONE, 60));
        inventory.method_5447(9, new class_1799(STONE, 30));
        inventory.method_5447(10, new class_1799(DIRT, 30));
        game.player.method_17355(chest);
        pressCtrl(GLFW.GLFW_KEY_Z);
        // The chest's 60 stone takes 4 to reach 64, and the other 26 go into its next empty slot.
        // The dirt stays with the player because the chest holds none.
        assertEquals(List.of("64 stone", "26 stone"), contents(chest.inventory, 0, 2));
        assertEquals(List.of("0 air", "30 dirt"), contents(inventory, 9, 11));
    }

    @Test
    void mergeIntoAFurnaceGoesOntoExistingStacksOnly() {
        class_1263 furnace = new class_1263(3);
        furnace.method_5447(1, new class_1799(COAL, 10));
        inventory.method_5447(9, new class_1799(COAL, 60));
        game.player.field_7512 = new class_3706(furnace, game.player.method_31548());
        game.client.method_1507(new class_489(game.player.field_7512));
        pressCtrl(GLFW.GLFW_KEY_Z);
        // Unlike the chest, the furnace's empty slots 0 and 2 get nothing. Only the 10 coal in
        // slot 1 grows, to 64, leaving 6 with the player.
        assertEquals(List.of("0 air", "64 coal", "0 air"), contents(furnace, 0, 3));
        assertEquals("6 coal", inventory.method_5438(9).toString());
    }

    @Test
    void ctrlXTopsUpPartialStacksToTheirMaxCount() {
        chest.inventory.method_5447(4, new class_1799(STONE, 10));
        inventory.method_5447(9, new class_1799(STONE, 60));
        inventory.method_5447(10, new class_1799(DIRT, 1));
        game.player.method_17355(chest);
        pressCtrl(GLFW.GLFW_KEY_X);
        // Ctrl+X pulls toward the player: the chest's 10 stone gives 4 to bring slot 9 from 60 to
        // 64. The dirt, absent from the chest, stays at 1.
        assertEquals("6 stone", chest.inventory.method_5438(4).toString());
        assertEquals(List.of("64 stone", "1 dirt"), contents(inventory, 9, 11));
    }

    @Test
    void fillTakesNoCraftingResultAndMergeSkipsSlotsThatRefuseTheItem() {
        class_1263 grid = new class_1263(1);
        grid.method_5447(0, new class_1799(STONE, 4));
        chest.inventory.method_5447(0, new class_1799(STONE, 64));
        inventory.method_5447(9, new class_1799(STONE, 60));
        game.player.method_17355(chest);
        // Inserting the class_1734 slot at index 0 shifts the chest slots up by one, so index 2 is
        // now chest slot 1, which is replaced by a slot that accepts nothing.
        game.player.field_7512.field_7761.add(0, new class_1734(grid, 0));
        game.player.field_7512.field_7761.set(2, new class_1735(chest.inventory, 1) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }
        });
        pressCtrl(GLFW.GLFW_KEY_X);
        // The 4 stone came from the chest, not from the class_1734 slot, which keeps its 4.
        assertEquals(List.of("4 stone", "64 stone"), List.of(grid.method_5438(0).toString(), inventory.method_5438(9).toString()));

        pressCtrl(GLFW.GLFW_KEY_Z);
        // Ctrl+Z then puts 4 into chest slot 0 (60 to 64), skips the refusing slot 1, and puts the
        // remaining 60 into slot 2.
        assertEquals(List.of("64 stone", "0 air", "60 stone"), contents(chest.inventory, 0, 3));
    }

    @Test
    void disabledHotkeyWrongModifierOrOtherScreenSendsNothing() {
        chest.inventory.method_5447(5, new class_1799(STONE, 1));
        game.player.method_17355(chest);
        game.press(GLFW.GLFW_KEY_A, GLFW.GLFW_MOD_SHIFT);
        NortatoConfig.getHotkeyConfig(FeatureType.ITEM_CHEST_INVENTORY_SORT).Enabled = false;
        pressCtrl(GLFW.GLFW_KEY_A);
        assertEquals("1 stone", chest.inventory.method_5438(5).toString());

        NortatoScreen settings = new NortatoScreen();
        game.client.method_1507(settings);
        // No key listener is attached to the settings screen, so the Ctrl hotkeys cannot fire
        // there.
        assertEquals(List.of(), ScreenKeyboardEvents.afterKeyPress(settings).listeners);
    }
}
