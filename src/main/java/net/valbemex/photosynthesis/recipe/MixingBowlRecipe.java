/*
 * Describes a nine-slot mixing bowl recipe made of an output stack, one ingredient per slot, a
 * per-slot count list and a cooking time. Matching tests slot i of the container against
 * ingredient i. The counts and the cooking time are only stored here and handed out through
 * getters. The nested Serializer builds instances from a JSON object or from a network buffer and
 * writes them back. The nested Type and Serializer singletons are what the recipe reports as its
 * type and its serializer.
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

public class MixingBowlRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    private final int cookingTime;
    /**
     * Holds one integer per ingredient position, in the same order as recipeItems; the list is
     * raw-typed, so the network writer casts each element to int.
     */
    private final NonNullList counts;

    public MixingBowlRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> input, int cookingtime, NonNullList counts) {
        this.id = id;
        this.output = output;
        this.recipeItems = input;
        this.cookingTime = cookingtime;
        this.counts = counts;
    }




    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // When the level's m_5776_ check is true, nothing matches. Otherwise all nine positions
        // must pass, so recipeItems and the container each need at least nine entries. Counts are
        // not compared here.
        if(pLevel.m_5776_()) return false;
            return recipeItems.get(0).test(pContainer.m_8020_(0)) &&
                    recipeItems.get(1).test(pContainer.m_8020_(1)) &&
                    recipeItems.get(2).test(pContainer.m_8020_(2)) &&
                    recipeItems.get(3).test(pContainer.m_8020_(3)) &&
                    recipeItems.get(4).test(pContainer.m_8020_(4)) &&
                    recipeItems.get(5).test(pContainer.m_8020_(5)) &&
                    recipeItems.get(6).test(pContainer.m_8020_(6)) &&
                    recipeItems.get(7).test(pContainer.m_8020_(7)) &&
                    recipeItems.get(8).test(pContainer.m_8020_(8));

    }
    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess p_267165_) {
        // Returns the stored output field for any container contents, while m_8043_ and
        // getOutputStack return output.m_41777_() instead.
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts every width and height.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess p_267052_) {
        return output.m_41777_();
    }

    public ItemStack getOutputStack() {
        return output.m_41777_();
    }

    public int getCookTime() {
        return cookingTime;
    }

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
        return MixingBowlRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return MixingBowlRecipe.Type.INSTANCE;
    }

    /**
     * The private constructor leaves INSTANCE as the only Type; ID is the path ModRecipes
     * registers it under.
     */
    public static class Type implements RecipeType<MixingBowlRecipe> {
        private Type() { }
        public static final MixingBowlRecipe.Type INSTANCE = new MixingBowlRecipe.Type();
        public static final String ID = "mixingbowl";
    }

    /**
     * Holds no state, so the single INSTANCE serves every read and write; its ID is the path used
     * for registration.
     */
    public static class Serializer implements RecipeSerializer<MixingBowlRecipe> {
        public static final MixingBowlRecipe.Serializer INSTANCE = new MixingBowlRecipe.Serializer();
        public static final String ID = "mixingbowl";

        @Override
        public MixingBowlRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // The JSON must hold an object "output", an integer "cookingtime" and an array
            // "ingredients".
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            int cookTime =GsonHelper.m_13927_(json,"cookingtime");
            JsonArray ingredients = GsonHelper.m_13933_(json,"ingredients");
            // Both lists start with nine entries so that matching can always index 0 to 8.
            // Positions not named in the JSON keep Ingredient.f_43901_ and a count of 0; for
            // example, three ingredients fill positions 0 to 2 and leave 3 to 8 at those defaults.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(9,Ingredient.f_43901_);
            NonNullList<Integer> counts = NonNullList.m_122780_(9,0);

            for (int i = 0; i < ingredients.size(); i++) {
                // Past the ninth ingredient, both lists first grow by one so that set stays in
                // range. Eleven ingredients give lists of size 11, but matching still checks only
                // the first nine.
                if(i>=inputs.size()) {
                    inputs.add(Ingredient.f_43901_);
                    counts.add(0);
                }
                inputs.set(i,Ingredient.m_43917_(ingredients.get(i)));
                // Each array element must be a JSON object that carries an integer "count" next to
                // its ingredient data.
                counts.set(i,GsonHelper.m_13927_(ingredients.get(i).getAsJsonObject(),"count"));
            }
            return new MixingBowlRecipe(id, output, inputs, cookTime, counts);
        }

        @Override
        public MixingBowlRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads in exactly the order m_6178_ writes: ingredient length and ingredients,
            // output, cooking time, then count length and counts. Any change to one side must be
            // mirrored on the other.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }
            ItemStack output = buf.m_130267_();
            int cookingTime = buf.readInt();
            NonNullList counts = NonNullList.m_122780_(buf.readInt(),0);
            for (int i = 0; i < counts.size(); i++) {
                counts.set(i,buf.readInt());
            }


            return new MixingBowlRecipe(id, output, inputs, cookingTime, counts);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf,  MixingBowlRecipe recipe) {
            // Each list's length is written before its elements so that the reader can size the
            // list before filling it.
            buf.writeInt(recipe.m_7527_().size());
            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.m_130055_(recipe.getOutputStack());
            buf.writeInt(recipe.getCookTime());
            buf.writeInt(recipe.getCounts().size());
            for (Object count : recipe.getCounts()) {
                buf.writeInt((int) count);
            }
        }
    }
}
