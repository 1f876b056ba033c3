package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One slot holding the manure put into the bucket; the renderer draws it.
 */
public class ManureBucketBlockEntity extends InventoryBlockEntity {

    public ManureBucketBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MANUREBUCKET, pos, state, 1, true);
    }
}
