// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.block.*;

/** An axe; STRIPPABLES maps logs to their stripped forms (Fabric's StrippableBlockRegistry adds to it). */
public class AxeItem extends TieredItem {
    public static final Map<Block, Block> f_150683_ = new HashMap<>(Map.of(
            Blocks.f_49999_, Blocks.f_50010_,
            Blocks.f_50000_, Blocks.f_50005_,
            Blocks.f_50001_, Blocks.f_50006_,
            Blocks.f_50002_, Blocks.f_50007_,
            Blocks.f_50003_, Blocks.f_50008_,
            Blocks.f_50004_, Blocks.f_50009_));
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) { super(tier, properties); }
}
