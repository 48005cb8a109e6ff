// Minecraft 1.20.1 stand-in: SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15251
}
