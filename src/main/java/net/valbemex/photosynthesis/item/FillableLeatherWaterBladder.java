/*
 * A leather water bladder that is filled by using it near water. Using it on the server puts a
 * 40-tick cooldown on the item and starts the use. When the use is released, the server looks for
 * a water block around the player and takes one point of durability if it finds one, or sends a
 * red no-water message if it does not. If that point breaks the bladder, the player receives a
 * dirty bladder and a sound plays.
 */
package net.valbemex.photosynthesis.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class FillableLeatherWaterBladder extends Item {

    public FillableLeatherWaterBladder(Properties settings) {
        super(settings);
    }


    @Override
    public boolean m_41465_() {
        return true;
    }

    // True if any water block lies within the player's bounding box grown by size
    private static boolean isNearWater(ServerPlayer player, Level world, int size) {
        // Every position in the grown box is looked up; size 1 grows the box by one block on each
        // side, and the result is true when at least one position holds water.
        return BlockPos.m_121921_(player.m_20191_().m_82400_(size)).map(world::m_8055_).filter(state -> {
            return state.m_60713_(Blocks.f_49990_);
        }).toArray().length > 0;
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        // Only this italic yellow line is shown; no base-class tooltip lines are added.
        tooltip.add(Component.m_237115_("text.photosynthesis.tooltip.leather_water_bladder")
                             .m_130944_(ChatFormatting.ITALIC, ChatFormatting.YELLOW));
    }

    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity user, int remainingUseTicks) {
        // Only a server player on the server side gets this handling; any other call does nothing.
        if (user instanceof ServerPlayer serverPlayerEntity && !world.f_46443_) {
            if (isNearWater(serverPlayerEntity, world, 1)) {
                // The callback runs only when this point of damage breaks the stack, and it fires
                // a criteria trigger for the player and the stack.
                stack.m_41622_(1, user, e -> CriteriaTriggers.f_10592_.m_23682_(serverPlayerEntity, stack));
                ItemStack stackInHand = serverPlayerEntity.m_21120_(serverPlayerEntity.m_7655_());
                // An empty held stack means the bladder has just broken, and only then is the
                // dirty bladder given.
                if (stackInHand.m_41619_()) {
                    serverPlayerEntity.m_36356_(new ItemStack(ModItems.LEATHER_WATER_BLADDER_DIRTY));
                    world.m_5594_(null, serverPlayerEntity.m_20183_(), SoundEvents.f_11781_, SoundSource.BLOCKS,
                            1.0F, 1.0F);
                }
            } else {
                serverPlayerEntity.m_5661_(Component.m_237115_("message.photosynthesis.no_water_nearby").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.RED)),
                        false);
            }

        }
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player user, InteractionHand hand) {
        if (user instanceof ServerPlayer serverPlayerEntity && !world.m_5776_()) {
            // The 40-tick cooldown, two seconds at the normal tick rate, is set before the use
            // starts.
            serverPlayerEntity.m_36335_().m_41524_(this, 40);
            return ItemUtils.m_150959_(world, user, hand);
        }
        // On the client, the held stack is returned without starting the use.
        return InteractionResultHolder.m_19098_(user.m_21120_(hand));
    }
}
