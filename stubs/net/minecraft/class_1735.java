// Minecraft 1.20.1 stand-in: Slot.
package net.minecraft;

public class class_1735 {
    /**
     * All arguments are ignored; Minecraft's Slot keeps its inventory, index and position.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) {
    }
}
