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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.custom.MapleExtractorBlock;
import net.valbemex.photosynthesis.fluid.ModFluids;
import net.valbemex.photosynthesis.screen.MapleExtractorScreenHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Taps the maple behind it: an empty bucket in slot 0 fills with maple syrup over maxProgress
 * ticks and comes out in slot 1. POURING is set while it fills.
 */
public class MapleExtractorBlockEntity extends BlockEntity implements ExtendedScreenHandlerFactory, ImplementedInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(2, ItemStack.f_41583_);

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = 1200;

    public MapleExtractorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MAPLE_EXTRACTOR, pos, state);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return index == 0 ? MapleExtractorBlockEntity.this.progress : MapleExtractorBlockEntity.this.maxProgress;
            }

            @Override
            public void m_8050_(int index, int value) {
                if (index == 0) {
                    MapleExtractorBlockEntity.this.progress = value;
                } else {
                    MapleExtractorBlockEntity.this.maxProgress = value;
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
        return new MapleExtractorScreenHandler(syncId, inv, this, this.data);
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        buf.m_130064_(this.f_58858_);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, inventory);
        nbt.m_128405_("maple_extractor.progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        ContainerHelper.m_18980_(nbt, inventory);
        super.m_142466_(nbt);
        progress = nbt.m_128451_("maple_extractor.progress");
    }

    /**
     * Server only. Progress counts while an empty bucket waits in slot 0 and slot 1 is free, and
     * goes back to 0 otherwise.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, MapleExtractorBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }
        boolean pouring = entity.m_8020_(0).m_150930_(Items.f_42446_) && entity.m_8020_(1).m_41619_();
        if (pouring) {
            entity.progress++;
            if (entity.progress >= entity.maxProgress) {
                entity.m_7407_(0, 1);
                entity.m_6836_(1, new ItemStack(ModFluids.MAPLESYRUP_BUCKET));
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }
        if (state.m_61143_(MapleExtractorBlock.POURING) != pouring) {
            world.m_7731_(blockPos, state.m_61124_(MapleExtractorBlock.POURING, pouring), 3);
        }
    }
}
