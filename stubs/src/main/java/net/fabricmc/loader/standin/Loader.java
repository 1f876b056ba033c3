// Stand-in for the Fabric loader: only what the mod calls. Starts the mods found on the classpath.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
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
        for (JsonObject mod : mods) {
            for (String name : strings(mod, "entrypoints", "client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Class<?> registries;
        try {
            registries = Class.forName("net.minecraft.core.registries.BuiltInRegistries");
        } catch (ClassNotFoundException e) {
            System.out.println("no registries");
            return;
        }
        for (Field field : registries.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object registry = field.get(null);
            Collection<?> keys = (Collection<?>) registry.getClass().getMethod("m_6566_").invoke(registry);
            System.out.println(name(registry, field) + ": " + keys.size());
        }
    }

    /** The registry's own name (key().location().getPath()), or the field's when it has none. */
    private static String name(Object registry, Field field) {
        try {
            Object key = registry.getClass().getMethod("m_123023_").invoke(registry);
            Object location = key.getClass().getMethod("m_135782_").invoke(key);
            return (String) location.getClass().getMethod("m_135815_").invoke(location);
        } catch (ReflectiveOperationException e) {
            return field.getName();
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

    /** The strings under a path of keys: a string, or an array of strings or of {"value": ...}. */
    static List<String> strings(JsonObject object, String... path) {
        JsonElement element = object;
        for (String key : path) {
            element = element.isJsonObject() ? element.getAsJsonObject().get(key) : null;
            if (element == null) {
                return List.of();
            }
        }
        List<String> strings = new ArrayList<>();
        for (JsonElement entry : element.isJsonArray() ? element.getAsJsonArray() : List.of(element)) {
            strings.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
        }
        return strings;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create entrypoint " + className, e);
        }
    }
}
