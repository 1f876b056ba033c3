// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;

/** Holds the JSON readers of result stacks; the stand-in has no crafting grid. */
public class ShapedRecipe {
    /** {"item": id, "count": n (1 if absent)}. */
    public static ItemStack m_151274_(JsonObject json) { return new ItemStack(itemFromJson(json), GsonHelper.m_13824_(json, "count", 1)); }

    static Item itemFromJson(JsonObject json) {
        String id = GsonHelper.m_13906_(json, "item");
        return BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation(id)).orElseThrow(() -> new JsonSyntaxException("Unknown item '" + id + "'"));
    }
}
