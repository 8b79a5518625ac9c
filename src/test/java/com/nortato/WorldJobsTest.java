/*
 * Exercises the server-side features by firing Fabric events and server ticks directly on
 * TestGame's world. It covers pickup of dropped items on each tick, opening a chest through an
 * item frame or wall sign, bone items on sugar cane, and the experience and loot multipliers after
 * a player kill. TestGame's defaults have pickup on and both monster multipliers off until a test
 * changes them.
 */
package com.nortato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nortato.types.FeatureType;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1533;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1822;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2551;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;

class WorldJobsTest {
    private static final class_1792 STONE = new class_1792("stone", 64);
    private final TestGame game = new TestGame();
    private final class_2621 chest = new class_2621();

    /**
     * Spawns an entity holding 2 stone at y 64 with the given pickupDelay.
     */
    private class_1542 drop(double x, double z, int pickupDelay) {
        class_1542 item = new class_1542(game.world, x, 64, z, new class_1799(STONE, 2));
        item.pickupDelay = pickupDelay;
        game.world.method_8649(item);
        return item;
    }

    @Test
    void pickupTakesItemsWithinRadiusThatAreNotOnDelay() {
        // Only the item at (5, 0) is taken. The one at (1, 0) is still on delay, and (6, 6), about
        // 8.49 blocks from the origin, lies beyond the default radius of 8 even though each
        // coordinate is within it.
        drop(5, 0, 0);
        drop(1, 0, 10);
        drop(6, 6, 0);
        game.server.tick();
        assertEquals(2, game.player.method_31548().method_5438(0).method_7947());
        assertEquals(2, game.world.entities.size());

        // Radius 9 would reach (6, 6), so the items staying put shows that the disabled flag alone
        // stops pickup.
        NortatoConfig.getSliderConfig(FeatureType.ITEM_PICKUP_RADIUS).Value = 9;
        NortatoConfig.getSliderConfig(FeatureType.ITEM_PICKUP_RADIUS).Enabled = false;
        game.server.tick();
        assertEquals(2, game.world.entities.size());
    }

    /**
     * The assertions below show field_5811 when the use is left alone and field_5812 when a chest
     * was opened.
     */
    private class_1269 useFrame(class_1533 frame) {
        return UseEntityCallback.EVENT.invoker().interact(game.player, game.world, class_1268.field_5808, frame, new class_3966());
    }

    @Test
    void frameOpensTheChestBehindUnlessSneakingOffOrNoChest() {
        class_1533 frame = new class_1533(game.world, 0.5, 64.5, 1.5);
        frame.facing = class_2350.field_11035;
        frame.heldStack = new class_1799(STONE, 1);
        var inventoryHandler = game.player.field_7512;
        // There is no chest behind the frame yet, so nothing happens.
        assertSame(class_1269.field_5811, useFrame(frame));

        game.world.blockEntities.put(new class_2338(0, 64, 0), chest);
        game.player.sneaking = true;
        assertSame(class_1269.field_5811, useFrame(frame));
        game.player.sneaking = false;
        NortatoConfig.getToggleConfig(FeatureType.ITEM_CHEST_INTERACTION_FILTER).Enabled = false;
        assertSame(class_1269.field_5811, useFrame(frame));
        // Neither sneaking nor the switched-off filter opened anything: the player's handler is
        // still the same object.
        assertSame(inventoryHandler, game.player.field_7512);

        NortatoConfig.getToggleConfig(FeatureType.ITEM_CHEST_INTERACTION_FILTER).Enabled = true;
        assertSame(class_1269.field_5812, useFrame(frame));
        // Opening the chest makes slot 0 of the player's new handler belong to the chest
        // inventory.
        assertSame(chest.inventory, game.player.field_7512.field_7761.get(0).field_7871);
    }

    @Test
    void wallSignOpensTheChestBehind() {
        class_2338 sign = new class_2338(4, 64, 4);
        // The chest at (3, 64, 4) is one block toward -x from a sign whose facing
        // ClientDisplayTest draws as East.
        game.world.blocks.put(sign, new class_2680(new class_2551(new class_1822("oak_sign"))).with(class_2551.field_11726, class_2350.field_11034));
        game.world.blockEntities.put(new class_2338(3, 64, 4), chest);
        assertSame(class_1269.field_5812, UseBlockCallback.EVENT.invoker().interact(game.player, game.world, class_1268.field_5808, new class_3965(sign)));
        assertSame(chest.inventory, game.player.field_7512.field_7761.get(0).field_7871);
    }

