package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.valbemex.photosynthesis.block.custom.KegBlock;
import net.valbemex.photosynthesis.recipe.KegRecipe;
import net.valbemex.photosynthesis.screen.KegScreenHandler;
import net.valbemex.photosynthesis.util.FluidStack;

import org.jetbrains.annotations.Nullable;

/**
 * Slots 0 to 3 hold the ingredients. A bucket of fluid in slot 4 is poured into the input
 * tank; an empty bucket in slot 5 is filled from the output tank.
 */
public class KegBlockEntity extends ProgressBlockEntity {

    /**
     * One bucket is 81000; each tank holds four.
     */
    private static final long BUCKET = 81000;
    private static final long CAPACITY = 4 * BUCKET;
    public final FluidStack inputTank = new FluidStack(FluidVariant.blank(), 0);
    public final FluidStack outputTank = new FluidStack(FluidVariant.blank(), 0);

    public KegBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.KEG, pos, state, 6, false, "keg");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new KegScreenHandler(syncId, inv, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128365_("keg.input", inputTank.fluidVariant.toNbt());
        nbt.m_128356_("keg.input_amount", inputTank.amount);
        nbt.m_128365_("keg.output", outputTank.fluidVariant.toNbt());
        nbt.m_128356_("keg.output_amount", outputTank.amount);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        inputTank.fluidVariant = FluidVariant.fromNbt(nbt.m_128469_("keg.input"));
        inputTank.amount = nbt.m_128454_("keg.input_amount");
        outputTank.fluidVariant = FluidVariant.fromNbt(nbt.m_128469_("keg.output"));
        outputTank.amount = nbt.m_128454_("keg.output_amount");
    }

    /**
     * The still fluid whose bucket the stack is, or null.
     */
    @Nullable
    private static Fluid bucketFluid(ItemStack stack) {
        for (Fluid fluid : BuiltInRegistries.f_257020_) {
            if (fluid != Fluids.f_76191_ && fluid.m_7444_(fluid.m_76145_()) && stack.m_150930_(fluid.m_6859_())) {
                return fluid;
            }
        }
        return null;
    }

    /**
     * Server only. Buckets in slots 4 and 5 fill the input tank and empty the output tank. A
     * matching recipe whose counts are in the slots, whose fluid input is in the input tank and
     * whose fluid output fits the output tank runs up to its cooking time, then takes the counts
     * and the input fluid and adds the output fluid. No heat is needed.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, KegBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        Fluid poured = bucketFluid(entity.m_8020_(4));
        if (poured != null && (entity.inputTank.amount == 0 || entity.inputTank.fluidVariant.getFluid() == poured)
                && entity.inputTank.amount + BUCKET <= CAPACITY) {
            entity.inputTank.fluidVariant = FluidVariant.of(poured);
            entity.inputTank.amount += BUCKET;
            entity.m_6836_(4, new ItemStack(Items.f_42446_));
        }
        if (entity.m_8020_(5).m_150930_(Items.f_42446_) && entity.m_8020_(5).m_41613_() == 1 && entity.outputTank.amount >= BUCKET) {
            entity.m_6836_(5, new ItemStack(entity.outputTank.fluidVariant.getFluid().m_6859_()));
            entity.outputTank.amount -= BUCKET;
        }

        Optional<KegRecipe> recipe = world.m_7465_().m_44015_(KegRecipe.Type.INSTANCE, MachineSlots.copyOf(entity), world);
        if (recipe.isPresent() && MachineSlots.hasCounts(entity, recipe.get().getCounts(), 4, state.m_61143_(KegBlock.SLOT_LOCKED))
                && entity.inputTank.fluidVariant.equals(recipe.get().getFluidInput().fluidVariant)
                && entity.inputTank.amount >= recipe.get().getFluidInput().amount
                && (entity.outputTank.amount == 0 || entity.outputTank.fluidVariant.equals(recipe.get().getOutputFluid().fluidVariant))
                && entity.outputTank.amount + recipe.get().getOutputFluid().amount <= CAPACITY) {
            entity.maxProgress = recipe.get().getCookTime();
            if (++entity.progress >= entity.maxProgress) {
                MachineSlots.takeCounts(entity, recipe.get().getCounts(), 4);
                entity.inputTank.amount -= recipe.get().getFluidInput().amount;
                entity.outputTank.fluidVariant = recipe.get().getOutputFluid().fluidVariant;
                entity.outputTank.amount += recipe.get().getOutputFluid().amount;
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }

        boolean processing = entity.progress > 0;
        if (state.m_61143_(KegBlock.PROCESSING) != processing) {
            world.m_7731_(pos, state.m_61124_(KegBlock.PROCESSING, processing), 3);
        }
        m_155232_(world, pos, state);
    }
}
