// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: it records each texture blit. */
public class GuiGraphics {
    /** Stand-in record of what would be drawn, in order. */
    public final List<Blit> blits = new ArrayList<>();
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { }

    /** A width by height part of the texture, from u, v, drawn at x, y. Fails for a texture not on the classpath. */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        RenderSystem.checkTexture(texture);
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }
}
