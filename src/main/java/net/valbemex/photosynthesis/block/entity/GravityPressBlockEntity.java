package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.state.property.ModProperties;
import net.valbemex.photosynthesis.recipe.GravityPressRecipe;
import net.valbemex.photosynthesis.screen.GravityPressScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Presses the input in slot 1 into slot 2 under the weight in slot 0, which is kept. PROGRESS3
 * lowers the weight in three steps as the work goes on.
 */
public class GravityPressBlockEntity extends ProgressBlockEntity {

    public GravityPressBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GRAVITYPRESS, pos, state, 3, true, "gravitypress");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new GravityPressScreenHandler(syncId, inv, this, data);
    }

    /**
     * Server only. Works the input in slot 1 into slot 2 (see process); the weight in slot 0 stays.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, GravityPressBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        Optional<GravityPressRecipe> recipe = world.m_7465_().m_44015_(GravityPressRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        entity.process(recipe.map(GravityPressRecipe::getOutputStack).orElse(null), recipe.map(GravityPressRecipe::getCookTime).orElse(0), 1, 2);

        int step = entity.progress > 0 ? Math.min(2, entity.progress * 3 / entity.maxProgress) : 0;
        if (state.m_61143_(ModProperties.PROGRESS3) != step) {
            state = state.m_61124_(ModProperties.PROGRESS3, step);
            world.m_7731_(pos, state, 3);
        }
        m_155232_(world, pos, state);
    }
}
