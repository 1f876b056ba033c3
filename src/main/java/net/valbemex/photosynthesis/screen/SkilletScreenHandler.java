/*
 * Builds the skillet's menu over a SkilletBlockEntity, which also serves as the container: slot 0
 * stands apart, slots 1 to 6 form two rows of three, and 7 and 8 are output slots that refuse
 * items placed into them. The player's inventory comes after these. The client constructor finds
 * the block entity at a position read from the opening buffer. isLit reads a boolean property of
 * the block state at the entity's position.
 */
package net.valbemex.photosynthesis.screen;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.valbemex.photosynthesis.block.entity.SkilletBlockEntity;
import net.valbemex.photosynthesis.screen.slot.OutputSlot;

public class SkilletScreenHandler extends BlockScreenHandler {
    public final SkilletBlockEntity blockEntity;

    public SkilletScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        // m_130135_ reads a BlockPos, so the buffer must carry the block's position, and the
        // client's level must already hold the block entity there.
        this(syncId, inventory, inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()), new SimpleContainerData(2));
    }

    public SkilletScreenHandler(int syncId, Inventory playerInventory, BlockEntity entity, ContainerData delegate) {
        super(ModScreenHandlers.SKILLET_SCREEN_HANDLER, syncId, playerInventory, (Container) entity, 9, delegate);
        // If the entity is not a SkilletBlockEntity, the casts above and here throw
        // ClassCastException.
        this.blockEntity = ((SkilletBlockEntity)entity);

        this.m_38897_(new Slot(this.inventory, 0, 125, 18));
        // Top row
        this.m_38897_(new Slot(this.inventory, 1, 34, 27));
        this.m_38897_(new Slot(this.inventory, 2, 52, 27));
        this.m_38897_(new Slot(this.inventory, 3, 70, 27));
        // Bottom row
        this.m_38897_(new Slot(this.inventory, 4, 34, 45));
        this.m_38897_(new Slot(this.inventory, 5, 52, 45));
        this.m_38897_(new Slot(this.inventory, 6, 70, 45));
        // Output slots
        this.m_38897_(new OutputSlot(this.inventory, 7, 116, 45));
        this.m_38897_(new OutputSlot(this.inventory, 8, 134, 45));

        // These are added after all nine block slots, so indices 0 to 8 stay the skillet's.
        addPlayerInventory(playerInventory);
    }

    /**
     * SkilletScreen draws the flame only when this returns true, and the value comes straight from
     * the world rather than from the data values.
     */
    public boolean isLit() {
        BlockPos pos = blockEntity.m_58899_();
        Level world = blockEntity.m_58904_();
        // This check runs only when assertions are enabled; otherwise a missing level throws on
        // the next line.
        assert world != null;
        BlockState blockState = world.m_8055_(pos);
        // m_61143_ throws IllegalArgumentException if the block state at pos lacks the property,
        // for example when another block has replaced the skillet.
        return blockState.m_61143_(BlockStateProperties.f_61443_);
    }
}
