// Minecraft 1.20.1 stand-in: Inventory.
package net.minecraft;

public interface class_1263 {
}
