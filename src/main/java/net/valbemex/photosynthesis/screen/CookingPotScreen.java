package net.valbemex.photosynthesis.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CookingPotScreen extends BlockScreen<CookingPotScreenHandler> {
    public CookingPotScreen(CookingPotScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "cookingpot");
    }

    /**
     * Draws the arrow between the ingredients and the output slots, 0 to 22 pixels wide with the
     * progress, from texture column 177, row 31, and while the block is LIT the 14 by 14 flame
     * under the ingredients, from texture column 176, row 0.
     */
    @Override
    protected void renderProgress(GuiGraphics pGuiGraphics, int x, int y) {
        if (f_97732_.isCrafting()) {
            pGuiGraphics.m_280218_(texture, x + 91, y + 45, 177, 31, f_97732_.getScaledProgress2(), 16);
        }
        if (f_97732_.isLit()) {
            pGuiGraphics.m_280218_(texture, x + 53, y + 64, 176, 0, 14, 14);
        }
    }
}
