/*
 * Gives a zombie villager killed by a player a chance to drop one emerald at its block. The hook
 * sits on the shared living-entity death method and filters for zombie villagers.
 */
package com.example.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1641;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class ZombieVillagerDeathMixin {

    @Inject(method = "onDeath", at = @At("RETURN"))
    private void dropEmerald(class_1282 source, CallbackInfo ci) {
        // Requires the attacker in the damage source to be a player.
        if (!(source.method_5529() instanceof class_1657 player)) return;

        class_1309 self = (class_1309) (Object) this;
        // Every living entity's death reaches this hook, so only zombie villagers go past this
        // point.
        if (!(self instanceof class_1641 zombie)) return;

        class_3218 world = (class_3218) self.method_37908();
        if (world.method_8608()) return;

        // Chance is 10% plus 5% per looting level; looting III gives 0.25.
        int looting = class_1890.method_8226(player);
        float chance = 0.10f + 0.05f * looting;
        // Rolls a float in [0, 1); a roll at or above the chance means no drop.
        if (world.method_8409().method_43057() >= chance) return;

        class_2338 pos = zombie.method_24515();
        // Centered in the block the zombie stands in.
        class_1542 drop = new class_1542(world,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                new class_1799(class_1802.field_8687));
        drop.method_6988();
        world.method_8649(drop);
    }
}
