// Minecraft 1.20.1 stand-in: NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record NbtCompound(Map<String, Object> values) {
    public NbtCompound method_10553() {
        // Only the top-level map is copied, so nested values stay shared; Minecraft's
        // NbtCompound.copy copies each element too.
        return new NbtCompound(new HashMap<>(values));
    }
}
