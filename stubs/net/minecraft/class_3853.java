// Minecraft 1.20.1 stand-in: TradeOffers.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3853 {
    public static final Map<class_3852, Map<Integer, List<class_1652>>> field_17067 = new HashMap<>();

    static {
        List<class_1652> novice = new ArrayList<>();
        novice.add((entity, random) -> new class_1914(new class_1799(class_1802.field_16998, 10), class_1799.EMPTY, new class_1799(class_1802.field_8687), 16, 2, 0.05f));
        novice.add((entity, random) -> new class_1914(new class_1799(class_1802.field_8687, 3), class_1799.EMPTY, new class_1799(class_1802.field_8377), 12, 1, 0.2f));
        novice.add((entity, random) -> new class_1914(new class_1799(class_1802.field_8687), new class_1799(class_1802.field_16998, 4), new class_1799(class_1802.field_8250), 12, 5, 0.05f));
        List<class_1652> expert = new ArrayList<>();
        expert.add((entity, random) -> new class_1914(new class_1799(class_1802.field_8687, 1 + (int) (random.method_43057() * 3)), class_1799.EMPTY, new class_1799(class_1802.field_8250), 3, 10, 0.2f));
        expert.add((entity, random) -> entity.world instanceof class_3218 ? new class_1914(new class_1799(class_1802.field_8687, 8), class_1799.EMPTY, new class_1799(class_1802.field_8377), 3, 10, 0.2f) : null);
        // Only the toolsmith at levels 1 and 3 has offers here; Minecraft's table covers every
        // profession and level.
        field_17067.put(class_3852.TOOLSMITH, new HashMap<>(Map.of(1, novice, 3, expert)));
    }

    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}
