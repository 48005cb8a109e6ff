// Minecraft 1.20.1 stand-in: Block.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2248 {
    public final class_1792 drop;
    private final BlockState defaultState = new BlockState(this, Map.of());

    public class_2248() {
        this(new class_1792(new class_1792.class_1793()));
    }

    public class_2248(class_1792 drop) {
        this.drop = drop;
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    /** Rolls the block's drop: each Fortune level of the tool can add one more item. */
    public static List<class_1799> method_9609(BlockState state, class_3218 world, class_2338 pos, BlockEntity blockEntity, class_1297 entity, class_1799 tool) {
        int fortune = class_1890.method_8225(class_1893.field_9130, tool);
        // Counts come from this formula, not loot tables as in Minecraft: Fortune 2 gives 1 to 3.
        return List.of(new class_1799(state.method_26204().drop, 1 + (int) (world.random.method_43057() * (fortune + 1))));
    }
}
