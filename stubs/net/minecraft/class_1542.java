// Minecraft 1.20.1 stand-in: ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        method_5808(x, y, z, 0, 0);
        this.stack = stack;
    }

    /**
     * Empty here; Minecraft's version sets the default pickup delay.
     */
    public void method_6988() {
    }
}
