// Minecraft 1.20.1 stand-in: TextRenderer.
package net.minecraft;

public class class_327 {
}
