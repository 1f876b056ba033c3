// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.*;
import org.jetbrains.annotations.Nullable;

/** Which items fit a recipe slot. EMPTY fits only an empty slot. */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;
    private Ingredient(List<Item> items) { this.items = items; }

    public ItemStack[] m_43908_() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
    public boolean m_43947_() { return items.isEmpty(); }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        return m_43947_() ? stack.m_41619_() : !stack.m_41619_() && items.contains(stack.m_41720_());
    }

    /** The items, as a count then each stack. */
    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] stacks = m_43908_();
        buf.m_130130_(stacks.length);
        for (ItemStack stack : stacks) {
            buf.m_130055_(stack);
        }
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int i = buf.m_130242_(); i > 0; i--) {
            items.add(buf.m_130267_().m_41720_());
        }
        return items.isEmpty() ? f_43901_ : new Ingredient(items);
    }

    /** {"item": id}. */
    public static Ingredient m_43917_(JsonElement json) { return new Ingredient(List.of(ShapedRecipe.itemFromJson(json.getAsJsonObject()))); }
}
