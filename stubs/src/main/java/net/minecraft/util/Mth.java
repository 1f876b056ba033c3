// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.util;

/** Small number helpers. */
public class Mth {
    /** A random int from min to max, both included. */
    public static int m_216271_(RandomSource random, int min, int max) { return min >= max ? min : random.m_188503_(max - min + 1) + min; }
}
