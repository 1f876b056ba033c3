package net.valbemex.photosynthesis.block.entity;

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
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.screen.LatexExtractorScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Taps the rubber tree behind it: one latex every maxProgress ticks into slot 0, while it has
 * room.
 */
public class LatexExtractorBlockEntity extends BlockEntity implements ExtendedScreenHandlerFactory, ImplementedInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(1, ItemStack.f_41583_);

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = 1200;

    public LatexExtractorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.LATEX_EXTRACTOR, pos, state);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return index == 0 ? LatexExtractorBlockEntity.this.progress : LatexExtractorBlockEntity.this.maxProgress;
            }

            @Override
            public void m_8050_(int index, int value) {
                if (index == 0) {
                    LatexExtractorBlockEntity.this.progress = value;
                } else {
                    LatexExtractorBlockEntity.this.maxProgress = value;
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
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
        return new LatexExtractorScreenHandler(syncId, inv, this, this.data);
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        buf.m_130064_(this.f_58858_);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, inventory);
        nbt.m_128405_("latex_extractor.progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        ContainerHelper.m_18980_(nbt, inventory);
        super.m_142466_(nbt);
        progress = nbt.m_128451_("latex_extractor.progress");
    }

    /**
     * Server only. Progress counts while slot 0 has room for one more latex, and goes back to 0
     * when it is full.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, LatexExtractorBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }
        ItemStack latex = entity.m_8020_(0);
        if (latex.m_41619_() || latex.m_41613_() < latex.m_41741_()) {
            entity.progress++;
            if (entity.progress >= entity.maxProgress) {
                if (latex.m_41619_()) {
                    entity.m_6836_(0, new ItemStack(ModItems.LATEX));
                } else {
                    latex.m_41769_(1);
                }
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }
    }
}
