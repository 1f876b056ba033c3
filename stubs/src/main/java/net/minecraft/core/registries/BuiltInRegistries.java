// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.material.Fluid;

/** The game's registries; the game's own entries arrive on first read (see Bootstrap). */
public class BuiltInRegistries {
    public static final Registry<SoundEvent> f_256894_ = new MappedRegistry<>(Registries.f_256840_);
    public static final Registry<Fluid> f_257020_ = new MappedRegistry<>(Registries.f_256808_);
    public static final Registry<Block> f_256975_ = new MappedRegistry<>(Registries.f_256747_);
    public static final Registry<EntityType<?>> f_256780_ = new MappedRegistry<>(Registries.f_256939_);
    public static final Registry<Item> f_257033_ = new MappedRegistry<>(Registries.f_256913_);
    public static final Registry<ParticleType<?>> f_257034_ = new MappedRegistry<>(Registries.f_256890_);
    public static final Registry<BlockEntityType<?>> f_257049_ = new MappedRegistry<>(Registries.f_256922_);
    public static final Registry<MenuType<?>> f_256818_ = new MappedRegistry<>(Registries.f_256798_);
    public static final Registry<RecipeType<?>> f_256990_ = new MappedRegistry<>(Registries.f_256954_);
    public static final Registry<RecipeSerializer<?>> f_256769_ = new MappedRegistry<>(Registries.f_256764_);
    /** Kept under its Mojang name: its obfuscated field name could not be looked up. */
    public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPE = new MappedRegistry<>(Registries.f_256845_);
}
