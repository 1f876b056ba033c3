/*
 * Defines a SweetBerryBushBlock subclass that yields raspberries. When the state's f_57244_ value
 * is above 2, a use drops berries, plays a sound and resets f_57244_ to 0, so another harvest
 * waits until the value passes 2 again. m_7892_ keeps the parent's behavior by calling super.
 */
package net.valbemex.photosynthesis.block.berrybushblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.valbemex.photosynthesis.item.ModItems;

public class RaspberryBush extends SweetBerryBushBlock {
    public RaspberryBush(BlockBehaviour.Properties settings){
        super(settings);
    }

    /**
     * Returns a new one-item stack of ModItems.RASPBERRIES, whatever world, pos and state are.
     */
    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state){
        return new ItemStack(ModItems.RASPBERRIES);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(f_57244_);
        boolean isMaxAge = age == 3;
        // Evaluated first, so holding Items.f_42499_ returns PASS for every age except 3, even
        // when age exceeds 2.
        if (!isMaxAge && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (age > 2) {
            // Only age 3 adds one more: m_188503_(2) giving 0 at age 3 drops 2 berries.
            int amount = 1 + world.f_46441_.m_188503_(2);
            m_49840_(world, pos, new ItemStack(ModItems.RASPBERRIES, amount + (isMaxAge ? 1 : 0)));
            world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
            world.m_7731_(pos, state.m_61124_(f_57244_, 0), 2);
            return InteractionResult.m_19078_(world.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity){
        super.m_7892_(state, world, pos, entity);
    }


}
