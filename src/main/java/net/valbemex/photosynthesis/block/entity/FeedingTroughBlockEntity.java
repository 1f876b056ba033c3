/*
 * Keeps a single item slot in a trough block and, when world.m_5776_() is false, uses it to raise
 * a custom food counter on nearby animals. The static tick method scans a cube around the block
 * for AgeableMob entities and matches each animal type against the slot's item. When the animal
 * has room for a fixed amount, it adds that food, calls m_41774_(1) on the slot stack and plays a
 * sound. Slot contents reach clients through syncItems, which runs both from tick and from
 * m_6596_. Save, load and the screen handler all read and write the same list.
 */
package net.valbemex.photosynthesis.block.entity;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.networking.ModMessages;
import net.valbemex.photosynthesis.screen.FeedingTroughScreenHandler;
import net.valbemex.photosynthesis.util.getCustomVarsPassiveEntity;

import org.jetbrains.annotations.Nullable;

public class FeedingTroughBlockEntity extends BlockEntity implements ExtendedScreenHandlerFactory, ImplementedInventory {
    /**
     * Holds exactly one slot, and index 0 is the only one any method here reads, so
     * getRenderStack, tick and the screen all see the same stack. The list is final, so loading
     * and setInventory overwrite its entries rather than replacing it.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(1, ItemStack.f_41583_);

    public ItemStack getRenderStack() {
        return this.inventory.get(0);
    }

    /**
     * Copies entries position by position into the one-slot list, so the parameter may hold at
     * most one entry. A one-entry list replaces slot 0, and an empty one leaves it unchanged.
     */
    public void setInventory(NonNullList<ItemStack> inventory) {
        // Copy the items from the inventory parameter to this.inventory
        for (int i = 0; i < inventory.size(); i++) {
            this.inventory.set(i, inventory.get(i));
        }
    }

    public void syncItems() {
        // Runs only when m_5776_ is false, the same condition under which the cast to ServerLevel
        // below is made. The packet holds the slot count, then each stack in slot order, then the
        // value of m_58899_, so a reader must take them in that order.
        if (!this.f_58857_.m_5776_()) {
            FriendlyByteBuf data = PacketByteBufs.create();
            data.writeInt(inventory.size());
            for (int i = 0; i < inventory.size(); i++) {
                data.m_130055_(inventory.get(i));
            }
            data.m_130064_(m_58899_());

            // The one buffer is sent to each player that PlayerLookup.tracking returns for this
            // level and block; with no such player, nothing is sent.
            for (ServerPlayer player : PlayerLookup.tracking((ServerLevel) this.f_58857_, this.m_58899_())) {
                ServerPlayNetworking.send(player, ModMessages.ITEM_SYNC, data);
            }

        }

    }

    /**
     * Pushes the slot to tracking clients before handing on to the superclass, so every change
     * reported through m_6596_ also triggers a packet.
     */
    @Override
    public void m_6596_() {
        syncItems();
        super.m_6596_();
    }

