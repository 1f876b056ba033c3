package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.valbemex.photosynthesis.block.custom.CookingPotBlock;
import net.valbemex.photosynthesis.recipe.CookingPotRecipe;
import net.valbemex.photosynthesis.screen.CookingPotScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Slots 0 to 6 hold the ingredients; the output goes to slot 7, or to slot 8 when 7 is full.
 */
public class CookingPotBlockEntity extends ProgressBlockEntity {

    public CookingPotBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COOKINGPOT, pos, state, 9, false, "cookingpot");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new CookingPotScreenHandler(syncId, inv, this, this.data);
    }

    /**
     * Heat comes from directly below: fire, lava, magma or a lit campfire.
     */
    public static boolean isHeated(Level world, BlockPos pos) {
        BlockState below = world.m_8055_(pos.m_7495_());
        return below.m_60713_(Blocks.f_50083_) || below.m_60713_(Blocks.f_49991_) || below.m_60713_(Blocks.f_50450_)
                || below.m_60713_(Blocks.f_50683_) && below.m_61143_(BlockStateProperties.f_61443_);
    }

    /**
     * Server only. LIT follows the heat below; while lit, a matching recipe whose counts are in
     * the slots runs up to its cooking time, then takes the counts and puts out its output.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, CookingPotBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        boolean lit = isHeated(world, pos);
        Optional<CookingPotRecipe> recipe = world.m_7465_().m_44015_(CookingPotRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        if (lit && recipe.isPresent() && MachineSlots.hasCounts(entity, recipe.get().getCounts(), 7, state.m_61143_(CookingPotBlock.SLOT_LOCKED))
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
        if (state.m_61143_(CookingPotBlock.LIT) != lit || state.m_61143_(CookingPotBlock.PROCESSING) != processing) {
            world.m_7731_(pos, state.m_61124_(CookingPotBlock.LIT, lit).m_61124_(CookingPotBlock.PROCESSING, processing), 3);
        }
        m_155232_(world, pos, state);
    }
}
