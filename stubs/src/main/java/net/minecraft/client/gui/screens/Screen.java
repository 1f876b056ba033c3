// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

/** A screen, set up by m_6575_ with its size. */
public abstract class Screen {
    /** Stand-in: whether shift is held (checks may set it). */
    public static boolean shiftDown;
    protected final Component f_96539_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    protected Screen(Component title) { this.f_96539_ = title; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() { }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
    public void m_280273_(GuiGraphics graphics) { }
    public static boolean m_96638_() { return shiftDown; }
}
