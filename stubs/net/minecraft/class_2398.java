// Minecraft 1.20.1 stand-in: ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_11220 = new class_2398();
}
