/*
 * A recipe that turns one fluid into another after a cook time, with no item slots involved. The
 * JSON reader builds it from the "output" and "fluidinput" objects and an int "cookingtime". The
 * packet writer and reader send the same data in a fixed order: input variant, input amount,
 * output variant, output amount, cook time. Machines read the fluids and time through the getters.
 * Item-facing methods only expose the item that the output fluid's m_6859_ gives.
 */
package net.valbemex.photosynthesis.recipe;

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

/**
 * Recipe separating a fluid input into a fluid output after cookingTime. Fluids are written as in
 * KegRecipe: a registered "fluid" id and an optional "amount" defaulting to 81000.
 */
public class MilkSeperatorRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final FluidStack output;
    private final FluidStack fluidInput;
    private final int cookingTime;

    /**
     * The parameter order is output, cookingTime, fluidInput, which is not the field order; both
     * readers pass the arguments in this order.
     */
    public MilkSeperatorRecipe(ResourceLocation id, FluidStack output, int cookingTime, FluidStack fluidInput) {
        this.id = id;
        this.output = output;
        this.cookingTime = cookingTime;
        this.fluidInput = fluidInput;
    }

    @Override
    public boolean m_5818_(SimpleContainer inventory, Level world) {
        // No item slots take part; the fluid is for the machine to check. Nothing matches while
        // world.m_5776_() is true.
        return !world.m_5776_();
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
        return getOutputStack();
    }

    public ItemStack getOutputStack() {
        // Builds a new one-count stack on each call; the output amount has no effect on it.
        return new ItemStack(this.output.fluidVariant.getFluid().m_6859_());
    }

    public FluidStack getOutputFluid() {
        return this.output;
    }

    public FluidStack getFluidInput() {
        return this.fluidInput;
    }

    public int getCookTime() {
        return this.cookingTime;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // An empty list, because the recipe has no item ingredients.
        return NonNullList.m_122779_();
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

    public static class Type implements RecipeType<MilkSeperatorRecipe> {
        private Type() {}
        public static final Type INSTANCE = new Type();
        /**
         * The same string as Serializer.ID.
         */
        public static final String ID = "milkseperator";
    }

    public static class Serializer implements RecipeSerializer<MilkSeperatorRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final String ID = "milkseperator";

        @Override
        public MilkSeperatorRecipe m_6729_(ResourceLocation id, JsonObject json) {
            FluidStack fluidOutput = readFluid(GsonHelper.m_13930_(json, "output"));
            FluidStack fluidInput = readFluid(GsonHelper.m_13930_(json, "fluidinput"));
            // The key is all lower-case "cookingtime", unlike the field name.
            int cookingTime = GsonHelper.m_13927_(json, "cookingtime");

            return new MilkSeperatorRecipe(id, fluidOutput, cookingTime, fluidInput);
        }

        private static FluidStack readFluid(JsonObject fluidobj) {
            // The amount is read as an int, so JSON amounts stay within int range even though
            // packets carry it as a long.
            int fluidamount = GsonHelper.m_13824_(fluidobj, "amount", 81000);
            String fluidstring = GsonHelper.m_13906_(fluidobj, "fluid");
            // An id that is not in the fluid registry throws JsonSyntaxException with the id in
            // the message, and the recipe fails to load.
            Fluid fluid = BuiltInRegistries.f_257020_.m_6612_(new ResourceLocation(fluidstring))
                    .orElseThrow(() -> new JsonSyntaxException("Unknown fluid '" + fluidstring + "'"));
            return new FluidStack(FluidVariant.of(fluid), fluidamount);
        }

        @Override
        public MilkSeperatorRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Same order as the writer: input variant and amount, output variant and amount, cook
            // time.
            FluidStack fluidInput = new FluidStack(FluidVariant.fromPacket(buf), buf.readLong());
            // The input is read before the output, mirroring m_6178_; swapping these two lines
            // would exchange the fluids on the client.
            FluidStack fluidOutput = new FluidStack(FluidVariant.fromPacket(buf), buf.readLong());
            int cookingTime = buf.readInt();

            return new MilkSeperatorRecipe(id, fluidOutput, cookingTime, fluidInput);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, MilkSeperatorRecipe recipe) {
            recipe.getFluidInput().getFluidVariant().toPacket(buf);
            buf.writeLong(recipe.getFluidInput().amount);
            recipe.getOutputFluid().getFluidVariant().toPacket(buf);
            buf.writeLong(recipe.getOutputFluid().amount);
            // The cook time goes last, as an int, and is matched by readInt in m_8005_.
            buf.writeInt(recipe.getCookTime());
        }
    }
}
