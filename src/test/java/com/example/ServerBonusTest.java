/*
 * Tests the server-side bonuses against a new world and player for each test. Kills go through
 * method_6078 with a damage source that names the player, and block breaks fire
 * PlayerBlockBreakEvents.AFTER at (4, 5, 6). The world's random is replaced with fixed or scripted
 * rolls so that chance-based results can be predicted, and results are read from the entities the
 * world collects. The XP bonus and the villager conversion wait for server.tick(), so those tests
 * check that the world is empty before the tick and filled after it.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.BlockState;
import net.minecraft.VillagerData;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1641;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3830;
import net.minecraft.class_3852;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 4, 5, 9 and 10: the sword XP bonus, the mining bonuses, the villager conversion and the zombie-villager emerald. */
class ServerBonusTest {
    MinecraftServer server;
    class_3218 world;
    class_1657 player;

    @BeforeEach
    void start() throws Exception {
        // Each test gets a new world and player, so the entity list and the random supplier start
        // fresh.
        server = class_310.start().server;
        world = new class_3218(server);
        player = new class_1657(world);
    }

    /**
     * Puts a new stack in the main hand and returns it, so a test can enchant the very stack being
     * held.
     */
    class_1799 hold(class_1792 item) {
        class_1799 stack = new class_1799(item);
        player.equipment.put(class_1304.MAINHAND, stack);
        return stack;
    }

    <T> List<T> spawned(Class<T> type) {
        // Keeps only the entities of the given type, cast to that type, in the order they were
        // spawned.
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    void swordKillSpawnsHalfTheXpThroughTheServerQueue() {
        hold(ModItems.EMERALD_SWORD);
        class_1309 mob = new class_1309(world);
        mob.method_5808(1, 2, 3, 0, 0);
        // The mob gives 7 XP at death. Half of that, rounded down, is the 3 XP the bonus orbs must
        // add up to.
        mob.experiencePoints = 7;
        mob.method_6078(new class_1282(player));
        // Nothing is spawned at death, because the orbs wait for the next server tick.
        assertTrue(world.entities.isEmpty());
        server.tick();
        assertEquals(3, spawned(class_1303.class).stream().mapToInt(orb -> orb.amount).sum());
        // The orbs appear at the mob's x and z and half a block above its y of 2.
        assertTrue(world.entities.stream().allMatch(orb -> orb.x == 1 && orb.y == 2.5 && orb.z == 3));

        world.entities.clear();
        // 1 XP halves to 0, so this kill adds no orb.
        mob.experiencePoints = 1;
        mob.method_6078(new class_1282(player));
        mob.experiencePoints = 7;
        // When the held item is not the emerald sword, a 7 XP kill gives no bonus either, so the
        // tick spawns nothing.
        hold(class_1802.field_8802);
        mob.method_6078(new class_1282(player));
        server.tick();
        assertTrue(world.entities.isEmpty());
    }

    /**
     * Clears the world and fires the after-break event at (4, 5, 6) for the block with the given
     * age and no block entity. It checks that every drop lands at the block centre (4.5, 5.5, 6.5)
     * and returns the world's live entity list.
     */
    List<class_1297> breakBlock(class_2248 block, int age) {
        world.entities.clear();
        class_2338 pos = new class_2338(4, 5, 6);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, new BlockState(block, Map.of("age", age)), null);
        assertTrue(world.entities.stream().allMatch(e -> e.x == 4.5 && e.y == 5.5 && e.z == 6.5));
        return world.entities;
    }

    @Test
    void emeraldToolsMineWithAnXpOrbAndOneMoreFortuneLevel() {
        // Every roll gives 0.9 until a test swaps the supplier.
        world.random = () -> 0.9f;
        class_1799 pickaxe = hold(ModItems.EMERALD_PICKAXE);
        List<class_1297> drops = breakBlock(class_2246.field_10442, 0);
        // With the emerald pickaxe, the orb comes first, worth 1, and then the block's own drop.
        // There are exactly two entities.
        assertEquals(1, ((class_1303) drops.get(0)).amount);
        assertSame(class_2246.field_10442.drop, ((class_1542) drops.get(1)).stack.method_7909());
        assertEquals(2, drops.size());

        pickaxe.enchantments.put(class_1893.field_9130, 1);
        // Even with the enchantment at level 1, a roll of 0.9 still gives only the orb and one
        // item.
        assertEquals(2, breakBlock(class_2246.field_10442, 0).size());
        // The extra level is not written to the stack, so its enchantments are unchanged after the
        // break.
        assertEquals(Map.of(class_1893.field_9130, 1), pickaxe.enchantments);
        Iterator<Float> rolls = List.of(0f, 0.99f).iterator();
        // The scripted rolls 0 and then 0.99 give a second item as a separate stack object. A
        // third draw would make next() throw, so this break draws at most two rolls.
        world.random = rolls::next;
        drops = breakBlock(class_2246.field_10442, 0);
        assertNotSame(((class_1542) drops.get(1)).stack, ((class_1542) drops.get(2)).stack);
        world.random = () -> 0.9f;

        class_2248 stone = new class_2248();
        // A plain block gives a single entity, not the two that class_2246.field_10442 gives.
        assertEquals(1, breakBlock(stone, 0).size());
        hold(class_1802.field_8377);
        // With a different item held, the listener adds nothing.
        assertEquals(0, breakBlock(class_2246.field_10442, 0).size());
    }

