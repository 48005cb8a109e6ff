// Minecraft 1.20.1 stand-in: the client main class; starts the client and prints the mod's item ids.
package net.minecraft.client.main;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class Main {
    /**
     * Ignores args, unlike Minecraft's Main, which parses launch options.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        class_310.start();
        for (class_2960 id : class_7923.field_41178.entries.keySet()) {
            if (id.namespace().equals("modid")) System.out.println(id);
        }
    }
}
