/*
 * Keeps 54 slots in one block entity and counts the players who have its chest menu open with a
 * ContainerOpenersCounter. The two player hooks feed opening and closing to the counter, and the
 * block's scheduled tick has it recount. The counter's open and close callbacks play a sound and
 * flip OPEN through setOpen. All three entry points are skipped while m_58901_ is true.
 */
package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.SingleDoubleChestBlock;

import org.jetbrains.annotations.Nullable;

/**
 * A double chest's 54 slots in one block (the full and the half block alike), shown in the host's
 * six-row chest menu. OPEN is set while any player has that menu open.
 */
public class SingleDoubleChestBlockEntity extends InventoryBlockEntity implements MenuProvider {
    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {
        @Override
        protected void m_142292_(Level level, BlockPos pos, BlockState state) {
            // Plays a block-category sound at volume 0.5 and pitch 1.0, then marks the block OPEN.
            level.m_5594_(null, pos, SoundEvents.f_11749_, SoundSource.BLOCKS, 0.5F, 1.0F);
            setOpen(true);
        }

        @Override
        protected void m_142289_(Level level, BlockPos pos, BlockState state) {
            level.m_5594_(null, pos, SoundEvents.f_11747_, SoundSource.BLOCKS, 0.5F, 1.0F);
            setOpen(false);
        }

        // Only the open and close edges change anything, so count changes in between need no
        // action.
        @Override
        protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
        }

        @Override
        protected boolean m_142718_(Player player) {
            // The check compares references with this entity, so a player viewing a different
            // chest's ChestMenu is not counted as an opener here.
            return player.f_36096_ instanceof ChestMenu menu && menu.m_39261_() == SingleDoubleChestBlockEntity.this;
        }
    };

    public SingleDoubleChestBlockEntity(BlockPos pos, BlockState state) {
        // 54 is six rows of nine, the size the six-row ChestMenu below needs; false leaves the
        // slots unsynced because nothing draws them.
        super(ModBlockEntities.SINGLEDOUBLECHEST, pos, state, 54, false);
    }

    private void setOpen(boolean open) {
        // Starts from the state the level holds at this position, so OPEN is the only property
        // that changes.
        this.f_58857_.m_7731_(this.f_58858_, this.f_58857_.m_8055_(this.f_58858_).m_61124_(SingleDoubleChestBlock.OPEN, open), 3);
    }

    @Override
    public void m_5856_(Player player) {
        if (!this.m_58901_()) {
            openersCounter.m_155452_(player, this.f_58857_, this.f_58858_, this.m_58900_());
        }
    }

    @Override
    public void m_5785_(Player player) {
        if (!this.m_58901_()) {
            openersCounter.m_155468_(player, this.f_58857_, this.f_58858_, this.m_58900_());
        }
    }

    /**
     * Called from the block's scheduled tick: counts again who still has the chest open.
     */
    public void tick() {
        if (!this.m_58901_()) {
            openersCounter.m_155476_(this.f_58857_, this.f_58858_, this.m_58900_());
        }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return ChestMenu.m_39246_(syncId, inv, this);
    }
}
