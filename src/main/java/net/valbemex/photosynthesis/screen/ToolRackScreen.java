/*
 * Client screen for the tool rack menu; it only passes the texture name "toolrack" to BlockScreen
 * and draws nothing of its own.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ToolRackScreen extends BlockScreen<ToolRackScreenHandler> {
    public ToolRackScreen(ToolRackScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "toolrack");
    }
}
