/*
 * Checks that the mod loads, that its items are registered and that the creative tabs place them
 * correctly. One test starts a separate JVM that runs the client main class with
 * net.fabricmc.loader.ModClassLoader as the system class loader, then reads its merged output. The
 * other tests read the item registry and the bundled resource files. They also read the entries
 * each tab's modify event leaves once the listeners have run. class_310.start() runs once before
 * all the tests rather than before each one.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_492;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 3: the load, the items and the creative tabs. */
class ModTest {
    /**
     * The ten ids expected under the modid namespace. The count check below also requires that no
     * other modid item exists.
     */
    static final List<String> NAMES = List.of("emerald_sword", "emerald_pickaxe", "emerald_axe", "emerald_shovel", "emerald_hoe",
            "emerald_helmet", "emerald_chestplate", "emerald_leggings", "emerald_boots", "trading_gem");

    @BeforeAll
    static void start() throws Exception {
        class_310.start();
    }

    @Test
    void theStartLoadsTheModWithItsMixinsWoven() throws Exception {
        // A new JVM is needed because java.system.class.loader is read only at JVM start. The
        // child reuses this JVM's class path and runs with class data sharing off.
        Process start = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Xshare:off", "-Djava.system.class.loader=net.fabricmc.loader.ModClassLoader", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main").redirectErrorStream(true).start();
        // All output is read before waitFor, so a child that fills its pipe cannot block. Error
        // output is included because of redirectErrorStream.
        String out = new String(start.getInputStream().readAllBytes());
        // The child must exit with code 0, and its output becomes the failure message.
        assertEquals(0, start.waitFor(), out);
        assertTrue(out.contains("EmeraldEnhancements initialized!"), out);
        // The client mixin's fields stand in the screen it targets.
        assertNotNull(class_492.class.getDeclaredField("gemTips"));
    }

    @Test
    void tenItemsAreRegisteredWithNameModelAndTexture() throws Exception {
        // If the lang file is missing, getSystemResourceAsStream gives null and readAllBytes
        // throws. The contains checks below only test that each key appears in the raw JSON text.
        String lang = new String(ClassLoader.getSystemResourceAsStream("assets/modid/lang/en_us.json").readAllBytes());
        for (String name : NAMES) {
            assertNotNull(class_7923.field_41178.entries.get(new class_2960("modid", name)), name);
            assertTrue(lang.contains("\"item.modid." + name + "\""), name);
            assertNotNull(ClassLoader.getSystemResource("assets/modid/models/item/" + name + ".json"), name);
            assertNotNull(ClassLoader.getSystemResource("assets/modid/textures/item/" + name + ".png"), name);
        }
        // The namespace filter counts only modid ids, so the ten names above must be all of them.
        assertEquals(10, class_7923.field_41178.entries.keySet().stream().filter(id -> id.namespace().equals("modid")).count());
        // The armour and the tools must be repaired with the same ingredient, compared by
        // equality.
        assertEquals(ModToolMaterials.EMERALD.method_8023(), ModArmorMaterials.EMERALD.method_7695());
        assertNotNull(ClassLoader.getSystemResource("assets/minecraft/textures/models/armor/" + ModArmorMaterials.EMERALD.method_7694() + "_layer_1.png"));
    }

    @Test
    void creativeTabsPlaceTheItemsAfterTheirAnchors() {
        // other is a vanilla entry that is not an anchor and follows each group. Inserted items
        // must land before it, not at the end of the tab.
        class_1792 other = class_1802.field_16998;
        // Each addAfter puts its item straight after the anchor, ahead of anything added there
        // earlier. So the armour pieces, boots first, appear in the reverse of the order in which
        // they were added after that anchor. The axe appears in this tab as well as in the tools
        // tab.
        assertEquals(List.of(class_1802.field_8802, ModItems.EMERALD_SWORD, other, class_1802.field_8556, ModItems.EMERALD_AXE, other,
                class_1802.field_8285, ModItems.EMERALD_BOOTS, ModItems.EMERALD_LEGGINGS, ModItems.EMERALD_CHESTPLATE, ModItems.EMERALD_HELMET, other),
                tab(class_7706.field_40202, class_1802.field_8802, other, class_1802.field_8556, other, class_1802.field_8285, other));
        // In the tools tab each of the four tools follows its own anchor.
        assertEquals(List.of(class_1802.field_8377, ModItems.EMERALD_PICKAXE, class_1802.field_8556, ModItems.EMERALD_AXE,
                class_1802.field_8250, ModItems.EMERALD_SHOVEL, class_1802.field_8527, ModItems.EMERALD_HOE, other),
                tab(class_7706.field_41060, class_1802.field_8377, class_1802.field_8556, class_1802.field_8250, class_1802.field_8527, other));
        // The trading gem goes right after class_1802.field_8687 in this tab.
        assertEquals(List.of(class_1802.field_8687, ModItems.TRADING_GEM, other), tab(class_7706.field_41062, class_1802.field_8687, other));
    }

    /**
     * Builds a tab that holds the given vanilla items in order, fires that key's modify event so
     * the listeners can insert into it, and returns the list. It wraps the items in an ArrayList
     * because List.of cannot be inserted into.
     */
    private static List<class_1792> tab(String key, class_1792... vanilla) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(List.of(vanilla)));
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries.entries;
    }
}
