// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;

/** The game's items that some code names, under their game ids, and the items of the game's blocks here. */
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item f_42405_ = register("wheat", new Item(new Item.Properties()));
    /**
     * A plain item here, unlike the game's potato, which is food and plants potatoes.
     */
    public static final Item f_42620_ = register("potato", new Item(new Item.Properties()));
    public static final Item f_42026_ = register("chain", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new BucketItem(Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new BucketItem(Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42448_ = register("lava_bucket", new BucketItem(Fluids.f_76195_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42521_ = register("egg", new Item(new Item.Properties().m_41487_(16)));

    static {
        // Only these fifteen blocks get a BlockItem here, while the game gives one to nearly every
        // block; for the rest Block.m_5456_ yields air.
        for (Block block : new Block[]{Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50069_, Blocks.f_50746_, Blocks.f_50747_, Blocks.f_50748_, Blocks.f_50749_,
                Blocks.f_50750_, Blocks.f_50751_, Blocks.f_50050_, Blocks.f_271115_, Blocks.f_49999_, Blocks.f_50130_, Blocks.f_50683_, Blocks.f_152504_}) {
            register(BuiltInRegistries.f_256975_.m_7981_(block).m_135815_(), new BlockItem(block, new Item.Properties()));
        }
    }

    private static Item register(String id, Item item) { return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(id), item); }
}
