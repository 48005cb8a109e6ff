// Fabric Loader stand-in: the client entry point type.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
