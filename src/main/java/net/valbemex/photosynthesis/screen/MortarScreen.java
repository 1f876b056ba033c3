package net.valbemex.photosynthesis.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MortarScreen extends AbstractContainerScreen<MortarScreenHandler> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("photosynthesis", "textures/gui/mortar_gui.png");

    public MortarScreen(MortarScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Halves the width left over beside the title. For example, 176 and a 60-pixel title give
        // 58.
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
     * Height follows getScaledProgress, from 0 to 26 pixels, drawn downward from the top of the
     * arrow. With 10 of 40 it draws 6 pixels tall and 8 wide.
     */
    private void renderProgressArrow(GuiGraphics pGuiGraphics,int x, int y) {
        // Only drawn while crafting
        if(f_97732_.isCrafting()) {
            // Calculate arrow size based on crafting progress
            int arrowSize = f_97732_.getScaledProgress();

            // Position to start drawing the arrow texture on the screen
            int arrowStartX = x + 103;
            int arrowStartY = y + 27;

            // Start of the arrow texture in the source texture image
            int arrowTextureX = 176;
            int arrowTextureY = 0;

            // Draw only the portion of the arrow texture based on crafting progress
            // The height is dynamic based on arrowSize, while the width is fixed
            pGuiGraphics.m_280218_(TEXTURE, arrowStartX, arrowStartY, arrowTextureX, arrowTextureY, 8, arrowSize);
        }
    }


    @Override
    public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float delta) {
        // The first call runs before super and the last one after it, so whatever super draws sits
        // between the two.
        m_280273_(context);
        super.m_88315_(context, mouseX, mouseY, delta);
        m_280072_(context, mouseX, mouseY);
    }
}
