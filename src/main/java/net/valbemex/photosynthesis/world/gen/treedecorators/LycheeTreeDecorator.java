/*
 * Places LYCHEETREE_BUSHCROP blocks below positions from m_226069_ when the spot underneath passes
 * m_226059_ and a one-in-four roll succeeds. There is exactly one instance, because the
 * constructor is private, and the unit codec restores that instance without reading any data.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class LycheeTreeDecorator extends TreeDecorator
{
    public final static LycheeTreeDecorator INSTANCE = new LycheeTreeDecorator();
    public static final Codec<LycheeTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private LycheeTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.LYCHEE_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // A value is drawn from the context's RandomSource before any test, so each position
            // costs one draw; about a quarter of eligible spots get fruit.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.LYCHEETREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
