/*
 * Hangs OLIVETREE_BUSHCROP blocks under context positions, placing one at roughly a quarter of the
 * positions whose m_7495_ neighbour passes m_226059_. The single private-built INSTANCE is what
 * the unit codec returns, and m_6663_ ties it to the OLIVE type in Photosynthesis.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class OliveTreeDecorator extends TreeDecorator
{
    public final static OliveTreeDecorator INSTANCE = new OliveTreeDecorator();
    public static final Codec<OliveTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private OliveTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.OLIVE_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // A result of 0 out of the four possible values triggers placement; an empty position
            // set places nothing.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.OLIVETREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
