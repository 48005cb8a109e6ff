// Minecraft 1.20.1 stand-in: Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8687 = item(), field_8802 = item(), field_8556 = item(), field_8285 = item(),
            field_8377 = item(), field_8250 = item(), field_8527 = item(), field_16998 = item();

    private static class_1792 item() {
        return new class_1792(new class_1792.class_1793());
    }
}
