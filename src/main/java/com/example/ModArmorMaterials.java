/*
 * Supplies the emerald armour stats through the class_1741 getters. The per-piece getters index an
 * array by the ordinal of the class_1738.class_8051 they are given, and the other getters return
 * the constant's fields. Both arrays are in the order helmet, chestplate, leggings, boots, so the
 * results are right only while class_8051 declares its pieces in that same order.
 */
package com.example;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * One material shared by all four emerald armor pieces.
 */
public enum ModArmorMaterials implements class_1741 {
    /**
     * Arguments follow the constructor: durability multiplier 35, protection 3, 8, 6, 3 (helmet,
     * chestplate, leggings, boots), enchantability 22 like the tools, toughness 2.5, knockback
     * resistance 0.05; between diamond and netherite, like the tool material.
     */
    EMERALD("emerald", 35, new int[] {3, 8, 6, 3}, 22, class_3417.field_15103, 2.5f, 0.05f);

    /** Base durability of helmet, chestplate, leggings and boots, times the multiplier. */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protection;
    private final int enchantability;
    private final class_3414 equipSound;
    private final float toughness;
    private final float knockbackResistance;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protection, int enchantability, class_3414 equipSound,
            float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.enchantability = enchantability;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        // For ordinal 0, the helmet in the array order, this gives 11 × 35 = 385. The other pieces
        // give 560, 525 and 455. An ordinal above 3 throws ArrayIndexOutOfBoundsException.
        return BASE_DURABILITY[type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        // Reads the array as it was passed to the constructor, with no copy, so ordinal 1 gives 8.
        // An ordinal above 3 throws.
        return this.protection[type.ordinal()];
    }

    @Override
    public int method_7699() {
        return this.enchantability;
    }

    @Override
    public class_3414 method_7698() {
        return this.equipSound;
    }

    /**
     * Builds a new ingredient on every call. ModTest compares it by equality with the tool
     * material's repair ingredient, so the two must stay the same item.
     */
    @Override
    public class_1856 method_7695() {
        // Repaired with emerald, like the tools.
        return class_1856.method_8091(class_1802.field_8687);
    }

    /**
     * The name is also part of the armour texture path that ModTest checks, giving
     * assets/minecraft/textures/models/armor/emerald_layer_1.png.
     */
    @Override
    public String method_7694() {
        return this.name;
    }

    @Override
    public float method_7700() {
        return this.toughness;
    }

    @Override
    public float method_24355() {
        return this.knockbackResistance;
    }
}
