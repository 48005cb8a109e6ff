// Minecraft 1.20.1 stand-in: ExperienceOrbEntity.
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(world);
        method_5808(x, y, z, 0, 0);
        this.amount = amount;
    }

    /** The value of the next orb split off a total. */
    public static int method_5918(int value) {
        // Only sizes 10, 3 and 1 are used, so 14 splits into 10, 3, 1; Minecraft's rounding has
        // more, larger sizes.
        return value >= 10 ? 10 : value >= 3 ? 3 : 1;
    }

    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        while (amount > 0) {
            int value = method_5918(amount);
            amount -= value;
            world.method_8649(new class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, value));
        }
    }
}
