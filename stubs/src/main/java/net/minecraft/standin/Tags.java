// Stand-in for the host (Minecraft 1.20.1): a helper of the stand-in, not a host class.
package net.minecraft.standin;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import org.jetbrains.annotations.Nullable;

/** Tag members, read from data/(namespace)/tags/(blocks|items|fluids|entity_types)/(path).json on the classpath. */
public final class Tags {
    private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();
    public static boolean contains(TagKey<?> tag, @Nullable ResourceLocation id) { return id != null && members(tag).contains(id); }

    /** The ids in the tag, nested tags included. */
    public static synchronized Set<ResourceLocation> members(TagKey<?> tag) {
        String folder = switch (tag.f_203867_().m_135782_().m_135815_()) {
            case "block" -> "blocks";
            case "item" -> "items";
            case "fluid" -> "fluids";
            case "entity_type" -> "entity_types";
            default -> tag.f_203867_().m_135782_().m_135815_();
        };
        return load(folder, tag.f_203868_(), new LinkedHashSet<>());
    }

    private static Set<ResourceLocation> load(String folder, ResourceLocation id, Set<String> seen) {
        String key = folder + "/" + id;
        Set<ResourceLocation> cached = LOADED.get(key);
        if (cached != null || !seen.add(key)) {
            return cached != null ? cached : Set.of();
        }
        Set<ResourceLocation> values = new LinkedHashSet<>();
        String path = "data/" + id.m_135827_() + "/tags/" + folder + "/" + id.m_135815_() + ".json";
        try {
            Enumeration<URL> files = Tags.class.getClassLoader().getResources(path);
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        values.clear();
                    }
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (entry.startsWith("#")) {
                            values.addAll(load(folder, new ResourceLocation(entry.substring(1)), seen));
                        } else {
                            values.add(new ResourceLocation(entry));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag " + path, e);
        }
        Set<ResourceLocation> result = Collections.unmodifiableSet(values);
        LOADED.put(key, result);
        return result;
    }
}
