/*
 * Defines a two-input recipe that is loaded from JSON and synced over a byte buffer, with a single
 * shared type object and a single shared serializer. The serializer builds instances from the
 * "output", "cookingtime" and "ingredients" members, or from a buffer. Its writer emits fields in
 * the same order that its buffer reader consumes them. Matching returns false whenever
 * world.m_5776_() is true; otherwise ingredient 0 and ingredient 1 must each accept the container
 * entry at the same index.
 */
package net.valbemex.photosynthesis.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class MortarRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    /**
     * Matching never reads this value; it is exposed only through getCookTime and is carried by
     * the serializer.
     */
    private final int cookingTime;

    public MortarRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems, int cookingTime) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.cookingTime = cookingTime;
    }

    @Override
    public boolean m_5818_(SimpleContainer inventory, Level world) {
        if(world.m_5776_()) {
            return false;
        }

        // Both tests must pass, and they are short-circuited. The JSON reader always builds
        // exactly two ingredients. A list read from the buffer with fewer than two entries would
        // make get(1) throw.
        return recipeItems.get(0).test(inventory.m_8020_(0)) &&
                recipeItems.get(1).test(inventory.m_8020_(1));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registryAccess) {
        // Returns the stored output stack itself, while m_8043_ and getOutputStack return
        // output.m_41777_() instead.
        return this.output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any width and height, because matching looks only at indices 0 and 1.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryManager) {
        return output.m_41777_();
    }

    public ItemStack getOutputStack() {
        return output.m_41777_();
    }

    public int getCookTime() {
        return cookingTime;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * The private constructor leaves INSTANCE as the only Type object, and m_6671_ returns it for
     * every recipe.
     */
    public static class Type implements RecipeType<MortarRecipe> {
        private Type(){}
        public static final Type INSTANCE = new Type();
        public static final String ID = "mortar";
    }

    public static class Serializer implements RecipeSerializer<MortarRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "mortar";

        @Override
        public MortarRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            int cookingTime = GsonHelper.m_13927_(json, "cookingtime");
            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");

            // The list is fixed at two entries whatever the JSON array's length. A three-entry
            // array leaves its third entry unread, and a one-entry array makes ingredients.get(1)
            // throw.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new MortarRecipe(id, output, inputs, cookingTime);
        }

        @Override
        public MortarRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The leading int is the ingredient count that m_6178_ writes first. The reads then
            // follow the writer's order exactly: count, ingredients, output stack, cook time.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            int cookingTime = buf.readInt();
            return new MortarRecipe(id, output, inputs, cookingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, MortarRecipe recipe) {
            // The field order here must mirror m_8005_. Swapping any two writes would misread
            // every value after them on the receiving side.
            buf.writeInt(recipe.m_7527_().size());
            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.m_130055_(recipe.getOutputStack());
            buf.writeInt(recipe.getCookTime());
        }
    }
}
