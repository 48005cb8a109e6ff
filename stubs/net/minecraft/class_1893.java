// Minecraft 1.20.1 stand-in: Enchantments.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9130 = new class_1887(), LOOTING = new class_1887();
}
