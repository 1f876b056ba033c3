package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.valbemex.photosynthesis.screen.EggBasketScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * One slot; the renderer draws 1 to 8 copies of its stack by how full it is.
 */
public class EggBasketBlockEntity extends MenuBlockEntity {

    public EggBasketBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.EGGBASKET, pos, state, 1, true);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new EggBasketScreenHandler(syncId, inv, this);
    }

    /**
     * Server only. Eggs lying within range of the basket are gathered into its slot, as far as
     * they fit; what does not fit stays lying.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, EggBasketBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        double range = 5.0;
        AABB boundingBox = new AABB(
                blockPos.m_123341_() - range, blockPos.m_123342_() - range, blockPos.m_123343_() - range,
                blockPos.m_123341_() + range, blockPos.m_123342_() + range, blockPos.m_123343_() + range
        );

        for (ItemEntity egg : world.m_6443_(ItemEntity.class, boundingBox, item -> item.m_32055_().m_150930_(Items.f_42521_))) {
            HopperBlockEntity.m_59331_(entity, egg);
        }
    }
}
