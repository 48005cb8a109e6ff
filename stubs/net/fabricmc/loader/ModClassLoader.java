// Fabric Loader stand-in: the system class loader that weaves the mod's mixins and starts its entry points.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    private static IMixinTransformer transformer;
    private static boolean started;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** The game, its API stand-in, the mod and its tests are defined here, each passed through Mixin. */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|com\\.example)\\..*")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                byte[] bytes = transform(name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static synchronized byte[] transform(String name, byte[] bytes) {
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonElement config : mod().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            try {
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transformer = MixinService.factory.createTransformer();
        }
        return transformer.transformClassBytes(name, name, bytes);
    }

    /** Creates and calls the `main` entry points, then the `client` ones, once per JVM, as the game starts. */
    public static synchronized void runEntrypoints() throws ReflectiveOperationException {
        if (started) return;
        started = true;
        JsonObject entrypoints = mod().getAsJsonObject("entrypoints");
        for (String kind : new String[] {"main", "client"}) {
            // A missing "main" or "client" array gives null here and fails, where Fabric Loader
            // treats an absent kind as empty.
            for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                // Each entry is read as a plain class name; Fabric Loader also accepts objects
                // that name a language adapter.
                Object instance = Class.forName(entry.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
                if (instance instanceof ModInitializer initializer) initializer.onInitialize();
                else ((ClientModInitializer) instance).onInitializeClient();
            }
        }
    }

    private static JsonObject mod() {
        InputStream in = getSystemResourceAsStream("fabric.mod.json");
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
