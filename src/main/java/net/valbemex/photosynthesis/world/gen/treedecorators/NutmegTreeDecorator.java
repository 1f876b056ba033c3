/*
 * Adds NUTMEGTREE_BUSHCROP blocks one step below positions from the decoration context, for about
 * one in four positions whose spot below passes m_226059_. Since the class is stateless, one
 * INSTANCE and a unit codec cover saving and loading, and m_6663_ points to the NUTMEG type in
 * Photosynthesis.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class NutmegTreeDecorator extends TreeDecorator
{
    public final static NutmegTreeDecorator INSTANCE = new NutmegTreeDecorator();
    public static final Codec<NutmegTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private NutmegTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.NUTMEG_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // The draw happens for every position, before the check, so the positions that get
            // crops depend only on the seed and on which positions pass.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.NUTMEGTREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
