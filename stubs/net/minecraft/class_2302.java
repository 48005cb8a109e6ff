// Minecraft 1.20.1 stand-in: CropBlock.
package net.minecraft;

public class class_2302 extends class_2248 {
    public boolean method_9825(BlockState state) {
        return state.method_11654("age") >= 7;
    }
}
