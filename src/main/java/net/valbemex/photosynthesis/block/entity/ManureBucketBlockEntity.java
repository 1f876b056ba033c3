package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.networking.ModMessages;

/**
 * One slot holding the manure put into the bucket; the renderer draws it.
 */
public class ManureBucketBlockEntity extends BlockEntity implements ImplementedInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(1, ItemStack.f_41583_);

    public ManureBucketBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MANUREBUCKET, pos, state);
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
        ModMessages.syncItems(this, inventory);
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
