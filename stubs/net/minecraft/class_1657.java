// Minecraft 1.20.1 stand-in: PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<String> actionBar = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) actionBar.add(message.string());
    }
}
