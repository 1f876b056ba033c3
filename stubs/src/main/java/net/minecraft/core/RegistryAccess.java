// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.core;

/** Access to a level's registries; recipes receive it and the stand-in's registries are global. */
public interface RegistryAccess { }
