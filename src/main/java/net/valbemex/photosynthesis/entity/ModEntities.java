/*
 * Registers the boar entity type as a CREATURE under photosynthesis:boar when the class loads.
 * registerModEntities then attaches the default attributes built by BoarEntity.
 */
package net.valbemex.photosynthesis.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.valbemex.photosynthesis.entity.custom.BoarEntity;

public class ModEntities {

    public static final EntityType<BoarEntity> BOAR = Registry.m_122965_(BuiltInRegistries.f_256780_, new ResourceLocation("photosynthesis", "boar"),
            EntityType.Builder.m_20704_(BoarEntity::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F).m_20712_("boar"));

    public static void registerModEntities() {
        // Reading BOAR here loads the class first, so the type is registered before its attributes
        // are attached.
        FabricDefaultAttributeRegistry.register(BOAR, BoarEntity.createBoarAttributes());
    }
}
