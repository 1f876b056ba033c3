package net.valbemex.photosynthesis;

import net.fabricmc.loader.standin.Loader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Shared by the tests: the mod is started once, through the stand-in loader, as the game starts
 * it; each test then plays in a fresh level with a fresh player.
 */
public final class TestGame {
    static {
        Loader.start();
    }

    private TestGame() {
    }

    /** A new server level (the client joins it) with a player standing at the origin. */
    public static ServerPlayer player() {
        return new ServerPlayer(new ServerLevel());
    }

    /** The player holds the stack and clicks the top face of the block below pos, as placing does. */
    public static InteractionResult place(ServerPlayer player, BlockPos pos, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        BlockPos below = pos.m_7495_();
        return stack.m_41661_(new net.minecraft.world.item.context.UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(below), Direction.UP, below, false)));
    }

    /** The player uses (right-clicks) the block at pos with what the main hand holds. */
    public static InteractionResult use(ServerPlayer player, BlockPos pos) {
        return player.m_9236_().m_8055_(pos).m_60664_(player.m_9236_(), player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    /** Runs the given number of game ticks. */
    public static void tick(ServerPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            ((ServerLevel) player.m_9236_()).m_8793_(() -> true);
        }
    }
}
