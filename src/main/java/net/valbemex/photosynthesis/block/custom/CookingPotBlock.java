/*
 * Defines a cooking pot block backed by CookingPotBlockEntity. Its state holds facing, LIT,
 * PROCESSING and the inherited slot lock. m_6227_ opens the entity's menu unless the wrench toggle
 * handled the use, and m_6810_ drops the entity's contents when a different block replaces the
 * pot. Ticking is handed to CookingPotBlockEntity.tick. This class only reads LIT, to damage
 * entities walking on the pot, and PROCESSING, to spawn bubble particles.
 */
package net.valbemex.photosynthesis.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.entity.CookingPotBlockEntity;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.particle.ModParticles;
import net.valbemex.photosynthesis.state.property.ModProperties;

import org.jetbrains.annotations.Nullable;

public class CookingPotBlock extends AbstractMachineBlock implements EntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * LIT and PROCESSING both start false in the constructor; this class only reads them, in
     * m_141947_ and m_214162_.
     */
    public static BooleanProperty LIT = BlockStateProperties.f_61443_;
    public static BooleanProperty PROCESSING = BooleanProperty.m_61465_("processing");

    public CookingPotBlock(Properties settings) {
        super(settings);
        // FACING is not set here; it gets its value in m_5573_ when the block is placed.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false).m_61124_(PROCESSING, false).m_61124_(ModProperties.SLOT_LOCKED, false));
    }

    /**
     * One box for every state, inset 2 pixels on each side and 11 pixels tall.
     */
    private static VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 11.0, 14.0);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Facing is ctx.m_8125_() passed through m_122424_; every other property keeps its
        // default.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT, PROCESSING);
        // The super call adds SLOT_LOCKED, so all four properties exist before the constructor
        // sets defaults.
        super.m_7926_(builder);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Skipped when the same block remains and only its state changes, so contents survive LIT
        // or PROCESSING updates; the super call is skipped in that case too.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof CookingPotBlockEntity) {
                // Drops the entity's items at pos, then calls m_46717_ with this block.
                Containers.m_19002_(world, pos, (CookingPotBlockEntity)blockEntity);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Override
    public net.minecraft.world.InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Wrench handling runs first; a SUCCESS from it means the lock was toggled, so no menu is
        // opened.
        InteractionResult result = super.m_6227_(state, world, pos, player, hand, hit);
        if (!world.f_46443_ && result != InteractionResult.SUCCESS) {
            // The cast expects any entity here to be a CookingPotBlockEntity; a null entity skips
            // the menu.
            MenuProvider screenHandlerFactory = (CookingPotBlockEntity) world.m_7702_(pos);
            if (screenHandlerFactory != null) {
                player.m_5893_(screenHandlerFactory);
            }
        }
        // Returns SUCCESS on both sides even when no menu was opened.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CookingPotBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only for the COOKINGPOT type.
        return m_152132_(type, ModBlockEntities.COOKINGPOT,
                (tickLevel, tickPos, tickState, tickEntity) -> CookingPotBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity));
    }

    @Override // if active, hurt the living entity that moved over the block
    public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
        // Damage needs all four conditions: m_20161_ false, a LivingEntity,
        // EnchantmentHelper.m_44938_ false for it, and LIT true in the world's current state at
        // pos rather than the passed state.
        if (!entity.m_20161_() && entity instanceof LivingEntity && !EnchantmentHelper.m_44938_((LivingEntity) entity) && world.m_8055_(pos).m_61143_(LIT)) {
            // One point of damage per call, from the source returned by
            // world.m_269111_().m_269047_().
            entity.m_6469_(world.m_269111_().m_269047_(), 1.0F);
        }

        super.m_141947_(world, pos, state, entity);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(PROCESSING)) {
            // random.m_188500_() scaled by 0.4 and shifted by -0.2 moves x and z off the block's
            // center; y is fixed 0.7 above the block base.
            double x = pos.m_123341_() + 0.5 + (random.m_188500_() * 0.4 - 0.2);
            double y = pos.m_123342_() + 0.7;
            double z = pos.m_123343_() + 0.5 + (random.m_188500_() * 0.4 - 0.2);
            // Vertical speed is 0.015 or 0.005, chosen by m_188499_.
            double motionY = random.m_188499_() ? 0.015 : 0.005;
            level.m_7107_(ModParticles.BOILING_BUBBLES_PARTICLES, x, y, z, 0.0, motionY, 0.0);
        }
    }

}
