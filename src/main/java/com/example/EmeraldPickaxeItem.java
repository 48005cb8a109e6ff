/*
 * Subclass of class_1810 that passes material, damage, speed and settings unchanged to its
 * superclass; ModItems builds EMERALD_PICKAXE from it.
 */
package com.example;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1832;

public class EmeraldPickaxeItem extends class_1810 {
    public EmeraldPickaxeItem(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
