// Minecraft 1.20.1 stand-in: World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, BlockState> blocks = new HashMap<>();
    public class_5819 random = class_5819.method_43047();

    public abstract boolean method_8608();

    public class_5819 method_8409() {
        return random;
    }

    /**
     * This stub always adds the entity and returns true, while the real world may refuse a spawn.
     */
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public BlockState method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.getDefaultState());
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26204() == class_2246.AIR;
    }
}