    public FeedingTroughBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FEEDINGTROUGH, pos, state);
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
        return new FeedingTroughScreenHandler(syncId, inv, this);
    }

    /**
     * Adds only f_58858_ to the extra data sent when the menu opens; the slot contents travel
     * separately via syncItems.
     */
    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        buf.m_130064_(this.f_58858_);
    }

    /**
     * The superclass writes first, then ContainerHelper.m_18973_ adds the one-slot list to the
     * same tag.
     */
    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, inventory);
    }

    /**
     * Fills the existing list from the tag before the superclass reads it; because the list is
     * final and sized one, only slot 0 can be restored.
     */
    @Override
    public void m_142466_(CompoundTag nbt) {
        ContainerHelper.m_18980_(nbt, inventory);
        super.m_142466_(nbt);
    }
    /**
     * Returns at once when world.m_5776_() is true or slot 0 is empty, so neither the search nor
     * the sync happens then. Otherwise it ends with syncItems and m_155232_ even if no animal was
     * fed.
     */
    public static void tick(Level world, BlockPos blockPos, BlockState state, FeedingTroughBlockEntity entity) {
        if (world.m_5776_()) {
            return;
        }

        // Check if inventory is empty
        if(entity.m_8020_(0).m_41619_()) return;

        // The box spans 10 blocks each way on every axis: a block at (0, 64, 0) searches from
        // (-10, 54, -10) to (10, 74, 10).
        double range = 10.0;
        AABB boundingBox = new AABB(
                blockPos.m_123341_() - range, blockPos.m_123342_() - range, blockPos.m_123343_() - range,
                blockPos.m_123341_() + range, blockPos.m_123342_() + range, blockPos.m_123343_() + range
        );

        // Only AgeableMob instances pass, so the instanceof checks below only ever see those.
        Predicate<Entity> entityPredicate = (entityP -> entityP instanceof AgeableMob);

        List<Entity> filteredEntities = world.m_6443_(Entity.class, boundingBox, entityPredicate);
        for (Entity animal : filteredEntities) {

            // Feeding Cows
            ItemStack itemStack = entity.m_8020_(0);
            if (animal instanceof Cow) {

                if (itemStack.m_150930_(ModItems.TMR)) {
                    int food = ((getCustomVarsPassiveEntity) animal).getMod_Food();
                    int maxFood = ((getCustomVarsPassiveEntity) animal).getMod_Food_max();
                    int missing = maxFood - food;

                    // Food is added only when the whole 16800 fits. With food 0 and maxFood 20000,
                    // missing is 20000 and food becomes 16800. On a later tick missing is 3200, so
                    // nothing is added, which keeps food at or below maxFood.
                    if (missing >= 16800) {
                        ((getCustomVarsPassiveEntity) animal).setMod_Food(food + 16800);

                        entity.m_8020_(0).m_41774_(1);

                        world.m_5594_(null, animal.m_20183_(), SoundEvents.f_11912_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                    }
                }
            }

            // Feeding Goats
            if (animal instanceof Goat) {

                // Goats accept either of two item tags; any other item moves on to the next animal
                // through continue.
                if (!itemStack.m_204117_(ItemTags.f_13180_) && !itemStack.m_204117_(ItemTags.f_13143_)) continue;

                int food = ((getCustomVarsPassiveEntity) animal).getMod_Food();
                int maxFood = ((getCustomVarsPassiveEntity) animal).getMod_Food_max();
                int missing = maxFood - food;

                if (missing >= 16800) {
                    ((getCustomVarsPassiveEntity) animal).setMod_Food(food + 16800);

                    entity.m_8020_(0).m_41774_(1);

                    world.m_5594_(null, animal.m_20183_(), SoundEvents.f_144165_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                }
            }

            // Feeding Chickens
            if (animal instanceof Chicken) {

                // Chickens take Items.f_42405_ or BARLEY and, unlike the other animals, receive
                // 33600 per feeding under the same rule that the whole amount must fit.
                if (!itemStack.m_150930_(Items.f_42405_) && !itemStack.m_150930_(ModItems.BARLEY)) continue;

                int food = ((getCustomVarsPassiveEntity) animal).getMod_Food();
                int maxFood = ((getCustomVarsPassiveEntity) animal).getMod_Food_max();
                int missing = maxFood - food;

                if (missing >= 33600) {
                    ((getCustomVarsPassiveEntity) animal).setMod_Food(food + 33600);

                    entity.m_8020_(0).m_41774_(1);

                    world.m_5594_(null, animal.m_20183_(), SoundEvents.f_11912_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                }
            }

            // Feeding Pigs
            if (animal instanceof Pig) {

                // Pigs accept the widest set, seven items, and any one of them passes.
                if (!itemStack.m_150930_(Items.f_42405_)    && !itemStack.m_150930_(ModItems.BARLEY)   && !itemStack.m_150930_(ModItems.CORN)
                        && !itemStack.m_150930_(ModItems.SOYBEAN)  && !itemStack.m_150930_(ModItems.CANOLA)  && !itemStack.m_150930_(Items.f_42620_)
                        && !itemStack.m_150930_(ModItems.SUGARBEET)) continue;

                int food = ((getCustomVarsPassiveEntity) animal).getMod_Food();
                int maxFood = ((getCustomVarsPassiveEntity) animal).getMod_Food_max();
                int missing = maxFood - food;

                if (missing >= 16800) {
                    ((getCustomVarsPassiveEntity) animal).setMod_Food(food + 16800);

                    entity.m_8020_(0).m_41774_(1);

                    world.m_5594_(null, animal.m_20183_(), SoundEvents.f_11912_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                }

            }

            // Feeding Horses
            if (animal instanceof Horse) {

                // Horses are fed only from OAT; any other item skips to the next animal.
                if(!itemStack.m_150930_(ModItems.OAT)) continue;

                int food = ((getCustomVarsPassiveEntity) animal).getMod_Food();
                int maxFood = ((getCustomVarsPassiveEntity) animal).getMod_Food_max();
                int missing = maxFood - food;

                if (missing >= 16800) {
                    ((getCustomVarsPassiveEntity) animal).setMod_Food(food + 16800);

                    entity.m_8020_(0).m_41774_(1);

                    world.m_5594_(null, animal.m_20183_(), SoundEvents.f_11912_, SoundSource.NEUTRAL, 0.5F, 1.0F);
                }
            }
        }

        // Sent on every tick that gets this far, whether or not any stack changed.
        entity.syncItems();
        m_155232_(world, blockPos, state);
    }
}
