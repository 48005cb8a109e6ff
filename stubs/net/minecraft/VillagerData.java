// Minecraft 1.20.1 stand-in: VillagerData.
package net.minecraft;

public record VillagerData(class_3852 profession) {
}