    /**
     * Puts a sugar cane block at (10, 64, -3) and the given stack in hotbar slot 0, requires the
     * use to return field_5812, and returns the dropped item entities.
     */
    private List<class_1542> useOnCane(class_1937 world, class_1799 hand) {
        class_2338 cane = new class_2338(10, 64, -3);
        world.blocks.put(cane, new class_2680(new class_2248(class_1802.field_17531)));
        game.player.method_31548().method_5447(0, hand);
        assertSame(class_1269.field_5812, UseBlockCallback.EVENT.invoker().interact(game.player, world, class_1268.field_5808, new class_3965(cane)));
        return world.entities.stream().map(class_1542.class::cast).toList();
    }

    @Test
    void boneOnSugarCaneDropsCaneAndUsesTheItem() {
        class_1799 meal = new class_1799(class_1802.field_8324, 5);
        class_1542 cane = useOnCane(game.world, meal).getFirst();
        assertEquals(4, meal.method_7947());
        assertSame(class_1802.field_17531, cane.stack.method_7909());
        // One field_8324 item is used up, and 1 cane drops at (10.5, 65.0, -2.5), the centre of
        // the block's top face.
        assertEquals(List.of(1, 10.5, 65.0, -2.5), List.of(cane.stack.method_7947(), cane.x, cane.y, cane.z));

        game.world.entities.clear();
        // A single field_8606 item drops 3 cane.
        assertEquals(3, useOnCane(game.world, new class_1799(class_1802.field_8606, 1)).getFirst().stack.method_7947());
        game.world.entities.clear();
        game.player.sprinting = game.player.sneaking = true;
        class_1799 blocks = new class_1799(class_1802.field_8242, 16);
        // Sprinting and sneaking together use the whole stack of 16 field_8242 at once, dropping
        // 144 cane, which is 9 per item.
        assertEquals(144, useOnCane(game.world, blocks).getFirst().stack.method_7947());
        assertTrue(blocks.method_7960());
    }

    @Test
    void boneOnSugarCaneOnTheClientOnlyShowsParticles() {
        class_1799 bone = new class_1799(class_1802.field_8606, 2);
        // On the client world nothing drops and the stack keeps both items; only 15 particles
        // appear.
        assertEquals(List.of(), useOnCane(game.client.field_1687, bone));
        assertEquals(15, game.client.field_1687.particles.size());
        assertEquals(2, bone.method_7947());
    }

    /**
     * Gives the mob 5 experience and fires AFTER_DEATH with the server player as the attacker.
     */
    private class_1309 killMob(class_1309 mob) {
        mob.experience = 5;
        class_1282 playerAttack = new class_1282();
        playerAttack.attacker = game.player;
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(mob, playerAttack);
        return mob;
    }

    @Test
    void monsterMultipliersAddExperienceAndLootWhenOn() {
        class_5321<class_52> bones = new class_5321<>(class_2960.method_60655("minecraft", "entities/skeleton"));
        game.server.method_58576().lootTables.put(bones, new class_52(List.of(new class_1799(class_1802.field_8606, 2))));
        class_1309 skeleton = new class_1309(game.world, 1, 64, 1);
        skeleton.lootTable = bones;
        killMob(skeleton);
        // Both multipliers are off by default, so no extra entities appear.
        assertEquals(List.of(), game.world.entities);

        NortatoConfig.getSliderConfig(FeatureType.MONSTER_EXPERIENCE_MULTIPLIER).Enabled = true;
        NortatoConfig.getSliderConfig(FeatureType.MONSTER_EXPERIENCE_MULTIPLIER).Value = 3;
        NortatoConfig.getSliderConfig(FeatureType.MONSTER_DROP_MULTIPLIER).Enabled = true;
        NortatoConfig.getSliderConfig(FeatureType.MONSTER_DROP_MULTIPLIER).Value = 4;
        killMob(game.player);
        // Killing the player spawns nothing, even with the multipliers on.
        assertEquals(List.of(), game.world.entities);
        killMob(skeleton);
        // Experience of 5 × 3 gives an orb of 15, and the loot table's 2 items × 4 give a stack of
        // 8.
        assertEquals(15, ((class_1303) game.world.entities.get(0)).amount);
        assertEquals(8, ((class_1542) game.world.entities.get(1)).stack.method_7947());

        killMob(new class_1309(game.world, 1, 64, 1));
        // A mob without a loot table adds only an orb.
        assertEquals(3, game.world.entities.size());
        assertInstanceOf(class_1303.class, game.world.entities.get(2));
    }
}
