/*
 * Files hay-rack-shaped recipe data under a drying rack recipe type and serializer of its own.
 * JSON and packet reads are done by HayRackRecipe's serializer, and copyOf turns the result into a
 * DryingRackRecipe. Writing passes the recipe to that serializer as is, since a DryingRackRecipe
 * is a HayRackRecipe.
 */
package net.valbemex.photosynthesis.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * Drying rack recipe: the hay rack's shape, one ingredient dried into the output. JSON and packets are read
 * and written as HayRackRecipe does; only the type and serializer differ.
 */
public class DryingRackRecipe extends HayRackRecipe {

    public DryingRackRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems, int cookingTime) {
        super(id, output, recipeItems, cookingTime);
    }

    /**
     * Output, ingredients and cook time come from the parsed recipe; the id comes from the
     * argument, the same one the hay rack serializer was given.
     */
    private static DryingRackRecipe copyOf(HayRackRecipe recipe, ResourceLocation id) {
        return new DryingRackRecipe(id, recipe.getOutputStack(), recipe.m_7527_(), recipe.getCookTime());
    }

    /**
     * Overriding both accessors stops the inherited hay rack serializer and type from being
     * reported for this class.
     */
    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * The private constructor makes INSTANCE the only Type object.
     */
    public static class Type implements RecipeType<DryingRackRecipe> {
        private Type() {}
        public static final Type INSTANCE = new Type();
        public static final String ID = "dryingrack";
    }

    public static class Serializer implements RecipeSerializer<DryingRackRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "dryingrack";

        @Override
        public DryingRackRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return copyOf(HayRackRecipe.Serializer.INSTANCE.m_6729_(id, json), id);
        }

        @Override
        public DryingRackRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return copyOf(HayRackRecipe.Serializer.INSTANCE.m_8005_(id, buf), id);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, DryingRackRecipe recipe) {
            // Writing and reading both go through the hay rack serializer, so the packet layout
            // stays in step.
            HayRackRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
        }
    }
}
