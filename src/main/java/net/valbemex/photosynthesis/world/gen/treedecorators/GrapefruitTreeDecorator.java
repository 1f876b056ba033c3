/*
 * Hangs a GRAPEFRUITTREE_BUSHCROP block one step below each position from m_226069_ that passes
 * the m_226059_ check, with about a one-in-four chance for each. The private constructor leaves
 * INSTANCE as the only object, and m_6663_ returns the matching type from Photosynthesis.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class GrapefruitTreeDecorator extends TreeDecorator
{
    public final static GrapefruitTreeDecorator INSTANCE = new GrapefruitTreeDecorator();
    /**
     * A unit codec has no fields, so decoding any stored form of this decorator yields INSTANCE.
     */
    public static final Codec<GrapefruitTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private GrapefruitTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.GRAPEFRUIT_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // Bound 4 gives values 0 to 3, and only 0 places a crop, so on average one eligible
            // spot in four gets fruit.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.GRAPEFRUITTREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
