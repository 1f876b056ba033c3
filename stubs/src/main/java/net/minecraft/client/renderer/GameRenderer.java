// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.renderer;

/** Hands out the shaders. */
public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();
    public static ShaderInstance m_172817_() { return POSITION_TEX; }
}
