// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.phys;

/** Where a look or a click hit. */
public abstract class HitResult {
    protected final Vec3 location;
    protected HitResult(Vec3 location) { this.location = location; }
}
