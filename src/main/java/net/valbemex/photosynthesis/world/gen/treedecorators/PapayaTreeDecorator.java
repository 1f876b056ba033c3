/*
 * Hangs PAPAYATREE_BUSHCROP blocks below positions from m_226069_, for about one in four spots
 * whose lower neighbour passes m_226059_. A stateless singleton built through the private
 * constructor serves all trees, and the unit codec always decodes to it.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class PapayaTreeDecorator extends TreeDecorator
{
    public final static PapayaTreeDecorator INSTANCE = new PapayaTreeDecorator();
    public static final Codec<PapayaTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private PapayaTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.PAPAYA_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // Values 0 to 3 are possible and only 0 places, so for example 20 eligible positions
            // give about 5 papayas.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.PAPAYATREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
