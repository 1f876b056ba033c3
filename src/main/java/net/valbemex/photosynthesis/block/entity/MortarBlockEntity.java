package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.recipe.MortarRecipe;
import net.valbemex.photosynthesis.screen.MortarScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Grinds the input in slot 1 into slot 2 with the tool in slot 0, which is kept.
 */
public class MortarBlockEntity extends ProgressBlockEntity {

    public MortarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MORTAR, pos, state, 3, true, "mortar");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new MortarScreenHandler(syncId, inv, this, data);
    }

    /**
     * Server only. Works the input in slot 1 into slot 2 (see process); the tool in slot 0 stays.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, MortarBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        Optional<MortarRecipe> recipe = world.m_7465_().m_44015_(MortarRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        entity.process(recipe.map(MortarRecipe::getOutputStack).orElse(null), recipe.map(MortarRecipe::getCookTime).orElse(0), 1, 2);
        m_155232_(world, pos, state);
    }
}
