// Minecraft 1.20.1 stand-in: EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    /**
     * There is no offhand slot here, unlike Minecraft's EquipmentSlot.
     */
    MAINHAND, field_6166, field_6172, field_6174, field_6169
}
