// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.particle;

/** The sprites a kind of particle is drawn with; the stand-in draws nothing. */
public interface SpriteSet {
}
