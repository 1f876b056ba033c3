/*
 * Runs a drying rack. Each server tick matches a DryingRackRecipe against a copy of the slots. It
 * hands that recipe's output stack and cooking time to the inherited process, with slot 0 as input
 * and slot 1 as output. With no match it hands over null and 0. getRenderStack picks the slot a
 * renderer shows, and m_7208_ builds the menu around the shared data.
 */
package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.recipe.DryingRackRecipe;
import net.valbemex.photosynthesis.screen.DryingRackScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Dries the input in slot 0 into slot 1.
 */
public class DryingRackBlockEntity extends ProgressBlockEntity {

    public DryingRackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DRYINGRACK, pos, state, 2, true, "dryingrack");
    }

    /**
     * The output while there is one, otherwise the input.
     */
    public ItemStack getRenderStack() {
        // Slot 1 wins whenever it is not m_41619_, so a finished item stays on show until it is
        // taken out, and only then does the input show.
        return inventory.get(1).m_41619_() ? inventory.get(0) : inventory.get(1);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new DryingRackScreenHandler(syncId, inv, this, data);
    }

    /**
     * Server only. Works the input in slot 0 into slot 1 (see process).
     */
    public static void tick(Level world, BlockPos pos, BlockState state, DryingRackBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        Optional<DryingRackRecipe> recipe = world.m_7465_().m_44015_(DryingRackRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        // Both arguments come from the same Optional, so the output and the cooking time always
        // belong to one recipe, or are null and 0 together.
        entity.process(recipe.map(DryingRackRecipe::getOutputStack).orElse(null), recipe.map(DryingRackRecipe::getCookTime).orElse(0), 0, 1);
        m_155232_(world, pos, state);
    }
}
