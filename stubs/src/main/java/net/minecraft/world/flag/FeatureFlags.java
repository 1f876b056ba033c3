// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.flag;

/** The feature flag sets. */
public class FeatureFlags {
    public static final FeatureFlagSet f_244377_ = FeatureFlagSet.EMPTY;
}
