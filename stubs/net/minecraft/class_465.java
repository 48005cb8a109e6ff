// Minecraft 1.20.1 stand-in: HandledScreen.
package net.minecraft;

public class class_465<T> extends class_437 {
    protected final T handler;

    /**
     * Ignores inventory and title, which Minecraft's HandledScreen keeps.
     */
    public class_465(T handler, class_1661 inventory, class_2561 title) {
        this.handler = handler;
    }
}
