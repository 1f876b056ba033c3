/*
 * Hangs MANGOTREE_BUSHCROP blocks beneath tree positions, picking about one in four of those whose
 * m_7495_ neighbour passes m_226059_. Its singleton INSTANCE, unit codec and m_6663_ type follow
 * the same pattern as the sibling decorators.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class MangoTreeDecorator extends TreeDecorator
{
    public final static MangoTreeDecorator INSTANCE = new MangoTreeDecorator();
    public static final Codec<MangoTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private MangoTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.MANGO_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // With bound 4, placements average out to a quarter of eligible positions, for example
            // 2 out of 8.
            int chance = random.m_188503_(4);

            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0) {
                    // The target is pos moved one step in Direction.DOWN, which receives the
                    // crop's default state from m_49966_.
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.MANGOTREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
