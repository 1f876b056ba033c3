package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.recipe.CuttingBoardRecipe;
import net.valbemex.photosynthesis.screen.CuttingBoardScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Cuts the input in slot 1 into slot 2 with the tool in slot 0, which is kept.
 */
public class CuttingBoardBlockEntity extends ProgressBlockEntity {

    public CuttingBoardBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUTTING_BOARD, pos, state, 3, false, "cutting_board");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new CuttingBoardScreenHandler(syncId, inv, this, data);
    }

    /**
     * Server only. Works the input in slot 1 into slot 2 (see process); the tool in slot 0 stays.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, CuttingBoardBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        Optional<CuttingBoardRecipe> recipe = world.m_7465_().m_44015_(CuttingBoardRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        entity.process(recipe.map(CuttingBoardRecipe::getOutputStack).orElse(null), recipe.map(CuttingBoardRecipe::getCookTime).orElse(0), 1, 2);
        m_155232_(world, pos, state);
    }
}
