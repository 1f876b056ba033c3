// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Bone meal: makes bone-mealable blocks grow. */
public class BoneMealItem extends Item {
    private static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType(false);
    public BoneMealItem(Item.Properties properties) { super(properties); }

    /** On a block that takes it: the block may grow (server side), and one bone meal goes. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof BonemealableBlock block && block.m_7370_(level, pos, state, level.f_46443_)) {
            if (level instanceof ServerLevel serverLevel) {
                if (block.m_214167_(level, level.f_46441_, pos, state)) {
                    block.m_214148_(serverLevel, level.f_46441_, pos, state);
                }
                context.m_43722_().m_41774_(1);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    /** Green sparkles over the block (15 when count is 0). */
    public static void m_40638_(LevelAccessor level, BlockPos pos, int count) {
        if (level.m_8055_(pos).m_60795_()) {
            return;
        }
        for (int i = 0; i < (count == 0 ? 15 : count); i++) {
            level.m_7107_(HAPPY_VILLAGER, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 0, 0, 0);
        }
    }
}
