// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.phys.shapes;

/** Who asks for a shape; the stand-in does not tell them apart. */
public interface CollisionContext {
    static CollisionContext m_82749_() {
        return new CollisionContext() {
        };
    }
}
