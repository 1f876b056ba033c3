/*
 * Defines a fluid as an abstract FlowingFluid base with Still and Flowing subclasses that take
 * their fluid, bucket item and block from static ModFluids fields. Most overrides ignore their
 * arguments and return fixed values. The subclasses differ only in m_7430_ and m_7444_: Still
 * gives 8 and true, while Flowing gives its stored f_75948_ value and false.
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

public abstract class OliveOilFluid extends FlowingFluid {
    public Fluid m_5613_() {
        return ModFluids.STILL_OLIVEOIL;
    }

    public Fluid m_5615_() {
        return ModFluids.FLOWING_OLIVEOIL;
    }

    public Item m_6859_() {
        return ModFluids.OLIVEOIL_BUCKET;
    }

    protected boolean m_6760_(Level world) {
        return false;
    }

    protected void m_7456_(LevelAccessor world, BlockPos pos, BlockState state) {
        // m_7702_ is queried only when m_155947_ is true; otherwise Block.m_49892_ receives null.
        BlockEntity blockentity = state.m_155947_() ? world.m_7702_(pos) : null;
        Block.m_49892_(state, world, pos, blockentity);
    }

    protected int m_6719_(LevelReader world) {
        return 4;
    }

    protected int m_6713_(LevelReader world) {
        return 1;
    }

    /**
     * Reference comparison: only the two ModFluids entries match, so the still and flowing
     * variants count as one fluid.
     */
    public boolean m_6212_(Fluid fluid) {
        return fluid == this.m_5613_() || fluid == this.m_5615_();
    }

    protected boolean m_5486_(FluidState state, BlockGetter world, BlockPos pos, Fluid fluid, Direction direction) {
        return false;
    }

    protected float m_6752_() {
        return 100.0F;
    }

    /**
     * Starts from OLIVEOIL_BLOCK's default state and sets f_61422_ to m_76092_ of the fluid state.
     */
    protected BlockState m_5804_(FluidState state) {
        return ModFluids.OLIVEOIL_BLOCK.m_49966_().m_61124_(BlockStateProperties.f_61422_, m_76092_(state));
    }

    public boolean m_7444_(FluidState state) { return false; }

    public int m_7430_(FluidState state) {return 0;}

    @Override
    public int m_6718_(LevelReader world) { return 5; }

    public static class Flowing extends OliveOilFluid {
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Added after the inherited properties so that each flowing state holds the value that
            // m_7430_ reads back.
            builder.m_61104_(f_75948_);
        }

        public int m_7430_(FluidState state) {
            return state.m_61143_(f_75948_);
        }

        public boolean m_7444_(FluidState state) {
            return false;
        }
    }

    public static class Still extends OliveOilFluid {

        /**
         * A fixed 8 for every state, whereas the base gives 0 and Flowing reads the state.
         */
        public int m_7430_(FluidState state) {
            return 8;
        }

        public boolean m_7444_(FluidState state) {
            return true;
        }
    }
}
