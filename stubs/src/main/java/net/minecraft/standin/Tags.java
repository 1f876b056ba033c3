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

/** Tag members, read from data/(namespace)/tags/(blocks|items)/(path).json on the classpath. */
public final class Tags {
    private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();

    /** Whether the id is one of the tag's. */
    public static synchronized boolean contains(TagKey<?> tag, @Nullable ResourceLocation id) {
        ResourceLocation tagId = tag.f_203868_();
        String path = "data/" + tagId.m_135827_() + "/tags/" + tag.f_203867_().m_135782_().m_135815_() + "s/" + tagId.m_135815_() + ".json";
        return id != null && LOADED.computeIfAbsent(path, Tags::load).contains(id);
    }

    private static Set<ResourceLocation> load(String path) {
        Set<ResourceLocation> values = new LinkedHashSet<>();
        try {
            Enumeration<URL> files = Tags.class.getClassLoader().getResources(path);
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    // Values are taken as plain ids from every matching file, unlike the game's
                    // tag loader, which also expands "#" references to other tags and honours
                    // "replace".
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        values.add(new ResourceLocation(value.getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag " + path, e);
        }
        return values;
    }
}
