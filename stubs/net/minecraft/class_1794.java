// Minecraft 1.20.1 stand-in: HoeItem.
package net.minecraft;

public class class_1794 extends class_1792 {
    /**
     * Material, damage and speed are ignored, unlike Minecraft's HoeItem.
     */
    public class_1794(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
    }
}
