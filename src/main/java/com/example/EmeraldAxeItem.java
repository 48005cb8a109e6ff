/*
 * Gives the emerald axe its own item type; nothing is overridden, so all of its behaviour comes
 * from class_1743.
 */
package com.example;

import net.minecraft.class_1792;
import net.minecraft.class_1743;
import net.minecraft.class_1832;

/**
 * Passes every argument to class_1743 unchanged.
 */
public class EmeraldAxeItem extends class_1743 {
    public EmeraldAxeItem(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
