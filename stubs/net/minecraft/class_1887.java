// Minecraft 1.20.1 stand-in: Enchantment.
package net.minecraft;

public class class_1887 {
}
