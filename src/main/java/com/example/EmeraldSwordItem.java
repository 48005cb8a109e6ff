/*
 * Subclass of class_1829 that passes material, damage, speed and settings unchanged to its
 * superclass; ModItems builds EMERALD_SWORD from it.
 */
package com.example;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

public class EmeraldSwordItem extends class_1829 {
    public EmeraldSwordItem(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
