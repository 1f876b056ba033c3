// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** Keyframe value helpers. */
public class KeyframeAnimations {
    /** A position; y points down in models. */
    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

    /** A rotation given in degrees, kept in radians. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f(x * ((float) Math.PI / 180F), y * ((float) Math.PI / 180F), z * ((float) Math.PI / 180F));
    }

    /** A scale, kept as the change from 1. */
    public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0)); }
}
