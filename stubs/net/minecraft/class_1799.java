// Minecraft 1.20.1 stand-in: ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    /**
     * Enchantments sit in this map, apart from the NBT, which is where Minecraft keeps them.
     */
    public final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;
    private int count;
    private NbtCompound nbt;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7985() {
        return nbt != null;
    }

    public NbtCompound method_7969() {
        return nbt;
    }

    public void method_7980(NbtCompound nbt) {
        this.nbt = nbt;
    }

    public class_1799 method_7972() {
        // An empty stack gets a new copy here; Minecraft's copy returns EMPTY.
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.method_10553();
        copy.enchantments.putAll(enchantments);
        return copy;
    }
}
