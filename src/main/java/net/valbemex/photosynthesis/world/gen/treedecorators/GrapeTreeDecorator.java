/*
 * Hangs a GRAPETREE_BUSHCROP block one step below positions supplied by the decoration context,
 * for about one position in two. The only instance is INSTANCE, its codec always restores that
 * same object, and m_6663_ links it to the type object kept in Photosynthesis.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class GrapeTreeDecorator extends TreeDecorator
{
    public final static GrapeTreeDecorator INSTANCE = new GrapeTreeDecorator();
    /**
     * Codec.unit writes no data and always decodes to INSTANCE, so this decorator has no settings
     * to configure.
     */
    public static final Codec<GrapeTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private GrapeTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.GRAPE_TREE_DECORATOR;
    }

    public void m_214187_(Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // The draw happens before the position check, so every position uses up one random
            // value; moving it inside the if would change placements for the same seed.
            int chance = random.m_188503_(2);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.GRAPETREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
