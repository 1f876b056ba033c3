/*
 * Runs a hay rack and keeps the block's CRAFT_STATE property in step with it. Each server tick
 * matches a HayRackRecipe against a copy of the slots and lets the inherited process work slot 0
 * into slot 1. It then turns the boolean that process returns into the state the block shows.
 */
package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.HayRackBlock;
import net.valbemex.photosynthesis.recipe.HayRackRecipe;
import net.valbemex.photosynthesis.screen.HayRackScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Turns the input in slot 0 into slot 1. CRAFT_STATE shows 0 while idle and empty, 1 while working
 * and 2 once an output waits in slot 1.
 */
public class HayRackBlockEntity extends ProgressBlockEntity {

    public HayRackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HAYRACK, pos, state, 2, false, "hayrack");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new HayRackScreenHandler(syncId, inv, this, data);
    }

    /**
     * Server only. Works the input in slot 0 into slot 1 (see process).
     */
    public static void tick(Level world, BlockPos pos, BlockState state, HayRackBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        Optional<HayRackRecipe> recipe = world.m_7465_().m_44015_(HayRackRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        boolean working = entity.process(recipe.map(HayRackRecipe::getOutputStack).orElse(null), recipe.map(HayRackRecipe::getCookTime).orElse(0), 0, 1);

        // While process returns true the value is 1. Otherwise an m_41619_ slot 1 gives 0, and
        // anything waiting there gives 2. For example, an idle rack holding a finished item shows
        // 2.
        int craftState = working ? 1 : entity.m_8020_(1).m_41619_() ? 0 : 2;
        // The block state is written only when the value differs, so an unchanged rack causes no
        // block update each tick. The possibly new state is what m_155232_ then receives.
        if (state.m_61143_(HayRackBlock.CRAFT_STATE) != craftState) {
            state = state.m_61124_(HayRackBlock.CRAFT_STATE, craftState);
            world.m_7731_(pos, state, 3);
        }
        m_155232_(world, pos, state);
    }
}
