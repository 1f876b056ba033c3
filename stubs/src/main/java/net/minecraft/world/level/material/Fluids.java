// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The game's fluids. */
public class Fluids {
    public static final Fluid f_76191_ = register("empty", new EmptyFluid());
    public static final FlowingFluid f_76192_ = register("flowing_water", new GameFluid.Flowing(true));
    public static final FlowingFluid f_76193_ = register("water", new GameFluid.Source(true));
    public static final FlowingFluid f_76194_ = register("flowing_lava", new GameFluid.Flowing(false));
    public static final FlowingFluid f_76195_ = register("lava", new GameFluid.Source(false));

    private static <T extends Fluid> T register(String id, T fluid) {
        return Registry.m_122965_(BuiltInRegistries.f_257020_, new ResourceLocation(id), fluid);
    }
}
