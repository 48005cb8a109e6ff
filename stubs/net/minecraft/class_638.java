// Minecraft 1.20.1 stand-in: ClientWorld.
package net.minecraft;

public class class_638 extends class_1937 {
    public boolean method_8608() {
        return true;
    }
}
