// Minecraft 1.20.1 stand-in: LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public int experiencePoints;

    public class_1309(class_1937 world) {
        super(world);
    }

    public void method_6078(class_1282 source) {
        // Only Fabric's after-death event fires here, on the server; Minecraft's onDeath also
        // handles drops.
        if (!world.method_8608()) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    public int method_6110() {
        return experiencePoints;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(class_1304.MAINHAND);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }
}
