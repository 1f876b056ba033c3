/*
 * The screen for FeedingTroughScreenHandler, using textures/gui/feedingtrough_gui.png with no
 * progress drawn on top.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class FeedingTroughScreen extends BlockScreen<FeedingTroughScreenHandler> {
    public FeedingTroughScreen(FeedingTroughScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "feedingtrough");
    }
}
