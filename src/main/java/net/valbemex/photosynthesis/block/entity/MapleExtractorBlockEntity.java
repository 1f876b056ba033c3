package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.MapleExtractorBlock;
import net.valbemex.photosynthesis.fluid.ModFluids;
import net.valbemex.photosynthesis.screen.MapleExtractorScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Taps the maple behind it: an empty bucket in slot 0 fills with maple syrup over maxProgress
 * ticks and comes out in slot 1. POURING is set while it fills.
 */
public class MapleExtractorBlockEntity extends ProgressBlockEntity {

    public MapleExtractorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MAPLE_EXTRACTOR, pos, state, 2, false, "maple_extractor");
        this.maxProgress = 1200;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new MapleExtractorScreenHandler(syncId, inv, this, this.data);
    }

    /**
     * Server only. Progress counts while an empty bucket waits in slot 0 and slot 1 is free, and
     * goes back to 0 otherwise.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, MapleExtractorBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }
        boolean pouring = entity.m_8020_(0).m_150930_(Items.f_42446_) && entity.m_8020_(1).m_41619_();
        if (pouring) {
            entity.progress++;
            if (entity.progress >= entity.maxProgress) {
                entity.m_7407_(0, 1);
                entity.m_6836_(1, new ItemStack(ModFluids.MAPLESYRUP_BUCKET));
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }
        if (state.m_61143_(MapleExtractorBlock.POURING) != pouring) {
            world.m_7731_(blockPos, state.m_61124_(MapleExtractorBlock.POURING, pouring), 3);
        }
    }
}
