// Minecraft 1.20.1 stand-in: VillagerEntity.
package net.minecraft;

public class class_1646 extends class_1309 {
    private final VillagerData villagerData;

    public class_1646(class_1937 world, VillagerData villagerData) {
        super(world);
        this.villagerData = villagerData;
    }

    public VillagerData method_7231() {
        return villagerData;
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }
}
