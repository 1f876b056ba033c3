package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A MenuBlockEntity whose work takes time: progress counts up to maxProgress and is saved as
 * "name.progress".
 */
public abstract class ProgressBlockEntity extends MenuBlockEntity {
    /**
     * Index 0 is the progress, index 1 maxProgress; the menu reads both.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return index == 0 ? progress : maxProgress;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) progress = value; else maxProgress = value;
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };
    protected int progress = 0;
    protected int maxProgress = 0;
    private final String name;

    protected ProgressBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, boolean synced, String name) {
        super(type, pos, state, size, synced);
        this.name = name;
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128405_(name + ".progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        progress = nbt.m_128451_(name + ".progress");
    }

    /**
     * One tick of a one-input machine. result is a copy of the matched recipe's output, null
     * without a match. While it fits in outputSlot, progress counts up to cookTime; then one item
     * is taken from inputSlot and result is added to outputSlot. Returns whether it worked.
     */
    protected boolean process(@Nullable ItemStack result, int cookTime, int inputSlot, int outputSlot) {
        ItemStack output = m_8020_(outputSlot);
        boolean working = result != null && (output.m_41619_() || output.m_150930_(result.m_41720_())
                && output.m_41613_() + result.m_41613_() <= output.m_41741_());

        if (working) {
            maxProgress = cookTime;
            progress++;
            if (progress >= maxProgress) {
                result.m_41769_(output.m_41613_());
                m_7407_(inputSlot, 1);
                m_6836_(outputSlot, result);
                progress = 0;
            }
        } else {
            progress = 0;
        }
        return working;
    }
}
