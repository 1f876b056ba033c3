package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One slot holding the item laid on the plate; the renderer draws it flat.
 */
public class PlateBlockEntity extends InventoryBlockEntity {

    public PlateBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PLATE, pos, state, 1, true);
    }

    public ItemStack getRenderStack() {
        return this.inventory.get(0);
    }
}
