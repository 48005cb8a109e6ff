/*
 * Gives the emerald shovel its own item type; nothing is overridden, so all of its behaviour comes
 * from class_1821.
 */
package com.example;

import net.minecraft.class_1792;
import net.minecraft.class_1821;
import net.minecraft.class_1832;

/**
 * Passes every argument to class_1821 unchanged.
 */
public class EmeraldShovelItem extends class_1821 {
    public EmeraldShovelItem(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}
