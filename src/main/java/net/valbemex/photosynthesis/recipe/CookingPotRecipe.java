/*
 * Gives skillet-shaped recipe data a separate recipe type and serializer. Reading from JSON or a
 * packet runs SkilletRecipe's serializer and rebuilds its result as a CookingPotRecipe through
 * copyOf. Writing hands the recipe to that serializer unchanged, because a CookingPotRecipe is a
 * SkilletRecipe.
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
 * Cooking pot recipe: the skillet's shape, seven counted ingredients tested against slots 0 to 6. JSON and packets are read
 * and written as SkilletRecipe does; only the type and serializer differ.
 */
public class CookingPotRecipe extends SkilletRecipe {

    public CookingPotRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems, int cookingTime, NonNullList counts) {
        super(id, output, recipeItems, cookingTime, counts);
    }

    /**
     * Uses the id argument rather than one taken from the parsed recipe; both callers pass the id
     * they gave the skillet serializer, so the two match.
     */
    private static CookingPotRecipe copyOf(SkilletRecipe recipe, ResourceLocation id) {
        return new CookingPotRecipe(id, recipe.getOutputStack(), recipe.m_7527_(), recipe.getCookTime(), recipe.getCounts());
    }

    /**
     * Overridden so the inherited skillet serializer is not reported for this recipe.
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
     * The private constructor leaves INSTANCE as the only Type object, which m_6671_ returns each
     * time.
     */
    public static class Type implements RecipeType<CookingPotRecipe> {
        private Type() {}
        public static final Type INSTANCE = new Type();
        public static final String ID = "cookingpot";
    }

    public static class Serializer implements RecipeSerializer<CookingPotRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "cookingpot";

        @Override
        public CookingPotRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return copyOf(SkilletRecipe.Serializer.INSTANCE.m_6729_(id, json), id);
        }

        @Override
        public CookingPotRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return copyOf(SkilletRecipe.Serializer.INSTANCE.m_8005_(id, buf), id);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, CookingPotRecipe recipe) {
            // Writing with the skillet serializer keeps the packet layout identical to what
            // m_8005_ reads back through the same serializer.
            SkilletRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
        }
    }
}
