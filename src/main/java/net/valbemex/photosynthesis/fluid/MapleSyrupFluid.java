/*
 * Defines the maple syrup fluid as a FlowingFluid with an abstract base and two nested variants,
 * Flowing and Still, which differ only in m_7430_, m_7444_ and the state properties they declare.
 * The base links the fluid to objects kept in ModFluids: the still and flowing fluids, the bucket
 * item and the block. Those static fields must be set before any of these methods runs. m_6212_
 * treats both variants as one fluid, and m_5804_ maps a fluid state onto a state of the syrup
 * block. Only Flowing adds f_75948_ to its state definition and reads it back.
 */
package net.valbemex.photosynthesis.fluid;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class MapleSyrupFluid extends FlowingFluid
{
    protected boolean m_6760_(Level world)
    {
        return false;
    }

    protected void m_7456_(LevelAccessor world, BlockPos pos, BlockState state)
    {
        // The block entity is looked up only when m_155947_ holds for the state; otherwise null is
        // passed on to Block.m_49892_.
        BlockEntity blockEntity = state.m_155947_() ? world.m_7702_(pos) : null;
        Block.m_49892_(state, world, pos, blockEntity);
    }

    protected int m_6719_(LevelReader world)
    {
        return 4;
    }

    protected int m_6713_(LevelReader world)
    {
        return 1;
    }

    public boolean m_6212_(Fluid fluid)
    {
        // Compares by identity against the two ModFluids instances, so Still and Flowing match
        // each other and every other fluid fails.
        return fluid == m_5613_() || fluid == m_5615_();
    }

    public int m_7430_(FluidState state)
    {
        return 0;
    }

    @Override
    public int m_6718_(LevelReader world)
    {
        return 5;
    }

    protected float m_6752_()
    {
        return 100.0f;
    }

    protected boolean m_5486_(FluidState state, BlockGetter world, BlockPos pos, Fluid fluid, Direction direction)
    {
        // Gives false for every fluid, position and direction, whatever the state.
        return false;
    }

    public Fluid m_5613_()
    {
        return ModFluids.STILL_MAPLESYRUP;
    }

    public Fluid m_5615_()
    {
        return ModFluids.FLOWING_MAPLESYRUP;
    }

    @Override
    public Item m_6859_()
    {
        return ModFluids.MAPLESYRUP_BUCKET;
    }

    protected BlockState m_5804_(FluidState state)
    {
        // Starts from the block's default state and changes only f_61422_, which is set from
        // m_76092_ of this fluid state.
        return ModFluids.MAPLESYRUP_BLOCK.m_49966_().m_61124_(BlockStateProperties.f_61422_, m_76092_(state));
    }

    public boolean m_7444_(FluidState state)
    {
        return false;
    }

    public static class Flowing extends MapleSyrupFluid
    {
        @Override
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder)
        {
            super.m_7180_(builder);
            // Added after the inherited properties so that m_7430_ below can read f_75948_ from
            // any Flowing state.
            builder.m_61104_(f_75948_);
        }

        @Override
        public int m_7430_(FluidState state)
        {
            return state.m_61143_(f_75948_);
        }

        @Override
        public boolean m_7444_(FluidState state)
        {
            return false;
        }
    }

    public static class Still extends MapleSyrupFluid {
        @Override
        public int m_7430_(FluidState state)
        {
            // A constant, because the Still state definition never adds f_75948_ and so has no
            // value to read.
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state)
        {
            return true;
        }
    }
}
