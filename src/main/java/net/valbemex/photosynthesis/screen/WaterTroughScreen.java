/*
 * Client screen for the water trough's two-slot menu; it only passes the texture name
 * "watertrough" to BlockScreen and adds no drawing.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class WaterTroughScreen extends BlockScreen<WaterTroughScreenHandler> {
    public WaterTroughScreen(WaterTroughScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "watertrough");
    }
}
