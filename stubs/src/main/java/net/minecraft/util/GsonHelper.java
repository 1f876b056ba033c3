// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.util;

import com.google.gson.*;

/** Reads members of JSON objects; a missing member fails with JsonSyntaxException. */
public class GsonHelper {
    private static JsonElement member(JsonObject json, String key) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key);
        }
        return json.get(key);
    }

    public static JsonObject m_13930_(JsonObject json, String key) { return member(json, key).getAsJsonObject(); }
    public static JsonArray m_13933_(JsonObject json, String key) { return member(json, key).getAsJsonArray(); }
    public static String m_13906_(JsonObject json, String key) { return member(json, key).getAsString(); }
    public static int m_13927_(JsonObject json, String key) { return member(json, key).getAsInt(); }
    public static int m_13824_(JsonObject json, String key, int fallback) { return json.has(key) ? m_13927_(json, key) : fallback; }
}
