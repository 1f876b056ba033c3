// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.effect;

/** An effect given to a living entity. */
public class MobEffectInstance {
    private final MobEffect effect;

    public MobEffectInstance(MobEffect effect, int duration) { this.effect = effect; }
    public MobEffectInstance(MobEffectInstance other) { this.effect = other.effect; }
    public MobEffect m_19544_() { return effect; }
}
