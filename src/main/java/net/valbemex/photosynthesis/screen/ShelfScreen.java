/*
 * Client screen for the shelf menu; it passes the texture name "shelf" to BlockScreen and adds no
 * drawing of its own.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ShelfScreen extends BlockScreen<ShelfScreenHandler> {
    public ShelfScreen(ShelfScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "shelf");
    }
}
