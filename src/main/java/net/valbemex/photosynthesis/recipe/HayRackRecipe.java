/*
 * Defines a hay-rack recipe that tests one item slot and yields an item stack after a cook time.
 * The nested Serializer reads "output", "cookingtime" and the first element of "ingredients" from
 * JSON. Over the network it writes the ingredient list, the output stack and the cook time in a
 * fixed order that its reader must follow.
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

public class HayRackRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    private final int cookingTime;

    public HayRackRecipe(ResourceLocation id, ItemStack output,
                        NonNullList<Ingredient> recipeItems, int cookingTime) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.cookingTime = cookingTime;
    }

    @Override
    public boolean m_5818_(SimpleContainer inventory, Level world) {
        // Returns false whenever world.m_5776_() is true, so the slot test below runs only when it
        // is false.
        if(world.m_5776_()) { return false; }

        // Only slot 0 and the first ingredient decide the match.
        return recipeItems.get(0).test(inventory.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer inventory, RegistryAccess registryManager) {
        // Returns the stored output object itself, while m_8043_ and getOutputStack return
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
        return HayRackRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return HayRackRecipe.Type.INSTANCE;
    }

    public static class Type implements RecipeType<HayRackRecipe> {
        private Type() {}
        /**
         * The private constructor makes this the only Type instance.
         */
        public static final HayRackRecipe.Type INSTANCE = new HayRackRecipe.Type();
        public static final String ID = "hayrack";
    }

    public static class Serializer implements RecipeSerializer<HayRackRecipe> {
        public static final HayRackRecipe.Serializer INSTANCE = new HayRackRecipe.Serializer();

        public static final String ID = "hayrack";

        @Override
        public HayRackRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // "output" must be a JSON object; ShapedRecipe.m_151274_ turns it into the result
            // stack.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            int cookingTime = GsonHelper.m_13927_(json, "cookingtime");

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // Fixed at one slot: only array element 0 is parsed, extra elements are ignored, and
            // an empty "ingredients" array throws IndexOutOfBoundsException from JsonArray.get.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new HayRackRecipe(id, output, inputs, cookingTime);
        }

        @Override
        public HayRackRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The size is taken from the buffer, so the list holds as many ingredients as m_6178_
            // wrote.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // Read after the ingredients and before the cook time, in the same order m_6178_
            // writes them.
            ItemStack output = buf.m_130267_();

            int cookingTime = buf.readInt();

            return new HayRackRecipe(id, output, inputs, cookingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, HayRackRecipe recipe) {
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }

            // Writes output.m_41777_() through getOutputStack rather than the stored object.
            buf.m_130055_(recipe.getOutputStack());

            buf.writeInt(recipe.getCookTime());
        }
    }
}
