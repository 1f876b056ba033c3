// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.standin.Resources;

/** English text for translation keys, from every assets/(namespace)/lang/en_us.json on the classpath. */
public class Language {
    private static Language instance;
    private final Map<String, String> texts = new HashMap<>();

    private Language() {
        for (Map.Entry<String, URL> file : Resources.list("assets").entrySet()) {
            if (file.getKey().matches("assets/[^/]+/lang/en_us\\.json")) {
                try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    json.entrySet().forEach(e -> texts.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot read " + file.getKey(), e);
                }
            }
        }
    }

    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
        }
        return instance;
    }

    /** The text for the key, or the key itself. */
    public String m_6834_(String key) { return texts.getOrDefault(key, key); }
}
