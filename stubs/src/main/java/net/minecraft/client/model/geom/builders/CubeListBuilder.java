// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.model.geom.builders;

/** The boxes of a part. The stand-in draws nothing, so it keeps none. */
public class CubeListBuilder {
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    /** A box from x, y, z (pixels), width by height by depth. */
    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) { return this; }
}
