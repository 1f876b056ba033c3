/*
 * Runs a mixing bowl with nine ingredient slots and one output slot. Each server tick matches a
 * MixingBowlRecipe against a copy of the slots. It checks the per-slot counts with
 * MachineSlots.hasCounts and room in slot 9 with outputSlot, and advances progress. On completion
 * it takes the counts and adds the output. The PROCESSING block property follows whether progress
 * is above 0.
 */
package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.MixingBowlBlock;
import net.valbemex.photosynthesis.recipe.MixingBowlRecipe;
import net.valbemex.photosynthesis.screen.MixingBowlScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Slots 0 to 8 are the 3 by 3 ingredients, slot 9 the output.
 */
public class MixingBowlBlockEntity extends ProgressBlockEntity {

    public MixingBowlBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MIXINGBOWL, pos, state, 10, true, "mixingbowl");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new MixingBowlScreenHandler(syncId, inv, this, this.data);
    }

    /**
     * Server only. A matching recipe whose counts are in the slots runs up to its cooking time,
     * then takes the counts and puts its output into slot 9. No heat is needed.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, MixingBowlBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        Optional<MixingBowlRecipe> recipe = world.m_7465_().m_44015_(MixingBowlRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        // With SLOT_LOCKED set, each slot needs one more item than its count, so one stays behind.
        // For example, a count of 2 needs 3 items. Slots whose count is 0 are not checked.
        if (recipe.isPresent() && MachineSlots.hasCounts(entity, recipe.get().getCounts(), 9, state.m_61143_(MixingBowlBlock.SLOT_LOCKED))
                && MachineSlots.outputSlot(entity, recipe.get().getOutputStack(), 9) >= 0) {
            // The target is read from the recipe on every tick, so if a different recipe starts
            // matching, the target changes without progress being reset.
            entity.maxProgress = recipe.get().getCookTime();
            if (++entity.progress >= entity.maxProgress) {
                MachineSlots.takeCounts(entity, recipe.get().getCounts(), 9);
                MachineSlots.put(entity, 9, recipe.get().getOutputStack());
                entity.progress = 0;
            }
        } else {
            // Any failed check drops progress to 0, so taking an ingredient out midway loses the
            // work done so far.
            entity.progress = 0;
        }

        boolean processing = entity.progress > 0;
        if (state.m_61143_(MixingBowlBlock.PROCESSING) != processing) {
            world.m_7731_(pos, state.m_61124_(MixingBowlBlock.PROCESSING, processing), 3);
        }
        m_155232_(world, pos, state);
    }
}
