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
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.networking.ModMessages;
import net.valbemex.photosynthesis.recipe.DryingNetRecipe;
import net.valbemex.photosynthesis.screen.DryingNetScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Dries the input in slot 0 into slot 1.
 */
public class DryingNetBlockEntity extends BlockEntity implements ExtendedScreenHandlerFactory, ImplementedInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(2, ItemStack.f_41583_);

    /**
     * Index 0 is the progress, counting up to index 1, the recipe's cooking time.
     */
    protected final ContainerData propertyDelegate;
    private int progress = 0;
    private int maxProgress = 0;

    public DryingNetBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DRYINGNET, pos, state);
        this.propertyDelegate = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return index == 0 ? progress : maxProgress;
            }

            @Override
            public void m_8050_(int index, int value) {
                if (index == 0) progress = value; else maxProgress = value;
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    /**
     * The output while there is one, otherwise the input.
     */
    public ItemStack getRenderStack() {
        return inventory.get(1).m_41619_() ? inventory.get(0) : inventory.get(1);
    }

    @Override
    public void m_6596_() {
        // The renderer draws the client copy of these stacks, so every change is pushed first.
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
        return new DryingNetScreenHandler(syncId, inv, this, propertyDelegate);
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        buf.m_130064_(this.f_58858_);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, inventory);
        nbt.m_128405_("dryingnet.progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        ContainerHelper.m_18980_(nbt, inventory);
        progress = nbt.m_128451_("dryingnet.progress");
        super.m_142466_(nbt);
    }

    /**
     * Server only. While the recipe matches and its output fits, progress counts up to the
     * cooking time; then one input is taken from slot 0
     * and the output is added to slot 1.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, DryingNetBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        SimpleContainer inventory = new SimpleContainer(entity.m_6643_());
        for (int i = 0; i < entity.m_6643_(); i++) {
            inventory.m_6836_(i, entity.m_8020_(i));
        }
        Optional<DryingNetRecipe> recipe = world.m_7465_().m_44015_(DryingNetRecipe.Type.INSTANCE, inventory, world);
        ItemStack output = entity.m_8020_(1);
        boolean working = recipe.isPresent() && (output.m_41619_() || output.m_150930_(recipe.get().getOutputStack().m_41720_())
                && output.m_41613_() + recipe.get().getOutputStack().m_41613_() <= output.m_41741_());

        if (working) {
            entity.maxProgress = recipe.get().getCookTime();
            entity.progress++;
            if (entity.progress >= entity.maxProgress) {
                ItemStack result = recipe.get().getOutputStack();
                result.m_41769_(output.m_41613_());
                entity.m_7407_(0, 1);
                entity.m_6836_(1, result);
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }

        m_155232_(world, pos, state);
    }
}
