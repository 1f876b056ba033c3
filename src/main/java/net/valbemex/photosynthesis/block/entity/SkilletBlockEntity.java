package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.SkilletBlock;
import net.valbemex.photosynthesis.recipe.SkilletRecipe;
import net.valbemex.photosynthesis.screen.SkilletScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Slots 0 to 6 hold the ingredients; the output goes to slot 7, or to slot 8 when 7 is full.
 */
public class SkilletBlockEntity extends ProgressBlockEntity {

    public SkilletBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SKILLET, pos, state, 9, false, "skillet");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new SkilletScreenHandler(syncId, inv, this, this.data);
    }

    /**
     * Server only. LIT follows the heat below, as for the cooking pot; while lit, a matching recipe whose counts are in
     * the slots runs up to its cooking time, then takes the counts and puts out its output.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, SkilletBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        boolean lit = CookingPotBlockEntity.isHeated(world, pos);
        Optional<SkilletRecipe> recipe = world.m_7465_().m_44015_(SkilletRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        if (lit && recipe.isPresent() && MachineSlots.hasCounts(entity, recipe.get().getCounts(), 7, state.m_61143_(SkilletBlock.SLOT_LOCKED))
                && MachineSlots.outputSlot(entity, recipe.get().getOutputStack(), 7, 8) >= 0) {
            entity.maxProgress = recipe.get().getCookTime();
            if (++entity.progress >= entity.maxProgress) {
                MachineSlots.takeCounts(entity, recipe.get().getCounts(), 7);
                MachineSlots.put(entity, MachineSlots.outputSlot(entity, recipe.get().getOutputStack(), 7, 8), recipe.get().getOutputStack());
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }

        boolean processing = entity.progress > 0;
        if (state.m_61143_(SkilletBlock.LIT) != lit || state.m_61143_(SkilletBlock.PROCESSING) != processing) {
            world.m_7731_(pos, state.m_61124_(SkilletBlock.LIT, lit).m_61124_(SkilletBlock.PROCESSING, processing), 3);
        }
        m_155232_(world, pos, state);
    }
}
