// Minecraft 1.20.1 stand-in: ItemGroups.
package net.minecraft;

public class class_7706 {
    /**
     * Plain strings here; Minecraft's are registry keys.
     */
    public static final String field_40202 = "combat", field_41060 = "tools_and_utilities", field_41062 = "ingredients";
}
