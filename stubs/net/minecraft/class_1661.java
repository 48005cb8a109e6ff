// Minecraft 1.20.1 stand-in: PlayerInventory.
package net.minecraft;

public class class_1661 {
}
