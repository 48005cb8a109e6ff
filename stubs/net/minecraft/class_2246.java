// Minecraft 1.20.1 stand-in: Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248();
    public static final class_2248 field_10418 = ore(), field_29219 = ore(), field_10212 = ore(), field_29027 = ore(),
            field_27120 = ore(), field_29221 = ore(), field_10571 = ore(), field_29026 = ore(), field_10013 = ore(),
            field_29220 = ore(), field_10090 = ore(), field_29028 = ore(), field_10442 = ore(), field_29029 = ore(),
            field_10080 = ore(), field_29030 = ore(), field_23077 = ore(), field_10213 = ore(), field_22109 = ore(),
            field_33508 = ore(), field_33510 = ore(), field_33509 = ore(), field_22423 = ore();

    private static class_2248 ore() {
        return new class_2431();
    }
}
