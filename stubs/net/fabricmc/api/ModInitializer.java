// Fabric Loader stand-in: the main entry point type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
