/*
 * Registers the mod's recipe serializers and recipe types for fourteen machines, all under the
 * "photosynthesis" namespace. For each machine, the Serializer singleton goes into
 * BuiltInRegistries.f_256769_ and the Type singleton into BuiltInRegistries.f_256990_. Both go
 * under the same path, so a machine's serializer and type share one ResourceLocation. The method
 * holds no state and only performs these registrations in a fixed order, one pair per machine.
 */
package net.valbemex.photosynthesis.recipe;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ModRecipes {
    public static void registerRecipes() {
        // Each pair repeats one literal path; changing it in only one of the two calls leaves that
        // machine's serializer and type under different names.
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "cutting_board"),
                CuttingBoardRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "cutting_board"),
                CuttingBoardRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "mortar"),
                    MortarRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "mortar"),
                MortarRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "gravitypress"),
                GravityPressRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "gravitypress"),
                GravityPressRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "skillet"),
                SkilletRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "skillet"),
                SkilletRecipe.Type.INSTANCE);
        // The mixing bowl paths come from the ID constants in MixingBowlRecipe rather than from
        // literals. Both constants are "mixingbowl", so editing either one in that class changes
        // the name registered here.
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", MixingBowlRecipe.Serializer.ID),
                MixingBowlRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", MixingBowlRecipe.Type.ID),
                MixingBowlRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "cookingpot"),
                CookingPotRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "cookingpot"),
                CookingPotRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "keg"),
                KegRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "keg"),
                KegRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "fluid_press"),
                FluidPressRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "fluid_press"),
                FluidPressRecipe.Type.INSTANCE);
        // Paths are plain strings, so "milkseperator" is the registered name exactly as spelled,
        // and any lookup must use that same spelling.
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "milkseperator"),
                MilkSeperatorRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "milkseperator"),
                MilkSeperatorRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "dryingnet"),
                DryingNetRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "dryingnet"),
                DryingNetRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "dryingrack"),
                DryingRackRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "dryingrack"),
                DryingRackRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "hayrack"),
                HayRackRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "hayrack"),
                HayRackRecipe.Type.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "woodfiredoven"),
                WoodFiredOvenRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "woodfiredoven"),
                WoodFiredOvenRecipe.Type.INSTANCE);
        // Adding a machine means adding another pair like this one, with its own
        // Serializer.INSTANCE and Type.INSTANCE under one shared path.
        Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("photosynthesis", "cropsticks"),
                CropSticksRecipe.Serializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, new ResourceLocation("photosynthesis", "cropsticks"),
                CropSticksRecipe.Type.INSTANCE);
    }
}
