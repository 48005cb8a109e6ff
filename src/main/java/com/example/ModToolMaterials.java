/*
 * Supplies the stats shared by every emerald tool in ModItems: its one constant stores five
 * numbers, and each class_1832 override returns one of them unchanged, except the repair
 * ingredient, which is built from class_1802.field_8687.
 */
package com.example;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public enum ModToolMaterials implements class_1832 {
    /**
     * Arguments follow the constructor order: mining level 3, durability 1761, mining speed 10.0f,
     * attack damage 3.0f, enchantability 22.
     */
    EMERALD(3, 1761, 10.0f, 3.0f, 22);

    private final int miningLevel;
    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;

    ModToolMaterials(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability) {
        this.miningLevel = miningLevel;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    @Override
    public int method_8025() {
        return this.durability;
    }

    @Override
    public float method_8027() {
        return this.miningSpeed;
    }

    @Override
    public float method_8028() {
        return this.attackDamage;
    }

    @Override
    public int method_8024() {
        return this.miningLevel;
    }

    @Override
    public int method_8026() {
        return this.enchantability;
    }

    /**
     * Builds a new ingredient on each call instead of keeping one.
     */
    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8687); // Riparazione con Emerald
    }
}
