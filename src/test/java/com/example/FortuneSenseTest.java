/*
 * Drives the Fortune-Sense feature through the client events. A tick sets the player's crouch flag
 * and then fires END_CLIENT_TICK. A render fires AFTER_ENTITIES with a fixed camera and a line
 * consumer that records each box and its colour. The toggle test follows the action-bar messages
 * that crouch presses give with and without the full emerald set. The outline test checks that
 * only an exposed block within range gets a box, in camera-relative coordinates.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.VertexConsumer;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 11 and 12: the Fortune-Sense toggle and the ore outlines. */
class FortuneSenseTest {
    class_310 client;
    class_1657 player;

    @BeforeEach
    void start() throws Exception {
        client = class_310.start();
        player = client.field_1724;
        // Without the armour Fortune-Sense turns off, whatever an earlier test left on.
        player.equipment.clear();
        tick(false);
        // Drops any message that turning the feature off produced, so each test sees only its own
        // messages and starts in the full set with the feature off.
        player.actionBar.clear();
        wear();
    }

    /**
     * Puts a new stack of each emerald piece in its slot and replaces whatever was there.
     */
    void wear() {
        player.equipment.put(class_1304.field_6169, new class_1799(ModItems.EMERALD_HELMET));
        player.equipment.put(class_1304.field_6174, new class_1799(ModItems.EMERALD_CHESTPLATE));
        player.equipment.put(class_1304.field_6172, new class_1799(ModItems.EMERALD_LEGGINGS));
        player.equipment.put(class_1304.field_6166, new class_1799(ModItems.EMERALD_BOOTS));
    }

    /**
     * The flag is set before the event fires, so listeners read this tick's state. Two calls with
     * true in a row count as one held crouch, not two presses.
     */
    void tick(boolean crouching) {
        player.sneaking = crouching;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    @Test
    void crouchingInFullEmeraldArmourTogglesFortuneSense() {
        // The first press turns the feature on. The next tick, still crouching, is the same press
        // held down and adds no message.
        tick(true);
        tick(true);
        tick(false);
        // A new press after a release turns the feature off.
        tick(true);
        tick(false);
        player.equipment.remove(class_1304.field_6169);
        // With the helmet missing and the feature off, a press adds no message.
        tick(true);
        tick(false);
        wear();
        // With the full set worn again, this press turns the feature on.
        tick(true);
        player.equipment.remove(class_1304.field_6166);
        // Losing a piece while the feature is on turns it off at the next tick with its own
        // message, even though this is a held crouch and not a new press.
        tick(true);
        assertEquals(List.of("§aFortune-Sense enabled!", "§cFortune-Sense disabled!", "§aFortune-Sense enabled!",
                "§cFortune-Sense disabled (emerald armor required)"), player.actionBar);
    }

    @Test
    void exposedOresWithinRangeAreOutlinedGreen() {
        client.field_1687.blocks.clear();
        player.method_5808(0.5, 64, 0.5, 0, 0);
        // All six neighbours of this block are filled in the loop below, so it is not exposed and
        // gets no box.
        class_2338 enclosed = new class_2338(3, 64, 0);
        client.field_1687.blocks.put(enclosed, class_2246.field_10442.getDefaultState());
        for (class_2350 side : class_2350.values()) {
            client.field_1687.blocks.put(enclosed.method_10093(side), new class_2248().getDefaultState());
        }
        client.field_1687.blocks.put(new class_2338(32, 60, -2), class_2246.field_10090.getDefaultState());
        // This block is 33 blocks from the player along z, and it is expected to get no box.
        client.field_1687.blocks.put(new class_2338(0, 64, -33), class_2246.field_10090.getDefaultState());
        // Before any crouch the feature is off and nothing is drawn.
        assertEquals(List.of(), render());
        tick(true);
        // The expected box is the block's cube grown by 0.002 on every side, minus the camera
        // position (0.5, 65.5, 0.5). On x it runs from 32 − 0.002 − 0.5 = 31.498 to 33 + 0.002 −
        // 0.5 = 32.502, and on y from −5.502 to −4.498.
        class_238 box = new class_238(32 - 0.002 - 0.5, 60 - 0.002 - 65.5, -2 - 0.002 - 0.5, 33 + 0.002 - 0.5, 61 + 0.002 - 65.5, -1 + 0.002 - 0.5);
        // Exactly one box is drawn, with the colour floats 0, 1, 0, 1 that give the green in the
        // test's name.
        assertEquals(List.of(List.of(box, 0f, 1f, 0f, 1f)), render());
    }

    /**
     * Renders with the camera at (0.5, 65.5, 0.5) and a new matrix stack. Every render layer is
     * given the same recorder, and the method returns what that recorder drew.
     */
    List<List<Object>> render() {
        VertexConsumer lines = new VertexConsumer();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(
                new WorldRenderContext(new class_4184(new class_243(0.5, 65.5, 0.5)), new class_4587(), layer -> lines));
        return lines.drawn;
    }
}
