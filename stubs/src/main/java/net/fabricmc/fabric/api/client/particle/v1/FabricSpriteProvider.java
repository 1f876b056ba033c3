// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.particle.SpriteSet;

/** The sprites Fabric hands a particle factory. */
public interface FabricSpriteProvider extends SpriteSet {
}
