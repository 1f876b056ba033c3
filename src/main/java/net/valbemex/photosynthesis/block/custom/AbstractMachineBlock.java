/*
 * Base for machine blocks that adds a SLOT_LOCKED state property. When world.f_46443_ is false and
 * the player holds ModItems.WRENCH, m_6227_ toggles the property and sends the player the new
 * value; every other use goes to the parent class.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.state.property.ModProperties;

public abstract class AbstractMachineBlock extends BaseEntityBlock {

    /**
     * Same property object as ModProperties.SLOT_LOCKED, so subclasses such as CookingPotBlock can
     * set its default through either name.
     */
    public static BooleanProperty SLOT_LOCKED = ModProperties.SLOT_LOCKED;

    protected AbstractMachineBlock(Properties settings) { super(settings); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Subclasses that override this must call super, as CookingPotBlock does, or SLOT_LOCKED
        // is never added to their states.
        builder.m_61104_(SLOT_LOCKED);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_ && player.m_21120_(hand).m_150930_(ModItems.WRENCH)) {
            // The new value is the inverse of the current one; e.g. an unlocked block becomes
            // locked, and the message ends in true.
            boolean locked = !state.m_61143_(SLOT_LOCKED);

            world.m_7731_(pos, state.m_61124_(SLOT_LOCKED, locked), 2); // show state implicity to client
            // The message is the translated text with the boolean appended as true or false.
            player.m_213846_(Component.m_237113_(Component.m_237115_("text.photosynthesis.tooltip.slot_lock").getString() + locked));

            return InteractionResult.SUCCESS;
        }

        // Uses without the wrench, and any use where world.f_46443_ is true, fall through to the
        // parent's handling.
        return super.m_6227_(state, world, pos, player, hand, hit);
    }
}
