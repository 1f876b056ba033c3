/*
 * Hangs LIMETREE_BUSHCROP blocks one step under context positions, with about a one-in-four chance
 * at each spot that passes m_226059_. The decorator holds no fields, so its single INSTANCE is
 * both what the unit codec decodes to and what m_6663_ relates to the LIME type in Photosynthesis.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class LimeTreeDecorator extends TreeDecorator
{
    public final static LimeTreeDecorator INSTANCE = new LimeTreeDecorator();
    public static final Codec<LimeTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private LimeTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.LIME_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // Only a value of 0 out of 0 to 3 places a crop; the order of draw and check keeps
            // seeded results steady.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.LIMETREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
