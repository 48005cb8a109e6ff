// Minecraft 1.20.1 stand-in: Screen.
package net.minecraft;

public class class_437 {
    protected final class_327 field_22793 = new class_327();
}
