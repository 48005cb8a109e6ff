// Minecraft 1.20.1 stand-in: Camera.
package net.minecraft;

public record class_4184(class_243 pos) {
    public class_243 method_19326() {
        return pos;
    }
}
