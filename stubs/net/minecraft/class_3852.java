// Minecraft 1.20.1 stand-in: VillagerProfession.
package net.minecraft;

public record class_3852(String id) {
    public static final class_3852 TOOLSMITH = new class_3852("toolsmith");
}
