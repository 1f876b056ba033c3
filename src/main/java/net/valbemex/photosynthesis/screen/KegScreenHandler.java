package net.valbemex.photosynthesis.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;

public class KegScreenHandler extends BlockScreenHandler {

    /**
     * Client-side constructor. It reads the keg's position from buf and uses the keg there.
     */
    public KegScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, (Container) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(2));
    }

    public KegScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData delegate) {
        super(ModScreenHandlers.KEG_SCREEN_HANDLER, syncId, playerInventory, inventory, 6, delegate);
        // Ingredients, two by two
        this.m_38897_(new Slot(inventory, 0, 40, 27));
        this.m_38897_(new Slot(inventory, 1, 58, 27));
        this.m_38897_(new Slot(inventory, 2, 40, 45));
        this.m_38897_(new Slot(inventory, 3, 58, 45));
        // Bucket poured into the input tank, and bucket filled from the output tank
        this.m_38897_(new Slot(inventory, 4, 12, 36));
        this.m_38897_(new Slot(inventory, 5, 116, 36));
        addPlayerInventory(playerInventory);
    }
}
