// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** Fire; it does not spread here. */
public class FireBlock extends Block {
    public FireBlock(BlockBehaviour.Properties properties) { super(properties); }
}
