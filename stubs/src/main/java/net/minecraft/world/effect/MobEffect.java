// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.effect;

/** A status effect. */
public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) { }
}
