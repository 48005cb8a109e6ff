/*
 * When a player holding the emerald sword kills a villager, spawns a zombie villager with the same
 * profession at the villager's position and rotation, then plays a sound and emits particles. This
 * runs only on the server side. The spawn is handed to server.execute as a task.
 */
package com.example.mixin;

import com.example.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1641;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class VillagerDeathMixin {
    @Inject(method = "onDeath", at = @At("RETURN"))
    private void afterDeath(class_1282 source, CallbackInfo info) {
        class_1646 villager = (class_1646) (Object) this;
        class_1937 world = villager.method_37908();
        // Stops on the client side, since the code below casts the world to the server world.
        if (world.method_8608()) return;

        // Only counts when the damage source's attacker is a player.
        if (source.method_5529() instanceof class_1657 player) {
            // Only the item in the player's main hand is checked.
            if (player.method_6047().method_7909() != ModItems.EMERALD_SWORD) return;

            class_3218 serverWorld = (class_3218) world;
            MinecraftServer server = serverWorld.method_8503();
            // Position and rotation are read now, so the task uses the values at the moment of
            // death.
            double x = villager.method_23317();
            double y = villager.method_23318();
            double z = villager.method_23321();
            float yaw = villager.method_36454();
            float pitch = villager.method_36455();

            // Schedule the zombie spawn on the server thread
            server.execute(() -> {
                class_1641 zombie = class_1299.field_6054.method_5883(serverWorld);
                // If creating the entity returns null, nothing is spawned or played.
                if (zombie == null) return;
                zombie.method_5808(x, y, z, yaw, pitch);

                // Match the villager's profession
                zombie.method_7195(villager.method_7231());

                // Spawn the zombie villager
                serverWorld.method_8649(zombie);

                // Play spawn effects
                serverWorld.method_43128(null, x, y, z,
                    class_3417.field_14905,
                    class_3419.field_15251, 1.0F, 1.0F);
                // Emits 20 particles one block above the feet, with a spread of 0.5, 1.0 and 0.5
                // and a speed of 0.1.
                serverWorld.method_14199(class_2398.field_11220,
                    x, y + 1, z, 20, 0.5, 1.0, 0.5, 0.1);
            });
        }
    }
}
