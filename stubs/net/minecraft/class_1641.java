// Minecraft 1.20.1 stand-in: ZombieVillagerEntity.
package net.minecraft;

public class class_1641 extends class_1309 {
    public VillagerData villagerData;

    public class_1641(class_1937 world) {
        super(world);
    }

    public void method_7195(VillagerData data) {
        villagerData = data;
    }
}
