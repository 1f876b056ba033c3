// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item;

import com.google.common.base.Suppliers;
import com.google.common.collect.*;
import java.util.function.Supplier;
import net.minecraft.world.level.block.*;

/** Honeycomb; WAX_OFF_BY_BLOCK maps each waxed copper block to its unwaxed form. */
public class HoneycombItem {
    public static final Supplier<BiMap<Block, Block>> f_150864_ = Suppliers.memoize(() -> ImmutableBiMap.of(Blocks.f_152571_, Blocks.f_152504_));
}
