/*
 * Subclasses give a texture name and may override renderProgress. Each frame m_88315_ draws a
 * backdrop, then the container screen, whose background step lays the texture at the centred
 * corner and then calls renderProgress with that corner.
 */
package net.valbemex.photosynthesis.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * A block's screen: the texture textures/gui/NAME_gui.png as background, the title centred, and
 * what renderProgress draws on top.
 */
public abstract class BlockScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    protected final ResourceLocation texture;

    protected BlockScreen(T handler, Inventory inventory, Component title, String name) {
        super(handler, inventory, title);
        this.texture = new ResourceLocation("photosynthesis", "textures/gui/" + name + "_gui.png");
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Half the width the title leaves free in the GUI: a 176-wide GUI and a 50-wide title put
        // the title at x 63.
        this.f_97728_ = (f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, texture);

        // Top-left corner of the GUI
        int x = (f_96543_ - f_97726_) / 2;
        // Centres the GUI in the window: a 480-wide window and a 176-wide GUI give x = (480 - 176)
        // / 2 = 152.
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(texture, x, y, 0, 0, f_97726_, f_97727_);
        // Called after the background is drawn, so the progress lies over it.
        renderProgress(pGuiGraphics, x, y);
    }

    /**
     * Draws the block's progress over the background; x and y are the GUI's top-left corner.
     */
    protected void renderProgress(GuiGraphics pGuiGraphics, int x, int y) {
    }

    @Override
    public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float delta) {
        m_280273_(context);
        super.m_88315_(context, mouseX, mouseY, delta);
        // Drawn after super, so it lies over the slots and items.
        m_280072_(context, mouseX, mouseY);
    }
}
