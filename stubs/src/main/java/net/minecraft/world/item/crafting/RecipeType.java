// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item.crafting;

/** A kind of recipe, registered under an id. */
public interface RecipeType<T extends Recipe<?>> { }
