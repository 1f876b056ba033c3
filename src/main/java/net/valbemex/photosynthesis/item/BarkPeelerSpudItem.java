/*
 * An axe-type tool whose use on a block tries three changes in a fixed order: stripping a log
 * through the axe's strippable map, taking copper back one weathering stage, then removing wax.
 * Only the first change that applies is used. Stripping one of the listed logs also drops one or
 * two bark items, or raw cinnamon for the cinnamon log. When a change applies, the block is
 * replaced, the tool loses one point of durability and a success result is returned; otherwise the
 * use passes.
 */
package net.valbemex.photosynthesis.item;


import java.util.List;
import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.valbemex.photosynthesis.block.ModBlocks;

import org.jetbrains.annotations.Nullable;

public class BarkPeelerSpudItem extends AxeItem {


    public BarkPeelerSpudItem(Tier material, int attackDamage, float attackSpeed, Properties settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    /**
     * From min up to, but not including, max, as nextInt gives. The RandomSource comes from a
     * static call, not from the level.
     */
    public int getRandomNumberUsingNextInt(int min, int max) {
        RandomSource random = RandomSource.m_216343_();
        // nextInt(n) yields 0 to n-1, so the call with (1, 3) gives 1 + 0 or 1 + 1, that is 1 or
        // 2; max must be greater than min.
        return random.m_188503_(max - min) + min;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        if (Screen.m_96638_()) {}
        // The tooltip is handed straight to the axe's own tooltip handling.
        super.m_7373_(stack, world, tooltip, context);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        Player playerEntity = context.m_43723_();
        BlockState blockState = world.m_8055_(blockPos);
        // All three candidates are built from the same clicked state before any branch runs, so
        // the if chain below only picks among them.
        Optional<BlockState> stripped = this.getStrippedState(blockState);
        // Previous weathering stage of a copper block; empty when the block has none.
        Optional<BlockState> scraped = WeatheringCopper.m_154899_(blockState);
        // Looks the block up in the wax-off map and copies the current state's properties onto the
        // unwaxed block; empty when the block is not in the map.
        Optional<BlockState> unwaxed = Optional.ofNullable(HoneycombItem.f_150864_.get().get(blockState.m_60734_()))
                                                 .map(block -> block.m_152465_(blockState));
        ItemStack itemStack = context.m_43722_();
        Optional<BlockState> newState = Optional.empty();
        if (stripped.isPresent()) {
            world.m_5594_(playerEntity, blockPos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0f, 1.0f);
            newState = stripped;
            // The block is still the unstripped log here; drop the matching bark
            Block log = context.m_43725_().m_8055_(blockPos).m_60734_();
            // Only these six vanilla logs and the cinnamon log drop an item; any other strippable
            // block is stripped with no drop.
            if (log == Blocks.f_49999_) {
                Block.m_49840_(world,blockPos,new ItemStack(ModItems.BARK_OAK,getRandomNumberUsingNextInt(1,3)));
            } else if (log == Blocks.f_50001_) {
                Block.m_49840_(world,blockPos, new ItemStack(ModItems.BARK_BIRCH,getRandomNumberUsingNextInt(1,3)));
            } else if (log == Blocks.f_50003_) {
                Block.m_49840_(world,blockPos, new ItemStack(ModItems.BARK_ACACIA,getRandomNumberUsingNextInt(1,3)));
            } else if (log == Blocks.f_50004_) {
                Block.m_49840_(world,blockPos, new ItemStack(ModItems.BARK_DARK_OAK,getRandomNumberUsingNextInt(1,3)));
            } else if (log == Blocks.f_50000_) {
                Block.m_49840_(world,blockPos, new ItemStack(ModItems.BARK_SPRUCE,getRandomNumberUsingNextInt(1,3)));
            } else if (log == Blocks.f_50002_) {
                Block.m_49840_(world,blockPos, new ItemStack(ModItems.BARK_JUNGLE,getRandomNumberUsingNextInt(1,3)));
            } else if (log == ModBlocks.CINNAMON_LOG) {
                Block.m_49840_(world,blockPos, new ItemStack(ModItems.CINNAMON_RAW,getRandomNumberUsingNextInt(1,3)));
            }

        } else if (scraped.isPresent()) {
            world.m_5594_(playerEntity, blockPos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0f, 1.0f);
            world.m_5898_(playerEntity, 3005, blockPos, 0);
            newState = scraped;
        } else if (unwaxed.isPresent()) {
            world.m_5594_(playerEntity, blockPos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0f, 1.0f);
            world.m_5898_(playerEntity, 3004, blockPos, 0);
            newState = unwaxed;
        }
        // newState holds the chosen new state; if it is empty, the block is left unchanged and
        // the result is PASS.
        if (newState.isPresent()) {
            // The criteria trigger only fires for a server-side player, since a client-side player
            // is not a ServerPlayer.
            if (playerEntity instanceof ServerPlayer) {
                CriteriaTriggers.f_10562_.m_285767_((ServerPlayer) playerEntity, blockPos, itemStack);
            }
            world.m_7731_(blockPos, newState.get(), 11);
            if (playerEntity != null) {
                // One point of durability is taken; when that breaks the tool, the callback
                // broadcasts the break for the hand that was used. With no player, durability is
                // left alone.
                itemStack.m_41622_(1, playerEntity, p -> p.m_21190_(context.m_43724_()));
            }
            // The success result depends on whether the level is client-side.
            return InteractionResult.m_19078_(world.f_46443_);
        }
        return InteractionResult.PASS;
    }

    // Stripped variant of the log, keeping its axis
    private Optional<BlockState> getStrippedState(BlockState state) {
        // A block missing from the strippable map gives empty; otherwise the stripped block's
        // default state takes the clicked state's axis, so a sideways log stays sideways.
        return Optional.ofNullable(f_150683_.get(state.m_60734_()))
                       .map(block -> block.m_49966_().m_61124_(RotatedPillarBlock.f_55923_, state.m_61143_(RotatedPillarBlock.f_55923_)));
    }
}