    @Test
    void emeraldHoeGivesOneMoreCropOrBerry() {
        // A roll of 0 for every draw.
        world.random = () -> 0f;
        class_2302 wheat = new class_2302();
        hold(ModItems.EMERALD_HOE);
        // Wheat at age 7 gives one more of its drop to the emerald hoe, and at age 6 it gives
        // nothing.
        assertSame(wheat.drop, ((class_1542) breakBlock(wheat, 7).get(0)).stack.method_7909());
        assertEquals(0, breakBlock(wheat, 6).size());
        // class_3830 gives one class_1802.field_16998 at age 3 and nothing at age 2.
        assertSame(class_1802.field_16998, ((class_1542) breakBlock(new class_3830(), 3).get(0)).stack.method_7909());
        assertEquals(0, breakBlock(new class_3830(), 2).size());
        hold(ModItems.EMERALD_SHOVEL);
        // The emerald shovel gets no crop bonus, even on wheat at age 7.
        assertEquals(0, breakBlock(wheat, 7).size());
    }

    @Test
    void villagerKilledWithEmeraldSwordBecomesZombieVillager() {
        VillagerData data = new VillagerData(class_3852.TOOLSMITH);
        class_1646 villager = new class_1646(world, data);
        villager.method_5808(1, 2, 3, 90, 10);
        hold(class_1802.field_8802);
        // A kill with another sword does not convert the villager.
        villager.method_6078(new class_1282(player));
        hold(ModItems.EMERALD_SWORD);
        villager.method_6078(new class_1282(player));
        // The conversion waits for the server tick.
        assertTrue(world.entities.isEmpty());
        server.tick();
        class_1641 zombie = spawned(class_1641.class).get(0);
        // Only the zombie villager appears, and nothing else is spawned for the villager.
        assertEquals(1, world.entities.size());
        // The zombie keeps the very VillagerData object, not a copy.
        assertSame(data, zombie.villagerData);
        // The position and the rotation (yaw 90, pitch 10) carry over unchanged.
        assertEquals(List.of(1.0, 2.0, 3.0, 90f, 10f), List.of(zombie.x, zombie.y, zombie.z, zombie.yaw, zombie.pitch));
        // One sound and then one particle effect are recorded, in that order.
        assertEquals(List.of(class_3417.field_14905, class_2398.field_11220), world.effects);
    }

    @Test
    void zombieVillagerKilledByPlayerDropsAnEmeraldByChance() {
        class_1641 zombie = new class_1641(world);
        zombie.method_5808(7.2, 8, 9.9, 0, 0);
        class_1799 sword = hold(class_1802.field_8802);
        // Without the enchantment the limit is 0.1. A roll of 0.1 gives nothing and 0.0999 gives
        // the emerald, so a drop needs a roll below the limit.
        assertEquals(0, drops(zombie, new class_1282(player), 0.1f));
        assertEquals(1, drops(zombie, new class_1282(player), 0.0999f));
        class_1542 emerald = (class_1542) world.entities.get(0);
        // The emerald lands at the block centre of the zombie's position: (7.2, 8, 9.9) floors to
        // (7, 8, 9), which gives (7.5, 8.5, 9.5), with a count of 1.
        assertEquals(List.of(7.5, 8.5, 9.5, 1), List.of(emerald.x, emerald.y, emerald.z, emerald.stack.method_7947()));
        assertSame(class_1802.field_8687, emerald.stack.method_7909());
        sword.enchantments.put(class_1893.LOOTING, 2);
        // At level 2 of class_1893.LOOTING the limit rises from 0.1 to 0.2, so 0.2 gives nothing
        // and 0.1999 gives the emerald.
        assertEquals(0, drops(zombie, new class_1282(player), 0.2f));
        assertEquals(1, drops(zombie, new class_1282(player), 0.1999f));
        // A killer that is not a player gets no emerald, even with a roll of 0.
        assertEquals(0, drops(zombie, new class_1282(new class_1309(world)), 0f));
    }

    /**
     * Clears the world, fixes every roll to the given value and kills the same zombie again. It
     * counts what appeared at once, without a server tick.
     */
    int drops(class_1641 zombie, class_1282 source, float roll) {
        world.entities.clear();
        world.random = () -> roll;
        zombie.method_6078(source);
        return world.entities.size();
    }
}
