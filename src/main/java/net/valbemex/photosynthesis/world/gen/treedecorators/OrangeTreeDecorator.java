/*
 * Places ORANGETREE_BUSHCROP blocks one step below tree positions, once per position that passes
 * m_226059_ and draws zero with bound 4. There is no per-instance state, so INSTANCE alone is
 * used, the codec is a unit codec, and m_6663_ returns the ORANGE type held in Photosynthesis.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class OrangeTreeDecorator extends TreeDecorator
{
    public final static OrangeTreeDecorator INSTANCE = new OrangeTreeDecorator();
    public static final Codec<OrangeTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private OrangeTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.ORANGE_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // The random value is taken before the test, so every position uses one draw whether
            // or not it qualifies; moving it would shift seeded placements.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.ORANGETREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
