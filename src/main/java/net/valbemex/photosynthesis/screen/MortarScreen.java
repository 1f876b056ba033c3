package net.valbemex.photosynthesis.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MortarScreen extends BlockScreen<MortarScreenHandler> {
    public MortarScreen(MortarScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "mortar");
    }

    /**
     * Height follows getScaledProgress, from 0 to 26 pixels, drawn downward from the top of the
     * arrow. With 10 of 40 it draws 6 pixels tall and 8 wide, from texture column 176, row 0.
     */
    @Override
    protected void renderProgress(GuiGraphics pGuiGraphics, int x, int y) {
        if (f_97732_.isCrafting()) {
            pGuiGraphics.m_280218_(texture, x + 103, y + 27, 176, 0, 8, f_97732_.getScaledProgress());
        }
    }
}
