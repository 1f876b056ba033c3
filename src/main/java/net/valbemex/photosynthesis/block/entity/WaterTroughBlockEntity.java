package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.WaterTroughBlock;
import net.valbemex.photosynthesis.screen.WaterTroughScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Holds up to two buckets of water, shown by WATER_AMOUNT. Slot 0 takes water buckets, slot 1
 * gives the empty buckets back.
 */
public class WaterTroughBlockEntity extends MenuBlockEntity {

    public WaterTroughBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WATERTROUGH, pos, state, 2, false);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new WaterTroughScreenHandler(syncId, inv, this);
    }

    /**
     * Server only. One water bucket per tick is poured in while the trough is not full and slot 1
     * has room for its empty bucket.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, WaterTroughBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }
        int water = state.m_61143_(WaterTroughBlock.WATER_AMOUNT);
        ItemStack buckets = entity.m_8020_(1);
        if (water < 2 && entity.m_8020_(0).m_150930_(Items.f_42447_)
                && (buckets.m_41619_() || buckets.m_150930_(Items.f_42446_) && buckets.m_41613_() < buckets.m_41741_())) {
            entity.m_7407_(0, 1);
            if (buckets.m_41619_()) {
                entity.m_6836_(1, new ItemStack(Items.f_42446_));
            } else {
                buckets.m_41769_(1);
            }
            world.m_7731_(blockPos, state.m_61124_(WaterTroughBlock.WATER_AMOUNT, water + 1), 3);
        }
    }
}
