/*
 * Hangs a GUAVATREE_BUSHCROP block under context positions whose m_7495_ neighbour passes
 * m_226059_, for about one position in four. One shared INSTANCE serves every tree, and the unit
 * codec maps stored data back to it.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class GuavaTreeDecorator extends TreeDecorator
{
    public final static GuavaTreeDecorator INSTANCE = new GuavaTreeDecorator();
    public static final Codec<GuavaTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private GuavaTreeDecorator() {}

    /**
     * This must return the type registered for this decorator; pointing it at another
     * Photosynthesis field would tie this decorator to that type instead.
     */
    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.GUAVA_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // A value is drawn for every position, even ones that fail the check below, so the
            // random sequence stays the same whatever the terrain.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.GUAVATREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
