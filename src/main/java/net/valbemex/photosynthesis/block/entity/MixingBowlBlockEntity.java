package net.valbemex.photosynthesis.block.entity;

import java.util.Optional;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.MixingBowlBlock;
import net.valbemex.photosynthesis.networking.ModMessages;
import net.valbemex.photosynthesis.recipe.MixingBowlRecipe;
import net.valbemex.photosynthesis.screen.MixingBowlScreenHandler;

import org.jetbrains.annotations.Nullable;

public class MixingBowlBlockEntity extends BlockEntity implements ExtendedScreenHandlerFactory, ImplementedInventory {
    /**
     * Slots 0 to 8 are the 3 by 3 ingredients, slot 9 the output.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(10, ItemStack.f_41583_);

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = 0;

    public MixingBowlBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MIXINGBOWL, pos, state);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return index == 0 ? progress : maxProgress;
            }

            @Override
            public void m_8050_(int index, int value) {
                if (index == 0) {
                    progress = value;
                } else {
                    maxProgress = value;
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    public NonNullList<ItemStack> getInventoryMod() {
        return inventory;
    }

    @Override
    public void m_6596_() {
        // The renderer draws the items, so every change is pushed to the clients.
        ModMessages.syncItems(this, inventory);
        super.m_6596_();
    }

    @Override
    public NonNullList<ItemStack> getItemsNoConflicts() {
        return inventory;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        return new MixingBowlScreenHandler(syncId, inv, this, this.data);
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        buf.m_130064_(this.f_58858_);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, inventory);
        nbt.m_128405_("mixingbowl.progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        ContainerHelper.m_18980_(nbt, inventory);
        progress = nbt.m_128451_("mixingbowl.progress");
        super.m_142466_(nbt);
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
        if (recipe.isPresent() && MachineSlots.hasCounts(entity, recipe.get().getCounts(), 9, state.m_61143_(MixingBowlBlock.SLOT_LOCKED))
                && MachineSlots.outputSlot(entity, recipe.get().getOutputStack(), 9) >= 0) {
            entity.maxProgress = recipe.get().getCookTime();
            if (++entity.progress >= entity.maxProgress) {
                MachineSlots.takeCounts(entity, recipe.get().getCounts(), 9);
                MachineSlots.put(entity, 9, recipe.get().getOutputStack());
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }

        boolean processing = entity.progress > 0;
        if (state.m_61143_(MixingBowlBlock.PROCESSING) != processing) {
            world.m_7731_(pos, state.m_61124_(MixingBowlBlock.PROCESSING, processing), 3);
        }
        m_155232_(world, pos, state);
    }
}
