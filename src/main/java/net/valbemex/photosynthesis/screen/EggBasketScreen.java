/*
 * The screen for EggBasketScreenHandler; it draws textures/gui/eggbasket_gui.png and the title,
 * and adds no progress drawing.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class EggBasketScreen extends BlockScreen<EggBasketScreenHandler> {
    public EggBasketScreen(EggBasketScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "eggbasket");
    }
}
