// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item;

/** Whether advanced tooltips are on. */
public interface TooltipFlag {
    TooltipFlag f_256752_ = () -> false;
    TooltipFlag f_256730_ = () -> true;

    boolean m_7050_();
}
