/*
 * Adds HAZELNUTTREE_BUSHCROP blocks below tree positions when m_226059_ accepts the spot under
 * them and a one-in-four roll succeeds. The class holds no state, so the single INSTANCE and its
 * unit codec cover all uses, and m_6663_ reports the HAZELNUT type from Photosynthesis.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class HazelnutTreeDecorator extends TreeDecorator
{
    public final static HazelnutTreeDecorator INSTANCE = new HazelnutTreeDecorator();
    public static final Codec<HazelnutTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private HazelnutTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.HAZELNUT_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // Values run from 0 to 3; an empty position set means no draws and nothing placed.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    // The crop goes one step in Direction.DOWN from pos, through the context's
                    // m_226061_ call.
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.HAZELNUTTREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
