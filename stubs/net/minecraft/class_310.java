// Minecraft 1.20.1 stand-in: MinecraftClient, with its integrated server and world.
package net.minecraft;

import net.fabricmc.loader.ModClassLoader;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server = new MinecraftServer();
    public final class_638 field_1687 = new class_638();
    public final class_1657 field_1724 = new class_1657(field_1687);

    public static class_310 method_1551() {
        return instance;
    }

    /** Starts the client once; the loader then runs the mods' entry points. */
    public static synchronized class_310 start() throws ReflectiveOperationException {
        if (instance == null) {
            instance = new class_310();
            ModClassLoader.runEntrypoints();
        }
        return instance;
    }
}
