/*
 * Defines a keg recipe that tests four item slots, holds a fluid input and a fluid output, and
 * keeps a cook time and per-ingredient counts. The nested Serializer builds recipes from JSON with
 * "output" and "fluidinput" fluid objects, an "ingredients" array and "cookingtime". Over the
 * network it writes the ingredients, both fluid variants, both amounts, the cook time and the
 * counts; its reader must take them back in that same order. m_6671_ and m_7707_ return the nested
 * Type and Serializer INSTANCE fields, which link each recipe to both.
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

public class  KegRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final FluidStack output;
    /**
     * Stored and sent over the network, but m_5818_ never reads it.
     */
    private final FluidStack fluidInput;
    private final NonNullList<Ingredient> recipeItems;
    private final int cookingTime;
    /**
     * Matches recipeItems by index: entry i is the "count" from ingredient i, or 0 for one of the
     * four padded slots that the JSON left unfilled.
     */
    private final NonNullList counts;

    public KegRecipe(ResourceLocation id, FluidStack output,
                        NonNullList<Ingredient> recipeItems, int cookingTime, NonNullList counts, FluidStack fluidInput) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.cookingTime = cookingTime;
        this.counts = counts;
        this.fluidInput = fluidInput;
    }

    @Override
    public boolean m_5818_(SimpleContainer inventory, Level world) {
        // Returns false whenever world.m_5776_() is true, so the four slot tests run only when it
        // is false.
        if(world.m_5776_()) { return false; }

        // Slots 0 to 3 are tested against ingredients 0 to 3 and all four must pass, so
        // recipeItems needs at least four entries; the JSON reader always supplies them.
        return recipeItems.get(0).test(inventory.m_8020_(0)) && recipeItems.get(1).test(inventory.m_8020_(1)) && recipeItems.get(2).test(inventory.m_8020_(2)) && recipeItems.get(3).test(inventory.m_8020_(3));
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
        // Each link (stack, variant, fluid) is null-checked in turn, so any null gives
        // ItemStack.f_41583_ instead of throwing.
        if (this.output != null && this.output.fluidVariant != null && this.output.fluidVariant.getFluid() != null) {
            return new ItemStack(this.output.fluidVariant.getFluid().m_6859_());
        } else {
            return ItemStack.f_41583_;
        }
    }

    /**
     * Gives the same result as m_8043_ without needing a RegistryAccess.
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

    public FluidStack getFluidInput() {   return this.fluidInput;   }

    /**
     * Raw list of Integers from the serializer; m_6178_ casts each entry back to int.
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
        return KegRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return KegRecipe.Type.INSTANCE;
    }

    public static class Type implements RecipeType<KegRecipe> {
        private Type() {}
        /**
         * The private constructor makes this the only Type instance.
         */
        public static final KegRecipe.Type INSTANCE = new KegRecipe.Type();
        public static final String ID = "keg";
    }

    public static class Serializer implements RecipeSerializer<KegRecipe> {
        public static final KegRecipe.Serializer INSTANCE = new KegRecipe.Serializer();

        public static final String ID = "keg";

        @Override
        public KegRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonObject outputobj = GsonHelper.m_13930_(json, "output");
            // The amount uses 81000 as its fallback when "output" has no "amount" key.
            int fluidamount = GsonHelper.m_13824_(outputobj, "amount", 81000);
            String fluidstring = GsonHelper.m_13906_(outputobj, "fluid");
            // An id missing from the built-in fluid registry stops the load with a
            // JsonSyntaxException that names it.
            Fluid fluid = BuiltInRegistries.f_257020_.m_6612_(new ResourceLocation(fluidstring))
                    .orElseThrow(() -> new JsonSyntaxException("Unknown fluid '" + fluidstring + "'"));
            FluidStack fluidOutput = new FluidStack(FluidVariant.of(fluid), fluidamount);

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // Both lists start with four padded slots, so a JSON array with fewer than four
            // ingredients still leaves entries up to index 3; unfilled ones hold
            // Ingredient.f_43901_ and count 0.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(4, Ingredient.f_43901_);
            NonNullList<Integer> counts = NonNullList.m_122780_(4, 0);

            for (int i = 0; i < ingredients.size(); i++) {
                // The lists grow only past four elements: for a 5-element array, i=0..3 overwrite
                // padded slots and i=4 appends and then sets, giving 5 entries.
                if (i >= inputs.size()) {
                    inputs.add(Ingredient.f_43901_);
                    counts.add(0);
                }

                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
                // Each ingredient element must be a JSON object with an integer "count".
                counts.set(i, GsonHelper.m_13927_(ingredients.get(i).getAsJsonObject(), "count"));
            }

            // "fluidinput" is required and parsed like "output": amount with the 81000 fallback,
            // and fluid id checked against the registry.
            JsonObject inputobj = GsonHelper.m_13930_(json, "fluidinput");
            int inputfluidamount = GsonHelper.m_13824_(inputobj, "amount", 81000);
            String inputfluidstring = GsonHelper.m_13906_(inputobj, "fluid");
            Fluid inputfluid = BuiltInRegistries.f_257020_.m_6612_(new ResourceLocation(inputfluidstring))
                    .orElseThrow(() -> new JsonSyntaxException("Unknown fluid '" + inputfluidstring + "'"));
            FluidStack fluidInput = new FluidStack(FluidVariant.of(inputfluid), inputfluidamount);

            int cookingTime = GsonHelper.m_13927_(json, "cookingtime");

            return new KegRecipe(id, fluidOutput, inputs, cookingTime, counts, fluidInput);
        }

        @Override
        public KegRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The ingredient count comes from the buffer, so the list length follows what m_6178_
            // wrote.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // Both variants are read before both amounts, matching m_6178_: input variant, output
            // variant, input amount, output amount.
            FluidVariant fluidInput = FluidVariant.fromPacket(buf);
            FluidVariant fluidOutput = FluidVariant.fromPacket(buf);
            long inputAmount = buf.readLong();
            long outputAmount = buf.readLong();
            // Each variant is rebuilt from its fluid alone before it is paired with its amount.
            FluidStack fluidInputStack = new FluidStack(FluidVariant.of(fluidInput.getFluid()), inputAmount);
            FluidStack fluidOutputStack = new FluidStack(FluidVariant.of(fluidOutput.getFluid()), outputAmount);
            int cookingTime = buf.readInt();

            // The count-list size is read after the cook time, the last field group m_6178_
            // writes.
            NonNullList counts = NonNullList.m_122780_(buf.readInt(), 0);

            for (int i = 0; i < counts.size(); i++) {
                counts.set(i, buf.readInt());
            }

            return new KegRecipe(id, fluidOutputStack, inputs, cookingTime, counts, fluidInputStack);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, KegRecipe recipe) {
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            // The two variants are written before the two amounts; reordering here without
            // changing m_8005_ would misread every later field.
            recipe.getFluidInput().getFluidVariant().toPacket(buf);
            recipe.getOutputFluid().getFluidVariant().toPacket(buf);
            buf.writeLong(recipe.getFluidInput().amount);
            buf.writeLong(recipe.getOutputFluid().amount);
            buf.writeInt(recipe.getCookTime());

            buf.writeInt(recipe.getCounts().size());

            // Each entry must be an Integer, or the cast throws ClassCastException.
            for (Object count : recipe.getCounts()) {
                buf.writeInt((int)count);
            }
        }
    }
}
