// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;

/** A kind of tree decorator. */
public class TreeDecoratorType<P extends TreeDecorator> {
    public TreeDecoratorType(Codec<P> codec) { }
}
