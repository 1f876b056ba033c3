package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.recipe.CropSticksRecipe;

/**
 * Cross-breeds: while two mature crops beside the sticks match a CropSticksRecipe, progress counts
 * up to the recipe's time, and then the sticks turn into the recipe's crop.
 */
public class CropSticksBlockEntity extends BlockEntity {
    private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    private int progress = 0;

    public CropSticksBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CROPSTICKS, pos, state);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128405_("cropsticks.progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        progress = nbt.m_128451_("cropsticks.progress");
    }

    /**
     * Server only. Every ordered pair of the four neighbours is tried, since the recipe tests its
     * first parent against slot 0 and its second against slot 1.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, CropSticksBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }
        SimpleContainer parents = new SimpleContainer(2);
        Optional<CropSticksRecipe> recipe = Optional.empty();
        for (Direction first : HORIZONTAL) {
            for (Direction second : HORIZONTAL) {
                if (first != second && recipe.isEmpty()) {
                    parents.m_6836_(0, matureCrop(world, blockPos.m_121945_(first)));
                    parents.m_6836_(1, matureCrop(world, blockPos.m_121945_(second)));
                    recipe = world.m_7465_().m_44015_(CropSticksRecipe.Type.INSTANCE, parents, world);
                }
            }
        }
        if (recipe.isEmpty()) {
            entity.progress = 0;
            return;
        }
        entity.progress++;
        if (entity.progress >= recipe.get().getCookTime()) {
            entity.progress = 0;
            ItemStack output = recipe.get().getOutputStack();
            if (output.m_41720_() instanceof BlockItem crop) {
                world.m_7731_(blockPos, crop.m_40614_().m_49966_(), 3);
            } else {
                Block.m_49840_(world, blockPos, output);
            }
        }
    }

    /**
     * The item of the crop at pos if it is mature (bone meal no longer works on it), else empty.
     */
    private static ItemStack matureCrop(Level world, BlockPos pos) {
        BlockState crop = world.m_8055_(pos);
        if (crop.m_60734_() instanceof BonemealableBlock bonemealable && !bonemealable.m_7370_(world, pos, crop, false)) {
            return crop.m_60734_().m_7397_(world, pos, crop);
        }
        return ItemStack.f_41583_;
    }
}
