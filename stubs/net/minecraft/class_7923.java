// Minecraft 1.20.1 stand-in: Registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_3852> field_41195 = new class_2378<>();

    static {
        // Only toolsmith is registered; Minecraft registers every profession.
        class_2378.method_10230(field_41195, new class_2960("minecraft", "toolsmith"), class_3852.TOOLSMITH);
    }
}
