/*
 * Places LEMONTREE_BUSHCROP blocks below tree positions that pass the m_226059_ test, choosing
 * about one in four. A single INSTANCE is shared by every placement, and the unit codec plus
 * m_6663_ let the Photosynthesis-held type rebuild it.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class LemonTreeDecorator extends TreeDecorator
{
    public final static LemonTreeDecorator INSTANCE = new LemonTreeDecorator();
    public static final Codec<LemonTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    /**
     * The private constructor keeps INSTANCE as the only object, which is what the unit codec
     * hands back.
     */
    private LemonTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.LEMON_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // The draw comes first for every position, so spots that fail the check still use up a
            // random value.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.LEMONTREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
