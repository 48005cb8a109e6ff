// Minecraft 1.20.1 stand-in: RenderLayer.
package net.minecraft;

public class class_1921 {
    private static final class_1921 LINES = new class_1921();

    public static class_1921 method_23594() {
        return LINES;
    }
}
