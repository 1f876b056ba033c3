/*
 * Defines a fluid-press recipe that tests one item slot and yields a fluid output, with a cook
 * time and a list of per-ingredient counts kept beside the ingredients. The nested Serializer
 * builds recipes from JSON with an "output" fluid object, an "ingredients" array and
 * "cookingtime", and it writes and reads them over a FriendlyByteBuf. Its write and read methods
 * must keep the same field order, because the buffer carries no field markers. m_6671_ and m_7707_
 * return the nested Type and Serializer INSTANCE fields, which tie each recipe to both.
 */
package net.valbemex.photosynthesis.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.valbemex.photosynthesis.util.FluidStack;

public class FluidPressRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final FluidStack output;
    private final NonNullList<Ingredient> recipeItems;
    private final int cookingTime;
    /**
     * Matches recipeItems by index: entry i holds the "count" read from ingredient i, and 0 for a
     * padded slot that no JSON element filled.
     */
    private final NonNullList counts;

    public FluidPressRecipe(ResourceLocation id, FluidStack output,
                        NonNullList<Ingredient> recipeItems, int cookingTime, NonNullList counts) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.cookingTime = cookingTime;
        this.counts = counts;
    }

    @Override
    public boolean m_5818_(SimpleContainer inventory, Level world) {
        // Returns false whenever world.m_5776_() is true, so the ingredient test below runs only
        // when it is false.
        if(world.m_5776_()) { return false; }

        // Only slot 0 and the first ingredient are checked; later ingredients and every count play
        // no part in the match.
        return recipeItems.get(0).test(inventory.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer inventory, RegistryAccess registryManager) {
        return null;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryManager) {
        // Each link (stack, variant, fluid) is null-checked in turn, so a missing piece gives
        // ItemStack.f_41583_ instead of a NullPointerException.
        if (this.output != null && this.output.fluidVariant != null && this.output.fluidVariant.getFluid() != null) {
            return new ItemStack(this.output.fluidVariant.getFluid().m_6859_());
        } else {
            return ItemStack.f_41583_;
        }
    }

    /**
     * Gives the same result as m_8043_ but needs no RegistryAccess argument.
     */
    public ItemStack getOutputStack() {
        if (this.output != null && this.output.fluidVariant != null && this.output.fluidVariant.getFluid() != null) {
            return new ItemStack(this.output.fluidVariant.getFluid().m_6859_());
        } else {
            return ItemStack.f_41583_;
        }
    }

    public FluidStack getOutputFluid() {
        return this.output;
    }

    public int getCookTime() {
        return this.cookingTime;
    }

    /**
     * Raw list whose entries the serializer fills with Integers; m_6178_ casts each one back to
     * int.
     */
    public NonNullList getCounts() {   return this.counts;   }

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
        return FluidPressRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return FluidPressRecipe.Type.INSTANCE;
    }

    public static class Type implements RecipeType<FluidPressRecipe> {
        private Type() {}
        /**
         * The private constructor makes this the only Type instance.
         */
        public static final FluidPressRecipe.Type INSTANCE = new FluidPressRecipe.Type();
        public static final String ID = "fluid_press";
    }

    public static class Serializer implements RecipeSerializer<FluidPressRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        public static final String ID = "fluid_press";

        @Override
        public FluidPressRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonObject outputobj = GsonHelper.m_13930_(json, "output");
            // The output amount uses 81000 as its fallback when "output" has no "amount" key.
            int fluidamount = GsonHelper.m_13824_(outputobj, "amount", 81000);
            String fluidstring = GsonHelper.m_13906_(outputobj, "fluid");
            // The fluid id is looked up in the built-in fluid registry; an unregistered id stops
            // the load with a JsonSyntaxException that names the id.
            Fluid fluid = BuiltInRegistries.f_257020_.m_6612_(new ResourceLocation(fluidstring))
                    .orElseThrow(() -> new JsonSyntaxException("Unknown fluid '" + fluidstring + "'"));
            FluidStack fluidOutput = new FluidStack(FluidVariant.of(fluid), fluidamount);

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // Both lists start with one padded slot, so an empty "ingredients" array still leaves
            // entry 0 (Ingredient.f_43901_, count 0) for the slot-0 test.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);
            NonNullList<Integer> counts = NonNullList.m_122780_(1, 0);

            for (int i = 0; i < ingredients.size(); i++) {
                // Grows both lists one slot at a time: for a 3-element array, i=0 overwrites the
                // padded slot, while i=1 and i=2 each append and then set, ending with 3 entries.
                if (i >= inputs.size()) {
                    inputs.add(Ingredient.f_43901_);
                    counts.add(0);
                }

                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
                // Each ingredient element must be a JSON object with an integer "count", read from
                // the same element the Ingredient was parsed from.
                counts.set(i, GsonHelper.m_13927_(ingredients.get(i).getAsJsonObject(), "count"));
            }

            int cookingTime = GsonHelper.m_13927_(json, "cookingtime");

            return new FluidPressRecipe(id, fluidOutput, inputs, cookingTime, counts);
        }

        @Override
        public FluidPressRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads in exactly the order m_6178_ writes: ingredient count and ingredients, fluid
            // variant, amount as a long, cook time, then the count-list size and the counts.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            FluidVariant fluidOutput = FluidVariant.fromPacket(buf);
            long amount = buf.readLong();
            // The variant is rebuilt from its fluid alone before it is wrapped with the amount.
            FluidStack fluidOutputStack = new FluidStack(FluidVariant.of(fluidOutput.getFluid()), amount);

            int cookingTime = buf.readInt();

            NonNullList counts = NonNullList.m_122780_(buf.readInt(), 0);

            for (int i = 0; i < counts.size(); i++) {
                counts.set(i, buf.readInt());
            }

            return new FluidPressRecipe(id, fluidOutputStack, inputs, cookingTime, counts);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, FluidPressRecipe recipe) {
            // The size prefix lets the reader allocate the ingredient list before it reads the
            // entries.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }

            recipe.getOutputFluid().getFluidVariant().toPacket(buf);
            buf.writeLong(recipe.getOutputFluid().amount);
            buf.writeInt(recipe.getCookTime());

            buf.writeInt(recipe.getCounts().size());

            // Each count is written as an int, so every entry must be an Integer or the cast
            // throws ClassCastException.
            for (Object count : recipe.getCounts()) {
                buf.writeInt((int)count);
            }
        }
    }
}
