// Minecraft 1.20.1 stand-in: SweetBerryBushBlock.
package net.minecraft;

public class class_3830 extends class_2248 {
    public static final String field_17000 = "age";

    public class_3830() {
        super(class_1802.field_16998);
    }
}
