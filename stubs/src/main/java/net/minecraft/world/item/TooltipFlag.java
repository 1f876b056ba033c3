// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item;

/** Whether advanced tooltips are on. */
public interface TooltipFlag {
    boolean m_7050_();
}
