/*
 * Adds a menu to an InventoryBlockEntity through Fabric's ExtendedScreenHandlerFactory. When a
 * player opens it, writeScreenOpeningData writes this entity's position into the buffer, so the
 * client side can locate the same block entity.
 */
package net.valbemex.photosynthesis.block.entity;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * An InventoryBlockEntity with a menu; the client menu finds it by the position sent on opening.
 */
public abstract class MenuBlockEntity extends InventoryBlockEntity implements ExtendedScreenHandlerFactory {

    protected MenuBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, boolean synced) {
        super(type, pos, state, size, synced);
    }

    @Override
    public Component m_5446_() {
        // Every menu of these entities gets an empty literal title.
        return Component.m_237113_("");
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        buf.m_130064_(this.f_58858_);
    }
}
