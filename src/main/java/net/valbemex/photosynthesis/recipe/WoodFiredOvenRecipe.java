/*
 * Defines a seven-input oven recipe in which every ingredient has an integer count, built from
 * JSON or from a byte buffer by a single shared serializer. Parsing fills seven default ingredient
 * positions from the "ingredients" array and reads "output" and "cookingtime". The buffer layout
 * is the ingredient size and ingredients, then the output and cook time, then the counts size and
 * counts. Matching fails whenever world.m_5776_() is true; otherwise it requires ingredient i to
 * accept container entry i for each i from 0 to 6. The counts travel with the recipe but play no
 * part in matching.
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

public class WoodFiredOvenRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    private final int cookingTime;
    /**
     * A raw list holding one count per ingredient at the same index. The Integer elements placed
     * here by both readers are what the writer's (int) cast expects.
     */
    private final NonNullList counts;

    public WoodFiredOvenRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems, int cookingTime, NonNullList counts) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.cookingTime = cookingTime;
        this.counts = counts;
    }

    @Override
    public boolean m_5818_(SimpleContainer inventory, Level world) {
        if(world.m_5776_()) {
            return false;
        }

        // All seven tests are short-circuited in index order. Ingredients beyond index 6 are never
        // consulted, and a list with fewer than seven would make get throw.
        return recipeItems.get(0).test(inventory.m_8020_(0)) &&
                recipeItems.get(1).test(inventory.m_8020_(1)) &&
                recipeItems.get(2).test(inventory.m_8020_(2)) &&
                recipeItems.get(3).test(inventory.m_8020_(3)) &&
                recipeItems.get(4).test(inventory.m_8020_(4)) &&
                recipeItems.get(5).test(inventory.m_8020_(5)) &&
                recipeItems.get(6).test(inventory.m_8020_(6));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registryAccess) {
        // Hands back the stored output stack itself; m_8043_ and getOutputStack return
        // output.m_41777_() instead.
        return this.output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any width and height is accepted, because matching depends only on fixed indices 0 to 6.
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

    /**
     * Returns the same list object that m_6178_ iterates when writing.
     */
    public NonNullList getCounts() {
        return counts;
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

    public static class Type implements RecipeType<WoodFiredOvenRecipe> {
        private Type(){}
        public static final Type INSTANCE = new Type();
        public static final String ID = "woodfiredoven";
    }

    public static class Serializer implements RecipeSerializer<WoodFiredOvenRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "woodfiredoven";

        @Override
        public WoodFiredOvenRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            int cookingTime = GsonHelper.m_13927_(json, "cookingtime");
            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");

            // Both lists start with seven entries, Ingredient.f_43901_ and 0. For example, a
            // two-ingredient JSON array sets indices 0 and 1 and leaves indices 2 to 6 at these
            // defaults.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(7, Ingredient.f_43901_);
            NonNullList<Integer> counts = NonNullList.m_122780_(7, 0);

            // Bounded by the JSON array's size, so no array entry is skipped.
            for(int i = 0; i < ingredients.size(); i++) {
                // For an index past the current size, add is called on both lists before set, so
                // they remain aligned by index.
                if(!(i < inputs.size())) {
                    inputs.add(Ingredient.f_43901_);
                    counts.add(0);
                }

                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
                // Calling getAsJsonObject requires each array element to be an object. Its "count"
                // member is read with the same GsonHelper call used for "cookingtime".
                counts.set(i, GsonHelper.m_13927_(ingredients.get(i).getAsJsonObject(), "count"));
            }

            return new WoodFiredOvenRecipe(id, output, inputs, cookingTime, counts);
        }

        @Override
        public WoodFiredOvenRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The first int is the ingredient size that m_6178_ writes first.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            int cookingTime = buf.readInt();

            // The counts have their own size int, written after the cook time, so their length can
            // differ from the ingredient list's length.
            NonNullList counts = NonNullList.m_122780_(buf.readInt(), 0);
            for(int i = 0; i < counts.size(); i++) {
                counts.set(i, buf.readInt());
            }

            return new WoodFiredOvenRecipe(id, output, inputs, cookingTime, counts);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, WoodFiredOvenRecipe recipe) {
            // Write order: ingredient size, ingredients, output, cook time, counts size, counts,
            // which m_8005_ mirrors. For seven ingredients the buffer gets int 7, seven
            // ingredients, the output, the cook time, int 7 and seven ints.
            buf.writeInt(recipe.m_7527_().size());
            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.m_130055_(recipe.getOutputStack());
            buf.writeInt(recipe.getCookTime());

            buf.writeInt(recipe.getCounts().size());
            NonNullList counts = recipe.getCounts();

            counts.forEach((count) -> {
                // The cast needs every count to be an Integer; any other element fails here with
                // ClassCastException.
                buf.writeInt((int) count);
            });
        }
    }
}
