// Fabric API stand-in: the entries of a creative tab being built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;

public class FabricItemGroupEntries {
    /**
     * Here this is one public list of items, while Fabric API's class keeps separate lists of
     * display and search-tab stacks.
     */
    public final List<class_1792> entries;

    public FabricItemGroupEntries(List<class_1792> entries) {
        this.entries = entries;
    }

    /** Puts the item right after the anchor, or at the end when the tab lacks it. */
    public void addAfter(class_1792 anchor, class_1792 item) {
        int index = entries.indexOf(anchor);
        entries.add(index < 0 ? entries.size() : index + 1, item);
    }
}
