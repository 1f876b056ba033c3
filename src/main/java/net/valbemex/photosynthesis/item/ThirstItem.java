/*
 * A drinkable, depletable item that adds thirst and thirst saturation in the amounts given at
 * construction. Only a server player starts drinking it. When drinking finishes for a server
 * player, the amounts go to ThirstData, an edible item rolls its food effects, the milk glass
 * clears all effects, and the stack loses one use. The tooltip draws one glyph per thirst point
 * and one per 60 saturation, then the remaining uses.
 */
package net.valbemex.photosynthesis.item;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Objects;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.valbemex.photosynthesis.util.IEntityDataSaver;
import net.valbemex.photosynthesis.util.ThirstData;

import org.jetbrains.annotations.Nullable;

public class ThirstItem extends Item {
    /**
     * Thirst points added per drink; the tooltip draws one glyph for each.
     */
    private final int addThirst;
    /**
     * Saturation added per drink; the tooltip shows one glyph for each full 60.
     */
    private final int addThirstSat;

    public ThirstItem(Properties settings, int addThirst, int addThirstSat) {
        super(settings);
        this.addThirst = addThirst;
        this.addThirstSat = addThirstSat;
    }

    @Override
    public boolean m_41465_() {
        return true;
    }

    private void applyFoodEffects(ItemStack stack, Level world, LivingEntity targetEntity) {
        Item item = stack.m_41720_();
        if (item.m_41472_()) {
            List<Pair<MobEffectInstance, Float>> list = Objects.requireNonNull(item.m_41473_()).m_38749_();
            for (Pair<MobEffectInstance, Float> pair : list) {
                if (!world.f_46443_ && pair.getFirst() != null) {
                    // Each effect is applied on its own when a random float in [0, 1) falls below
                    // its chance, so a chance of 0.3 applies about 30% of the time; a new copy of
                    // the effect instance is added.
                    if (world.f_46441_.m_188501_() < pair.getSecond()) {
                        targetEntity.m_7292_(new MobEffectInstance(pair.getFirst()));
                    }
                }
            }
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity user) {
        if (user instanceof ServerPlayer serverPlayerEntity) {
            // The cast requires the server player to implement IEntityDataSaver.
            ThirstData.addThirst((IEntityDataSaver) serverPlayerEntity, this.addThirst);
            ThirstData.addThirstSaturation((IEntityDataSaver) serverPlayerEntity, addThirstSat);
            if (stack.m_41614_()) {
                applyFoodEffects(stack, world, user);
            }
            if (stack.m_150930_(ModItems.DRINKING_GLASS_MILK)) {
                if (!world.f_46443_) {
                    user.m_21219_();
                }
            }
            // One use is taken; the callback runs only when this breaks the stack, and it fires a
            // criteria trigger.
            stack.m_41622_(1, user, e -> CriteriaTriggers.f_10592_.m_23682_(serverPlayerEntity, stack));

        }
        ItemStack recipeRemain = this.getRecipeRemainder(stack);
        // A used-up stack is replaced by one item of the remainder's type; a stack with uses left
        // is returned as it is.
        return stack.m_41619_() ? new ItemStack(recipeRemain.m_41720_()) : stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        String thirst = "";
        String thirstSat = "";
        // addThirst 3 gives three glyphs; the line is added below even when addThirst is 0.
        for (int i = 0; i < addThirst; i++) {
            thirst = thirst + '\ue001';
        }
        tooltip.add(Component.m_237113_(thirst));
        // Integer division: addThirstSat 150 gives 150 / 60 = 2 glyphs, and values from 1 to 59
        // pass the check below but add an empty line.
        for (int i = 0; i < (addThirstSat / 60); i++) {
            thirstSat = thirstSat + '\ue002';
        }
        if (addThirstSat > 0) {
            tooltip.add(Component.m_237113_(thirstSat));
        }
        // With max 4 and damage 1, this reads the translated prefix followed by 3/4.
        int remain = stack.m_41776_() - stack.m_41773_();
        tooltip.add(Component.m_237113_(Component.m_237115_("text.photosynthesis.tooltip.item_uses").getString()
                + remain + "/" + stack.m_41776_()));
        if (stack.m_150930_(ModItems.DRINKING_GLASS_MILK)) {
            tooltip.add(Component.m_237115_("text.photosynthesis.tooltip.glass_of_milk"));
        }
        super.m_7373_(stack, world, tooltip, context);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player user, InteractionHand hand) {
        // Only a server player starts using the item; otherwise the held stack is returned without
        // starting the use.
        if (user instanceof ServerPlayer) {
            return ItemUtils.m_150959_(world, user, hand);
        }
        return InteractionResultHolder.m_19098_(user.m_21120_(hand));
    }
}
