// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/** An entity with health, a hand, effects, and an item being used. */
public abstract class LivingEntity extends Entity {
    private float health;
    private final ItemStack[] hands = {ItemStack.f_41583_};
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    @Nullable
    private InteractionHand usedHand;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = m_21233_();
    }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public double m_21133_(Attribute attribute) { return DefaultAttributes.m_22297_(m_6095_()).m_22245_(attribute); }
    public boolean m_21224_() { return health <= 0; }

    /** Takes the damage from health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_213877_() || m_21224_()) {
            return false;
        }
        m_21153_(health - amount);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void m_21190_(InteractionHand hand) { }

    /** Starts using the held stack for its use duration. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            usedHand = hand;
            useItem = stack;
            useItemRemaining = stack.m_41779_();
        }
    }

    public InteractionHand m_7655_() { return usedHand == null ? InteractionHand.MAIN_HAND : usedHand; }
    public boolean m_6117_() { return !useItem.m_41619_(); }

    /** One tick of use: a use stops when the hand no longer holds the item; when its time runs out (server) it completes. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6117_()) {
            if (!m_21120_(m_7655_()).m_150930_(useItem.m_41720_())) {
                m_5810_();
            } else if (--useItemRemaining == 0 && !m_9236_().f_46443_) {
                m_8095_();
            }
        }
    }

    /** The item finishes being used; what it gives back goes into the hand. */
    protected void m_8095_() {
        if (m_6117_()) {
            ItemStack result = useItem.m_41671_(m_9236_(), this);
            if (result != useItem) {
                m_21008_(m_7655_(), result);
            }
            m_5810_();
        }
    }

    /** The user lets go before the use time is up. */
    public void m_21253_() {
        if (m_6117_()) {
            useItem.m_41674_(m_9236_(), this, useItemRemaining);
        }
        m_5810_();
    }

    public void m_5810_() {
        usedHand = null;
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    @Override
    protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Health", 99)) {
            m_21153_(tag.m_128457_("Health"));
        }
    }
}
