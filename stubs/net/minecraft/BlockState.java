// Minecraft 1.20.1 stand-in: BlockState.
package net.minecraft;

import java.util.Map;

public record BlockState(class_2248 block, Map<String, Integer> properties) {
    public class_2248 method_26204() {
        return block;
    }

    /**
     * A property the state lacks gives null here, while Minecraft's BlockState.get throws
     * IllegalArgumentException.
     */
    public Integer method_11654(String property) {
        return properties.get(property);
    }
}
