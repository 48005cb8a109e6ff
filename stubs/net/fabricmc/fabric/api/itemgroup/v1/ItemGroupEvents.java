// Fabric API stand-in: the creative tab events, one per tab key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;

public final class ItemGroupEvents {
    private static final Map<String, Event<ModifyEntries>> EVENTS = new HashMap<>();

    /**
     * Keyed by a plain String here, while Fabric API takes an identifier or registry key of the
     * tab.
     */
    public static Event<ModifyEntries> modifyEntriesEvent(String key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries))));
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
