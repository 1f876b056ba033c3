// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The game's sounds that the code plays, under their game ids. */
public class SoundEvents {
    public static final SoundEvent f_11688_ = register("item.axe.strip");
    public static final SoundEvent f_144059_ = register("item.axe.scrape");
    public static final SoundEvent f_144060_ = register("item.axe.wax_off");
    public static final SoundEvent f_12457_ = register("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_144165_ = register("entity.goat.eat");
    public static final SoundEvent f_11781_ = register("item.bucket.fill");
    public static final SoundEvent f_144074_ = register("item.bone_meal.use");
    public static final SoundEvent f_11749_ = register("block.chest.open");
    public static final SoundEvent f_11747_ = register("block.chest.close");

    private static SoundEvent register(String id) {
        // In this stub, m_262824_ ignores its location and returns a bare SoundEvent, while the
        // host's event keeps its id.
        return Registry.m_122965_(BuiltInRegistries.f_256894_, new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
    }
}
