package net.valbemex.photosynthesis.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MapleExtractorScreen extends BlockScreen<MapleExtractorScreenHandler> {
    public MapleExtractorScreen(MapleExtractorScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "maple_extractor");
    }

    /**
     * Draws the arrow 0 to 22 pixels wide and 16 high, from texture column 177, row 31. With 50 of
     * 100 it draws 11 pixels.
     */
    @Override
    protected void renderProgress(GuiGraphics pGuiGraphics, int x, int y) {
        if (f_97732_.isCrafting()) {
            pGuiGraphics.m_280218_(texture, x + 77, y + 37, 177, 31, f_97732_.getScaledProgress2(), 16);
        }
    }
}
