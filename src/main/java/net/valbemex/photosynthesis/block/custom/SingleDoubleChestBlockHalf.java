/*
 * Reports a different shape from SingleDoubleChestBlock and keeps all other behaviour it inherits;
 * the six coordinates are picked from the FACING value of the state passed in.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SingleDoubleChestBlockHalf extends SingleDoubleChestBlock {

    public SingleDoubleChestBlockHalf(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos,
            CollisionContext context) {
        VoxelShape shape = Block.m_49796_(0, 0, 0, 16, 16, 16);
        // FACING picks the half that is kept: NORTH keeps 8 to 16 and SOUTH 0 to 8 on the third
        // axis, and EAST keeps 0 to 8 and WEST 8 to 16 on the first. Any other value keeps the
        // full 0 to 16 set from above.
        switch (state.m_61143_(FACING)) {
            case NORTH:
                shape = Block.m_49796_(0, 0, 8, 16, 16, 16);
                break;
            case EAST:
                shape = Block.m_49796_(0, 0, 0, 8, 16, 16);
                break;
            case SOUTH:
                shape = Block.m_49796_(0, 0, 0, 16, 16, 8);
                break;
            case WEST:
                shape = Block.m_49796_(8, 0, 0, 16, 16, 16);
                break;
        }
        return shape;
    }

}
