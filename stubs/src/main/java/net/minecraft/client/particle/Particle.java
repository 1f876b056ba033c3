// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.particle;

/** Something the client shows for a while at a place in its level, moving at a speed. */
public abstract class Particle {
}
