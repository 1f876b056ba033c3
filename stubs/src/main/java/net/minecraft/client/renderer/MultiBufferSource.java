// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.renderer;

/** Where vertices go; the stand-in draws nothing, so it holds nothing. */
public interface MultiBufferSource { }
