// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.damagesource;

/** A level's damage sources. */
public class DamageSources {
    private final DamageSource hotFloor = new DamageSource();
    public DamageSource m_269047_() { return hotFloor; }
}
