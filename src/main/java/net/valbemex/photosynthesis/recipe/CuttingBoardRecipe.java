/*
 * Puts mortar-shaped recipe data under a cutting board recipe type and serializer of its own.
 * Parsing goes through MortarRecipe's serializer, and copyOf turns that result into a
 * CuttingBoardRecipe with the same output, ingredients and cook time. Writing reuses the mortar
 * serializer directly, since a CuttingBoardRecipe is a MortarRecipe.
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
 * Cutting board recipe: the mortar's shape, ingredient 0 (the tool) for slot 0 and 1 for slot 1. JSON and packets are read
 * and written as MortarRecipe does; only the type and serializer differ.
 */
public class CuttingBoardRecipe extends MortarRecipe {

    public CuttingBoardRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems, int cookingTime) {
        super(id, output, recipeItems, cookingTime);
    }

    /**
     * The id argument, not the parsed recipe's, becomes the new recipe's id; callers pass the same
     * id to both.
     */
    private static CuttingBoardRecipe copyOf(MortarRecipe recipe, ResourceLocation id) {
        return new CuttingBoardRecipe(id, recipe.getOutputStack(), recipe.m_7527_(), recipe.getCookTime());
    }

    /**
     * Overriding both accessors keeps the inherited mortar serializer and type from being reported
     * for this class.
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
     * The private constructor makes INSTANCE the one object m_6671_ can return.
     */
    public static class Type implements RecipeType<CuttingBoardRecipe> {
        private Type() {}
        public static final Type INSTANCE = new Type();
        public static final String ID = "cutting_board";
    }

    public static class Serializer implements RecipeSerializer<CuttingBoardRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "cutting_board";

        @Override
        public CuttingBoardRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return copyOf(MortarRecipe.Serializer.INSTANCE.m_6729_(id, json), id);
        }

        @Override
        public CuttingBoardRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return copyOf(MortarRecipe.Serializer.INSTANCE.m_8005_(id, buf), id);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, CuttingBoardRecipe recipe) {
            // This keeps the same buffer layout as a mortar recipe, which is what m_8005_ expects
            // when it reads through the mortar serializer.
            MortarRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
        }
    }
}
