/*
 * A block item that can take damage and whose tooltip shows how much of a bale is left. Grass,
 * straw and hay bales show their remaining durability share, and wrapped grass bales show their
 * damaged share, each rounded to a whole percent.
 */
package net.valbemex.photosynthesis.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.valbemex.photosynthesis.block.ModBlocks;

import org.jetbrains.annotations.Nullable;

public class DamageableBlockItem extends BlockItem {

    public DamageableBlockItem(Block block, Properties settings) {
        super(block, settings);
    }

    @Override
    public boolean m_41465_() {
        // Returning true makes the stack depletable, which the percentages below depend on.
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        if (stack.m_150930_(ModBlocks.GRASS_BALE.m_5456_()) || stack.m_150930_(ModBlocks.STRAW_BALE.m_5456_()) || stack.m_150930_(ModBlocks.HAY_BALE.m_5456_())) {
            // Remaining share of the bale
            int remain = stack.m_41776_() - stack.m_41773_();
            // With max 100 and damage 25, remain is 75 and the line reads the translated prefix
            // followed by 75%.
            double pct = (double) remain / stack.m_41776_() * 100;
            int pctInt = (int) Math.round(pct);
            tooltip.add(Component.m_237113_(Component.m_237115_("text.photosynthesis.tooltip.bale_1").getString() + pctInt + "%"));
        } else if (stack.m_150930_(ModBlocks.WRAPPED_GRASS_BALE.m_5456_())) {
            // Wrapped bales show the damage share instead
            // Same numbers show 25% here, since the share is m_41773_ over m_41776_.
            double pct = (double) stack.m_41773_() / stack.m_41776_() * 100;
            int pctInt = (int) Math.round(pct);
            tooltip.add(Component.m_237113_(Component.m_237115_("text.photosynthesis.tooltip.bale_2").getString() + pctInt + "%"));
        }
        // The bale line comes before any lines the base class adds.
        super.m_7373_(stack, world, tooltip, context);
    }
}
