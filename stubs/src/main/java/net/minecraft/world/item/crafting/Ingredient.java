// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.standin.Tags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;
import org.jetbrains.annotations.Nullable;

/** Which items fit a recipe slot: listed items and item tags. EMPTY fits only an empty slot. */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public ItemStack[] m_43908_() {
        List<ItemStack> stacks = new ArrayList<>();
        items.forEach(item -> stacks.add(new ItemStack(item)));
        for (TagKey<Item> tag : tags) {
            for (ResourceLocation id : Tags.members(tag)) {
                Item item = BuiltInRegistries.f_257033_.m_7745_(id);
                if (item != null) {
                    stacks.add(new ItemStack(item));
                }
            }
        }
        return stacks.toArray(new ItemStack[0]);
    }

    public boolean m_43947_() { return items.isEmpty() && tags.isEmpty(); }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (m_43947_()) {
            return stack.m_41619_();
        }
        return !stack.m_41619_() && (items.contains(stack.m_41720_()) || tags.stream().anyMatch(stack::m_204117_));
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
        return items.isEmpty() ? f_43901_ : new Ingredient(items, List.of());
    }

    /** {"item": id}, {"tag": id}, or an array of these. */
    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        if (json.isJsonObject()) {
            value(json.getAsJsonObject(), items, tags);
        } else if (json.isJsonArray()) {
            if (json.getAsJsonArray().isEmpty()) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            for (JsonElement element : json.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    throw new JsonSyntaxException("Expected item to be object, was " + element);
                }
                value(element.getAsJsonObject(), items, tags);
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(items, tags);
    }

    private static void value(JsonObject json, List<Item> items, List<TagKey<Item>> tags) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        } else if (json.has("item")) {
            items.add(ShapedRecipe.itemFromJson(json));
        } else if (json.has("tag")) {
            tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(GsonHelper.m_13906_(json, "tag"))));
        } else {
            throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
    }
}
