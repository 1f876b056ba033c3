/*
 * Hangs a KIWITREE_BUSHCROP block one step below positions from m_226069_ whose spot under them
 * passes m_226059_, for about half of them. Like the other decorators here, it is a stateless
 * singleton whose unit codec always yields INSTANCE.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class KiwiTreeDecorator extends TreeDecorator
{
    public final static KiwiTreeDecorator INSTANCE = new KiwiTreeDecorator();
    public static final Codec<KiwiTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private KiwiTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.KIWI_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // Bound 2 gives 0 or 1, so this one places twice as densely as the bound-4 decorators;
            // with 10 eligible positions, about 5 get kiwis.
            int chance = random.m_188503_(2);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.KIWITREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
