// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** A sound. */
public class SoundEvent {
    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(); }
}
