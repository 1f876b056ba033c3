package net.valbemex.photosynthesis.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SkilletScreen extends AbstractContainerScreen<SkilletScreenHandler> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("photosynthesis", "textures/gui/skillet_gui.png");

    public SkilletScreen(SkilletScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97728_ = (f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        renderProgressArrow(pGuiGraphics, x, y);
        renderFlame(pGuiGraphics, x, y);
    }

    /**
     * Draws the arrow between the ingredients and the output slots, 0 to 22 pixels wide with the
     * progress, from texture column 177, row 31.
     */
    private void renderProgressArrow(GuiGraphics pGuiGraphics, int x, int y) {
        if (f_97732_.isCrafting()) {
            pGuiGraphics.m_280218_(TEXTURE, x + 91, y + 45, 177, 31, f_97732_.getScaledProgress2(), 16);
        }
    }

    /**
     * Draws the 14 by 14 flame, from texture column 176, row 0, under the ingredients while the
     * block is LIT.
     */
    private void renderFlame(GuiGraphics pGuiGraphics, int x, int y) {
        if (f_97732_.isLit()) {
            pGuiGraphics.m_280218_(TEXTURE, x + 53, y + 64, 176, 0, 14, 14);
        }
    }

    @Override
    public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float delta) {
        m_280273_(context);
        super.m_88315_(context, mouseX, mouseY, delta);
        m_280072_(context, mouseX, mouseY);
    }
}
