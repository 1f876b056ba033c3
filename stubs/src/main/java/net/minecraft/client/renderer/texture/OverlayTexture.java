// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.renderer.texture;

/** The overlay (hurt flash) coordinates. */
public class OverlayTexture {
    public static final int f_118083_ = 10 << 16;
}
