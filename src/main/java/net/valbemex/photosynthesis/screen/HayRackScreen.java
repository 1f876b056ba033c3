package net.valbemex.photosynthesis.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class HayRackScreen extends AbstractContainerScreen<HayRackScreenHandler> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("photosynthesis", "textures/gui/hayrack_gui.png");

    public HayRackScreen(HayRackScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Leftover width beside the title, halved. For example, 176 and a 60-pixel title give 58.
        this.f_97728_ = (f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Calculate the top-left corner coordinates for the GUI
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        // Draw the background of the GUI
        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        // Render the progress arrow
        renderProgressArrow(pGuiGraphics,x,y);

    }

    /**
     * Draws the arrow 0 to 22 pixels wide and 16 high, taken from texture column 177, row 31. With
     * 50 of 100 it draws 11 pixels.
     */
    private void renderProgressArrow(GuiGraphics pGuiGraphics,int x, int y) {
        if(f_97732_.isCrafting()) {
            int arrowSize = f_97732_.getScaledProgress2();
            int arrowStartX = x + 77;
            int arrowStartY = y + 37;
            int arrowTextureX = 177;
            int arrowTextureY = 31;

            // The width follows the crafting progress
            int arrowWidth = arrowSize;
            int arrowHeight = 16; // Fixed height

            // Draw the part of the arrow matching the progress
            pGuiGraphics.m_280218_(TEXTURE, arrowStartX, arrowStartY, arrowTextureX, arrowTextureY, arrowWidth, arrowHeight);
        }
    }



    @Override
    public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float delta) {
        // The call before super and the call after it bracket whatever super draws.
        m_280273_(context);
        super.m_88315_(context, mouseX, mouseY, delta);
        m_280072_(context, mouseX, mouseY);
    }
}
