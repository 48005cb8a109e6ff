/*
 * Gives the emerald hoe its own item type. Attack damage is an int here, while the axe and shovel
 * constructors take a float.
 */
package com.example;

import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1832;

/**
 * Passes every argument to class_1794 unchanged.
 */
public class EmeraldHoeItem extends class_1794 {
    public EmeraldHoeItem(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
