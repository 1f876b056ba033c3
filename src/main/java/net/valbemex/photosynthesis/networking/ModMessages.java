package net.valbemex.photosynthesis.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.valbemex.photosynthesis.block.entity.ImplementedInventory;

/**
 * Server-to-client packets. ITEM_SYNC carries a block entity's stacks so the client can render
 * them: an int count, that many stacks, then the block position.
 */
public class ModMessages {
    public static final ResourceLocation ITEM_SYNC = new ResourceLocation("photosynthesis", "item_sync");

    /**
     * Sends the stacks of the block entity to the players tracking its position, in the layout
     * FeedingTroughBlockEntity.syncItems writes. Server side only.
     */
    public static void syncItems(BlockEntity entity, NonNullList<ItemStack> inventory) {
        if (entity.m_58904_() == null || entity.m_58904_().m_5776_()) {
            return;
        }
        FriendlyByteBuf data = PacketByteBufs.create();
        data.writeInt(inventory.size());
        for (ItemStack stack : inventory) {
            data.m_130055_(stack);
        }
        data.m_130064_(entity.m_58899_());
        for (ServerPlayer player : PlayerLookup.tracking((ServerLevel) entity.m_58904_(), entity.m_58899_())) {
            ServerPlayNetworking.send(player, ITEM_SYNC, data);
        }
    }

    public static void registerS2CPackets() {
        ClientPlayNetworking.registerGlobalReceiver(ITEM_SYNC, (client, handler, buf, responseSender) -> {
            // Everything is read here, in the order it was written, before the task runs.
            NonNullList<ItemStack> list = NonNullList.m_122780_(buf.readInt(), ItemStack.f_41583_);
            for (int i = 0; i < list.size(); i++) {
                list.set(i, buf.m_130267_());
            }
            BlockPos pos = buf.m_130135_();

            client.execute(() -> {
                if (client.f_91073_ != null && client.f_91073_.m_7702_(pos) instanceof ImplementedInventory inventory) {
                    inventory.setInventory(list);
                }
            });
        });
    }
}
