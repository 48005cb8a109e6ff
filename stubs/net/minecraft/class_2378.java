// Minecraft 1.20.1 stand-in: Registry.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A repeated id replaces the entry; Minecraft rejects duplicate ids.
        registry.entries.put(id, entry);
        return entry;
    }

    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
