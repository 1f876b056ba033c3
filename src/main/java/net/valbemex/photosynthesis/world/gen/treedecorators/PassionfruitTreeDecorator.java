/*
 * Places PASSIONFRUITTREE_BUSHCROP blocks one step under decoration positions, where each position
 * draws from the context's RandomSource and places a block only when m_226059_ accepts the spot
 * below and the draw is zero. INSTANCE is the only object, saved and loaded through a unit codec
 * with no fields.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class PassionfruitTreeDecorator extends TreeDecorator
{
    public final static PassionfruitTreeDecorator INSTANCE = new PassionfruitTreeDecorator();
    public static final Codec<PassionfruitTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private PassionfruitTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.PASSIONFRUIT_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // Bound 4 makes placement about a one-in-four event, and every position consumes one
            // draw whether or not it qualifies.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.PASSIONFRUITTREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
