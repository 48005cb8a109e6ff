// Minecraft 1.20.1 stand-in: EnchantmentHelper.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        // Reads the stack's map; Minecraft reads levels from the stack's NBT.
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        return new HashMap<>(stack.enchantments);
    }

    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        stack.enchantments.clear();
        stack.enchantments.putAll(enchantments);
    }

    public static int method_8226(class_1309 entity) {
        return method_8225(class_1893.LOOTING, entity.method_6047());
    }
}
