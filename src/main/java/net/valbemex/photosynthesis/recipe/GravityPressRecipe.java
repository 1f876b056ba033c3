/*
 * Defines a gravity-press recipe that tests two item slots and yields an item stack after a cook
 * time. The nested Serializer reads "output", "cookingtime" and the first two "ingredients" from
 * JSON. Over the network it writes the ingredient list, the output stack and the cook time in a
 * fixed order that its reader follows.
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

public class GravityPressRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    private final int cookingTime;

    public GravityPressRecipe(ResourceLocation id, ItemStack output,
                        NonNullList<Ingredient> recipeItems, int cookingTime) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.cookingTime = cookingTime;
    }

    @Override
    public boolean m_5818_(SimpleContainer inventory, Level world) {
        if(world.m_5776_()) { return false; }

        // Slot i is tested against ingredient i for i = 0 and 1, and both must pass; recipeItems
        // needs at least two entries, which the JSON reader always supplies.
        return recipeItems.get(0).test(inventory.m_8020_(0)) && recipeItems.get(1).test(inventory.m_8020_(1));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer inventory, RegistryAccess registryManager) {
        // Returns the stored output object itself, unlike m_8043_ and getOutputStack, which return
        // output.m_41777_().
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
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
        return this.cookingTime;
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
        return GravityPressRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return GravityPressRecipe.Type.INSTANCE;
    }

    public static class Type implements RecipeType<GravityPressRecipe> {
        private Type() {}
        /**
         * The private constructor makes this the only Type instance.
         */
        public static final GravityPressRecipe.Type INSTANCE = new GravityPressRecipe.Type();
        public static final String ID = "gravitypress";
    }

    public static class Serializer implements RecipeSerializer<GravityPressRecipe> {
        public static final GravityPressRecipe.Serializer INSTANCE = new GravityPressRecipe.Serializer();

        public static final String ID = "gravitypress";

        @Override
        public GravityPressRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // "output" must be a JSON object; ShapedRecipe.m_151274_ turns it into the result
            // stack.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            int cookingTime = GsonHelper.m_13927_(json, "cookingtime");

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // Fixed at two slots: the loop reads only array elements 0 and 1, so extra elements
            // are ignored and an array with fewer than two throws IndexOutOfBoundsException from
            // JsonArray.get.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new GravityPressRecipe(id, output, inputs, cookingTime);
        }

        @Override
        public GravityPressRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The list size comes from the buffer, so it follows whatever size m_6178_ wrote
            // rather than the fixed two used for JSON.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // The output is read after the ingredients and before the cook time, matching the
            // write order in m_6178_.
            ItemStack output = buf.m_130267_();

            int cookingTime = buf.readInt();

            return new GravityPressRecipe(id, output, inputs, cookingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, GravityPressRecipe recipe) {
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }

            // Writes the result of getOutputStack, that is output.m_41777_(), rather than the
            // stored object.
            buf.m_130055_(recipe.getOutputStack());

            buf.writeInt(recipe.getCookTime());
        }
    }
}
