// Fabric API stand-in: edits the vanilla trade factories of a profession and level.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_3852;
import net.minecraft.class_3853;

public final class TradeOfferHelper {
    /**
     * Here the consumer gets the live factory list for the profession and level, so it can read
     * and extend the existing factories. Fabric API passes a new empty list and appends its
     * contents afterwards.
     */
    public static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        factories.accept(class_3853.field_17067.computeIfAbsent(profession, p -> new HashMap<>()).computeIfAbsent(level, l -> new ArrayList<>()));
    }
}
