package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.screen.LatexExtractorScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Taps the rubber tree behind it: one latex every maxProgress ticks into slot 0, while it has
 * room.
 */
public class LatexExtractorBlockEntity extends ProgressBlockEntity {

    public LatexExtractorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.LATEX_EXTRACTOR, pos, state, 1, false, "latex_extractor");
        this.maxProgress = 1200;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new LatexExtractorScreenHandler(syncId, inv, this, this.data);
    }

    /**
     * Server only. Progress counts while slot 0 has room for one more latex, and goes back to 0
     * when it is full.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, LatexExtractorBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }
        ItemStack latex = entity.m_8020_(0);
        if (latex.m_41619_() || latex.m_41613_() < latex.m_41741_()) {
            entity.progress++;
            if (entity.progress >= entity.maxProgress) {
                if (latex.m_41619_()) {
                    entity.m_6836_(0, new ItemStack(ModItems.LATEX));
                } else {
                    latex.m_41769_(1);
                }
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }
    }
}
