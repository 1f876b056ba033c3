// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/** A player: its hand is the selected hotbar slot of its inventory. */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** The open menu, or null. */
    @Nullable
    public AbstractContainerMenu f_36096_;
    /** Stand-in record of the messages the player was sent (system and action bar), in order. */
    public final List<Component> messages = new ArrayList<>();
    protected Player(Level level) { super(EntityType.f_20532_, level); }
    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_36056_(); }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.f_35974_.set(inventory.f_35977_, stack); }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    public OptionalInt m_5893_(@Nullable MenuProvider provider) { return OptionalInt.empty(); }

    public void m_6915_() {
        if (f_36096_ != null) {
            f_36096_.m_6877_(this);
        }
        f_36096_ = null;
    }

    public void m_213846_(Component message) { messages.add(message); }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
