// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.standin.Resources;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

/**
 * The recipes of data/(namespace)/recipes/(path).json on the classpath, each read by the serializer
 * registered under its "type". A file that fails to read is reported and left out, as the host does.
 */
public class RecipeManager {
    private static final Pattern FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    public RecipeManager() {
        for (Map.Entry<String, URL> file : new TreeMap<>(Resources.list("data")).entrySet()) {
            Matcher m = FILE.matcher(file.getKey());
            if (!m.matches()) {
                continue;
            }
            ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
            try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                String type = GsonHelper.m_13906_(json, "type");
                RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.m_6612_(new ResourceLocation(type))
                        .orElseThrow(() -> new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'"));
                byName.put(id, serializer.m_6729_(id, json));
            } catch (Exception e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : byName.values()) {
            if (recipe.m_6671_() == type) {
                found.add((T) recipe);
            }
        }
        return found;
    }

    /** The first recipe of the type that matches the container. */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}
