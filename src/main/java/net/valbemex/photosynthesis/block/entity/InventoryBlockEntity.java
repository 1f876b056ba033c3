/*
 * Gives a block entity a fixed list of stacks, exposes it through ImplementedInventory, and saves
 * and loads it with ContainerHelper. The m_7407_ and m_6836_ defaults call m_6596_ when they
 * change a slot. Here m_6596_ first sends the whole list through ModMessages.syncItems if the
 * entity was built as synced, then runs BlockEntity's own m_6596_.
 */
package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.networking.ModMessages;

/**
 * A block entity whose slots are saved with it. A synced one pushes its stacks to the clients on
 * every change, since its renderer draws the client copy.
 */
public abstract class InventoryBlockEntity extends BlockEntity implements ImplementedInventory {
    protected final NonNullList<ItemStack> inventory;
    private final boolean synced;

    protected InventoryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, boolean synced) {
        super(type, pos, state);
        // Every slot starts as ItemStack.f_41583_. The final list is made once and never replaced,
        // so getInventoryMod, getItemsNoConflicts and subclasses all work on the same object.
        this.inventory = NonNullList.m_122780_(size, ItemStack.f_41583_);
        this.synced = synced;
    }

    public NonNullList<ItemStack> getInventoryMod() {
        return inventory;
    }

    @Override
    public NonNullList<ItemStack> getItemsNoConflicts() {
        return inventory;
    }

    @Override
    public void m_6596_() {
        // Unsynced entities skip the message, so their clients see slot changes only through
        // whatever menu is open.
        if (synced) {
            ModMessages.syncItems(this, inventory);
        }
        super.m_6596_();
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, inventory);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        ContainerHelper.m_18980_(nbt, inventory);
        super.m_142466_(nbt);
    }
}
