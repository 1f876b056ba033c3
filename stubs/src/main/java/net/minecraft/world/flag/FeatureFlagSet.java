// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.flag;

/** Which experimental features a thing needs; the stand-in has none. */
public final class FeatureFlagSet {
    static final FeatureFlagSet EMPTY = new FeatureFlagSet();
    private FeatureFlagSet() { }
}
