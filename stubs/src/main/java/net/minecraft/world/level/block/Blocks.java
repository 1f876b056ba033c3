// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.level.block;

import com.google.common.collect.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

/** The game's blocks that some code names, under their game ids. */
public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_60910_()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_()));
    /**
     * A plain Block here, so it neither spreads nor takes bone meal as the game's grass block
     * does.
     */
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60977_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()));
    public static final Block f_50599_ = register("podzol", new Block(Properties.m_284310_()));
    public static final Block f_50093_ = register("farmland", new FarmBlock(Properties.m_284310_().m_60977_()));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_()));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, Properties.m_284310_().m_60910_().m_60977_()));
    public static final Block f_49999_ = log("oak_log");
    public static final Block f_50000_ = log("spruce_log");
    public static final Block f_50001_ = log("birch_log");
    public static final Block f_50002_ = log("jungle_log");
    public static final Block f_50003_ = log("acacia_log");
    public static final Block f_50004_ = log("dark_oak_log");
    public static final Block f_50005_ = log("stripped_spruce_log");
    public static final Block f_50006_ = log("stripped_birch_log");
    public static final Block f_50007_ = log("stripped_jungle_log");
    public static final Block f_50008_ = log("stripped_acacia_log");
    public static final Block f_50009_ = log("stripped_dark_oak_log");
    public static final Block f_50010_ = log("stripped_oak_log");
    public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(Properties.m_284310_().m_60977_().m_60955_()));
    public static final Block f_271115_ = register("cherry_leaves", new LeavesBlock(Properties.m_284310_().m_60977_().m_60955_()));
    public static final Block f_50746_ = sapling("oak_sapling", f_49999_);
    public static final Block f_50747_ = sapling("spruce_sapling", f_50000_);
    public static final Block f_50748_ = sapling("birch_sapling", f_50001_);
    public static final Block f_50749_ = sapling("jungle_sapling", f_50002_);
    public static final Block f_50750_ = sapling("acacia_sapling", f_50003_);
    public static final Block f_50751_ = sapling("dark_oak_sapling", f_50004_);
    public static final Block f_50083_ = register("fire", new FireBlock(Properties.m_284310_().m_60910_()));
    public static final Block f_50130_ = register("sugar_cane", new SugarCaneBlock(Properties.m_284310_().m_60910_().m_60977_()));
    public static final Block f_50450_ = register("magma_block", new MagmaBlock(Properties.m_284310_().m_60977_()));
    public static final Block f_50683_ = register("campfire", new CampfireBlock(Properties.m_284310_().m_60955_()));
    /**
     * Neither copper block weathers here, and the map only pairs copper_block with exposed_copper,
     * while the game's chain runs on to oxidized copper.
     */
    public static final Block f_152504_ = register("copper_block", new Block(Properties.m_284310_()));
    public static final Block f_152503_ = register("exposed_copper", new Block(Properties.m_284310_()));
    public static final Block f_152571_ = register("waxed_copper_block", new Block(Properties.m_284310_()));

    /** Each copper block and the next weathering step. */
    static final BiMap<Block, Block> WEATHERING = ImmutableBiMap.of(f_152504_, f_152503_);

    private static Block register(String id, Block block) {
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
    }

    private static Block log(String id) { return register(id, new RotatedPillarBlock(Properties.m_284310_())); }

    /**
     * Each grower here gets its own log but oak leaves, while the game's growers place each kind's
     * tree features.
     */
    private static Block sapling(String id, Block log) {
        return register(id, new SaplingBlock(new AbstractTreeGrower(log, f_50050_) {
        }, Properties.m_284310_().m_60910_().m_60977_()));
    }
}
