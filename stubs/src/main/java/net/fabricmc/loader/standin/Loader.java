// Stand-in for the Fabric loader: only what the mod calls. Starts the mods found on the classpath.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/** Reads every fabric.mod.json on the classpath and runs its main, then its client entrypoints. */
public final class Loader {
    private static boolean started;

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        List<JsonObject> mods = mods();
        for (JsonObject mod : mods) {
            for (String name : strings(mod, "entrypoints", "main")) {
                ((ModInitializer) create(name)).onInitialize();
            }
        }
        // Client entrypoints always run here, after every main one, whereas Fabric Loader runs
        // them only on a physical client.
        for (JsonObject mod : mods) {
            for (String name : strings(mod, "entrypoints", "client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        }
    }

    public static void main(String[] args) throws IllegalAccessException {
        start();
        for (Field field : BuiltInRegistries.class.getFields()) {
            Registry<?> registry = (Registry<?>) field.get(null);
            System.out.println(registry.m_123023_().m_135782_().m_135815_() + ": " + registry.m_6566_().size());
        }
    }

    /** Every fabric.mod.json on the classpath, in classpath order. */
    static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException("cannot read fabric.mod.json", e);
        }
        return mods;
    }

    /** The strings of the array under a path of keys, none where it is absent. */
    static List<String> strings(JsonObject object, String... path) {
        JsonElement element = object;
        for (String key : path) {
            element = element.getAsJsonObject().get(key);
            if (element == null) {
                return List.of();
            }
        }
        List<String> strings = new ArrayList<>();
        for (JsonElement entry : element.getAsJsonArray()) {
            strings.add(entry.getAsString());
        }
        return strings;
    }

    private static Object create(String className) {
        try {
            // Only a plain class name with a public no-argument constructor works here. Fabric
            // Loader also accepts Class::member references and entries given as objects with an
            // adapter.
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create entrypoint " + className, e);
        }
    }
}
