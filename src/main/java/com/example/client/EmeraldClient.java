/*
 * Adds a client-side "Fortune-Sense" mode that outlines nearby exposed blocks from a fixed set in
 * green while the player wears all four emerald armor pieces. The mode toggles each time the
 * player starts crouching. Two callbacks are registered at startup and share the toggle flag: the
 * end-of-tick handler writes it and the after-entities render handler reads it. Removing any armor
 * piece turns the mode off on the next tick, and the render handler also checks the armor itself,
 * so nothing is drawn in between.
 */
package com.example.client;

import com.example.ModItems;

import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_761;

public class EmeraldClient implements ClientModInitializer {
    /**
     * Half-width of the scanned cube in blocks; 32 gives 65 positions per axis, so 65^3 = 274,625
     * block lookups each frame while the mode is on.
     */
    private static final int RADIUS = 32;
    /**
     * Blocks that get outlined, matched with Set.contains on the block object itself, so only
     * these exact block instances count.
     */
    private static final Set<class_2248> ALL_ORES = Set.of(
        class_2246.field_10418, class_2246.field_29219,
        class_2246.field_10212, class_2246.field_29027,
        class_2246.field_27120, class_2246.field_29221,
        class_2246.field_10571, class_2246.field_29026,
        class_2246.field_10013, class_2246.field_29220,
        class_2246.field_10090, class_2246.field_29028,
        class_2246.field_10442, class_2246.field_29029,
        class_2246.field_10080, class_2246.field_29030,
        class_2246.field_23077, class_2246.field_10213,
        class_2246.field_22109, class_2246.field_33508,
        class_2246.field_33510, class_2246.field_33509,
        class_2246.field_22423
    );

    /**
     * Written only by onClientTick and read by onWorldRender.
     */
    private boolean fortuneSenseEnabled = false;
    /**
     * Crouch state from the previous tick, used to find the tick a crouch starts, so holding
     * crouch toggles only once.
     */
    private boolean prevCrouching = false;

    @Override
    public void onInitializeClient() {
        WorldRenderEvents.AFTER_ENTITIES.register(this::onWorldRender);
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
    }

    private void onClientTick(class_310 client) {
        // Returns before prevCrouching is updated, so the previous crouch state carries over the
        // ticks with no player.
        if (client.field_1724 == null) return;

        boolean crouching = client.field_1724.method_5715();
        if (isWearingFullEmeraldArmor(client)) {
            // Flips only on the tick crouching goes from false to true; a crouch held for 20 ticks
            // toggles once.
            if (crouching && !prevCrouching) {
                fortuneSenseEnabled = !fortuneSenseEnabled;
                if (fortuneSenseEnabled) {
                    client.field_1724.method_7353(class_2561.method_43470("§aFortune-Sense enabled!"), true);
                } else {
                    client.field_1724.method_7353(class_2561.method_43470("§cFortune-Sense disabled!"), true);
                }
            }
        } else {
            // Clears the flag only if it was set, so the message appears once rather than on every
            // tick without armor.
            if (fortuneSenseEnabled) {
                fortuneSenseEnabled = false;
                client.field_1724.method_7353(class_2561.method_43470("§cFortune-Sense disabled (emerald armor required)"), true);
            }
        }
        // Updated even without armor, so putting the armor on while already crouching does not
        // count as a new crouch.
        prevCrouching = crouching;
    }

    private void onWorldRender(WorldRenderContext context) {
        class_310 mc = class_310.method_1551();
        // Needed because isWearingFullEmeraldArmor dereferences the player and the loop reads the
        // world.
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        // Rechecked here because the tick handler clears the flag only at the end of the next
        // tick.
        if (!isWearingFullEmeraldArmor(mc)) return;
        if (!fortuneSenseEnabled) return;

        class_4184 cam = context.camera();
        // Camera position, subtracted later so world coordinates are drawn relative to the camera.
        double camX = cam.method_19326().field_1352;
        double camY = cam.method_19326().field_1351;
        double camZ = cam.method_19326().field_1350;

        class_4587 matrices = context.matrixStack();
        class_4597 buf = context.consumers();
        class_638 world = mc.field_1687;
        class_2338 playerPos = mc.field_1724.method_24515();

        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                    // Offsets are taken from the player's block position, not from the camera.
                    class_2338 pos = playerPos.method_10069(dx, dy, dz);
                    class_2248 block = world.method_8320(pos).method_26204();
                    if (!ALL_ORES.contains(block)) continue;

                    // Check if ore is exposed (adjacent to air)
                    boolean isExposed = false;
                    // Looks at all six neighbours and stops at the first one the world reports as
                    // air.
                    for (class_2350 dir : class_2350.values()) {
                        class_2338 neighbor = pos.method_10093(dir);
                        if (world.method_22347(neighbor)) {
                            isExposed = true;
                            break;
                        }
                    }

                    if (isExposed) {
                        // Grows the unit block box by 0.002 on each side so the outline sits just
                        // outside the block faces.
                        class_238 box = new class_238(pos).method_1014(0.002);

                        // Push and pop around each box keep one ore's translation from adding onto
                        // the next.
                        matrices.method_22903();
                        matrices.method_22904(-camX, -camY, -camZ);

                        // Outlines the box in opaque green, RGBA (0, 1, 0, 1), using the render
                        // layer passed to getBuffer.
                        class_761.method_22982(
                            matrices,
                            buf.getBuffer(class_1921.method_23594()),
                            box,
                            0.0F, 1.0F, 0.0F, 1.0F
                        );

                        matrices.method_22909();
                    }
                }
            }
        }
    }

    /**
     * Any empty slot or other item in one of the four slots fails the check; callers must make
     * sure the player is not null first.
     */
    private boolean isWearingFullEmeraldArmor(class_310 mc) {
        return (mc.field_1724.method_6118(class_1304.field_6169).method_7909() == ModItems.EMERALD_HELMET
             && mc.field_1724.method_6118(class_1304.field_6174).method_7909() == ModItems.EMERALD_CHESTPLATE
             && mc.field_1724.method_6118(class_1304.field_6172).method_7909() == ModItems.EMERALD_LEGGINGS
             && mc.field_1724.method_6118(class_1304.field_6166).method_7909() == ModItems.EMERALD_BOOTS);
    }
}
