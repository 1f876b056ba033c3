/*
 * Fruit block based on the sweet berry bush that grows under its tree. The age value f_57244_
 * picks the outline from AGE_TO_SHAPE and gates m_6227_, which at age 3 drops PEAR, plays a sound
 * and sets the age to 0. m_6266_ looks only at the leaves two blocks up.
 */
package net.valbemex.photosynthesis.block.bushtreecrops;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.item.ModItems;

public class PeartreeBushCrop extends SweetBerryBushBlock {
  public PeartreeBushCrop(Properties settings) {
    super(settings);
  }

  /**
   * Gives a new one-item PEAR stack for any state, position or world.
   */
  @Override
  public ItemStack m_7397_( BlockGetter world, BlockPos pos, BlockState state ) {
    return new ItemStack( ModItems.PEAR );
  }

  /**
   * One box for each age, 0 to 3. The top is fixed at 16 while the lower bound steps 13, 10, 7, 4,
   * and the last box widens from 4–12 to 3–13.
   */
  private static final VoxelShape[] AGE_TO_SHAPE = new VoxelShape[] {
    Block.m_49796_(4.0D, 13.0D, 4.0D, 12.0D, 16.0D, 12.0D),
    Block.m_49796_(4.0D, 10.0D, 4.0D, 12.0D, 16.0D, 12.0D),
    Block.m_49796_(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D),
    Block.m_49796_(3.0D, 4.0D, 3.0D, 13.0D, 16.0D, 13.0D)
  };

  @Override
  public VoxelShape m_5940_( BlockState state, BlockGetter world, BlockPos pos, CollisionContext context ) {
    return AGE_TO_SHAPE[ state.m_61143_( f_57244_ ) ];
  }

  // Hangs below the tree: needs non-persistent leaves two blocks above.
  @Override
  protected boolean m_6266_( BlockState floor, BlockGetter world, BlockPos pos ) {
    // Only the block two up matters; the floor argument and the block directly above are not
    // checked. The && guards the f_61447_ read behind the leaves check.
    if ( world.m_8055_( pos.m_6630_( 2 ) ).m_60713_( ModBlocks.PEARTREE_LEAVES )
      && !world.m_8055_( pos.m_6630_( 2 ) ).m_61143_( BlockStateProperties.f_61447_ ) ) {
      return true;
    } else
      return false;
  }

  @Override
  public InteractionResult m_6227_( BlockState state, Level world, BlockPos pos, Player player,
    InteractionHand hand, BlockHitResult hit ) {
    // Ages 0 to 2 always give PASS. The first branch just reaches it earlier when the hand holds
    // f_42499_.
    int age = state.m_61143_( f_57244_ );
    boolean isMaxAge = age == 3;
    if ( !isMaxAge && player.m_21120_( hand ).m_150930_( Items.f_42499_ ) ) {
      return InteractionResult.PASS;
    } else if ( age > 2 ) {
      // amount is 1 or 2, so a harvest drops 2 or 3 fruit.
      int amount = 1 + world.f_46441_.m_188503_( 2 );
      // Here age is 3, so 1 is always added: amount 1 gives a stack of 2.
      m_49840_( world, pos, new ItemStack( ModItems.PEAR, amount + ( isMaxAge ? 1 : 0 ) ) );
      world.m_5594_( null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F,
        0.8F + world.f_46441_.m_188501_() * 0.4F );
      // The age reset returns the block to its smallest box and requires regrowth before the next
      // harvest.
      world.m_7731_( pos, state.m_61124_( f_57244_, 0 ), 2 );
      // Rather than a fixed SUCCESS, the result comes from m_19078_ applied to the level's
      // f_46443_ field.
      return InteractionResult.m_19078_( world.f_46443_ );
    } else
      return InteractionResult.PASS;
  }

  // No damage or slowdown on contact.
  @Override
  public void m_7892_( BlockState state, Level world, BlockPos pos, Entity entity ) {
  }
}
