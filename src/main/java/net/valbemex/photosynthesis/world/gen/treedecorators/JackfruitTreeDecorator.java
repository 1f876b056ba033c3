/*
 * Places JACKFRUITTREE_BUSHCROP blocks beneath context positions at random: each position draws a
 * value from the shared RandomSource, passes the m_226059_ test on its m_7495_ neighbour, and then
 * places a crop only on a draw of zero. INSTANCE is the only object, and the codec rebuilds it
 * with no data.
 */
package net.valbemex.photosynthesis.world.gen.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.Photosynthesis;
import net.valbemex.photosynthesis.block.ModBlocks;

public class JackfruitTreeDecorator extends TreeDecorator
{
    public final static JackfruitTreeDecorator INSTANCE = new JackfruitTreeDecorator();
    public static final Codec<JackfruitTreeDecorator> CODEC = Codec.unit(() -> INSTANCE);

    private JackfruitTreeDecorator() {}

    protected TreeDecoratorType<?> m_6663_()
    {
        return Photosynthesis.JACKFRUIT_TREE_DECORATOR;
    }

    public void m_214187_(TreeDecorator.Context generator )
    {
        // Randomly hang a bush crop below leaves that have air beneath them
        generator.m_226069_().forEach((pos) -> {
            RandomSource random = generator.m_226067_();
            // 0 comes up on one draw in four, so with 12 eligible positions about 3 crops appear.
            int chance = random.m_188503_(4);
            if(generator.m_226059_(pos.m_7495_())) {

                if (chance == 0)
                {
                    generator.m_226061_(pos.m_5484_(Direction.DOWN, 1), ModBlocks.JACKFRUITTREE_BUSHCROP.m_49966_());
                }
            }
        });
    }
}
