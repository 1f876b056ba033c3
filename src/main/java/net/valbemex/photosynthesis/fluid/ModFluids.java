/*
 * Registers ten fluids in still and flowing form, then one liquid block and one bucket for each
 * fluid, all under the photosynthesis namespace and all from static field initializers. These
 * initializers run in textual order the first time the class is used, which registerModFluids
 * forces. Every fluid follows one id pattern: name for the fluid, flowing_name for its flowing
 * form, name again for the block and name_bucket for the bucket.
 */
package net.valbemex.photosynthesis.fluid;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * Each fluid has a still and a flowing form, a liquid block and a bucket. The fluids are declared
 * first, since the blocks and buckets are built from them.
 */
public class ModFluids {
    /**
     * registerFluid("milk", ...) stores the registered fluid in STILL_MILK under
     * photosynthesis:milk, and the flowing form below takes the id with a flowing_ prefix.
     */
    public static final FlowingFluid STILL_MILK = registerFluid("milk", new MilkFluid.Still());
    public static final FlowingFluid FLOWING_MILK = registerFluid("flowing_milk", new MilkFluid.Flowing());
    /**
     * Skimmed milk and skimmed goat milk are separate fluids, each with its own Still and Flowing
     * classes and ids.
     */
    public static final FlowingFluid STILL_SKIMMEDMILK = registerFluid("skimmedmilk", new SkimmedMilkFluid.Still());
    public static final FlowingFluid FLOWING_SKIMMEDMILK = registerFluid("flowing_skimmedmilk", new SkimmedMilkFluid.Flowing());
    public static final FlowingFluid STILL_SKIMMEDGOATMILK = registerFluid("skimmedgoatmilk", new SkimmedGoatMilkFluid.Still());
    public static final FlowingFluid FLOWING_SKIMMEDGOATMILK = registerFluid("flowing_skimmedgoatmilk", new SkimmedGoatMilkFluid.Flowing());
    /**
     * Milk cream follows the same id pattern: milkcream for the still form and flowing_milkcream
     * for the flowing one.
     */
    public static final FlowingFluid STILL_MILKCREAM = registerFluid("milkcream", new MilkCreamFluid.Still());
    public static final FlowingFluid FLOWING_MILKCREAM = registerFluid("flowing_milkcream", new MilkCreamFluid.Flowing());
    /**
     * Maple syrup repeats the pattern, and only its still form is used later, for the block and
     * the bucket.
     */
    public static final FlowingFluid STILL_MAPLESYRUP = registerFluid("maplesyrup", new MapleSyrupFluid.Still());
    public static final FlowingFluid FLOWING_MAPLESYRUP = registerFluid("flowing_maplesyrup", new MapleSyrupFluid.Flowing());
    /**
     * Mead uses the still id mead and the flowing id flowing_mead, built from MeadFluid's nested
     * classes.
     */
    public static final FlowingFluid STILL_MEAD = registerFluid("mead", new MeadFluid.Still());
    public static final FlowingFluid FLOWING_MEAD = registerFluid("flowing_mead", new MeadFluid.Flowing());
    /**
     * The two oils, olive and sunflower, are distinct fluids with their own classes.
     */
    public static final FlowingFluid STILL_OLIVEOIL = registerFluid("oliveoil", new OliveOilFluid.Still());
    public static final FlowingFluid FLOWING_OLIVEOIL = registerFluid("flowing_oliveoil", new OliveOilFluid.Flowing());
    public static final FlowingFluid STILL_SUNFLOWEROIL = registerFluid("sunfloweroil", new SunflowerOilFluid.Still());
    public static final FlowingFluid FLOWING_SUNFLOWEROIL = registerFluid("flowing_sunfloweroil", new SunflowerOilFluid.Flowing());
    /**
     * Pizza sauce and tomato sauce come last. Every fluid field must stay above the block and
     * bucket fields, because those fields read the STILL_ values during the same static
     * initialization.
     */
    public static final FlowingFluid STILL_PIZZASAUCE = registerFluid("pizzasauce", new PizzaSauceFluid.Still());
    public static final FlowingFluid FLOWING_PIZZASAUCE = registerFluid("flowing_pizzasauce", new PizzaSauceFluid.Flowing());
    public static final FlowingFluid STILL_TOMATOSAUCE = registerFluid("tomatosauce", new TomatoSauceFluid.Still());
    public static final FlowingFluid FLOWING_TOMATOSAUCE = registerFluid("flowing_tomatosauce", new TomatoSauceFluid.Flowing());

    /**
     * The block id repeats the still fluid's name. Blocks and fluids are kept in different
     * registries, so photosynthesis:milk can name both without a clash.
     */
    public static final Block MILK_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "milk"),
            new LiquidBlock(STILL_MILK, BlockBehaviour.Properties.m_284310_().m_60910_()));
    /**
     * The bucket wraps the still form, so the fluid it places is STILL_MILK; its id adds _bucket,
     * giving photosynthesis:milk_bucket.
     */
    public static final Item MILK_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "milk_bucket"),
            new BucketItem(STILL_MILK, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * Every further fluid gets the same block-and-bucket pair, built from its STILL_ field with
     * the same properties.
     */
    public static final Block SKIMMEDMILK_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "skimmedmilk"),
            new LiquidBlock(STILL_SKIMMEDMILK, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item SKIMMEDMILK_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "skimmedmilk_bucket"),
            new BucketItem(STILL_SKIMMEDMILK, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    public static final Block SKIMMEDGOATMILK_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "skimmedgoatmilk"),
            new LiquidBlock(STILL_SKIMMEDGOATMILK, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item SKIMMEDGOATMILK_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "skimmedgoatmilk_bucket"),
            new BucketItem(STILL_SKIMMEDGOATMILK, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * For milk cream the ids are milkcream for the block and milkcream_bucket for the bucket.
     */
    public static final Block MILKCREAM_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "milkcream"),
            new LiquidBlock(STILL_MILKCREAM, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item MILKCREAM_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "milkcream_bucket"),
            new BucketItem(STILL_MILKCREAM, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    public static final Block MAPLESYRUP_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "maplesyrup"),
            new LiquidBlock(STILL_MAPLESYRUP, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item MAPLESYRUP_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "maplesyrup_bucket"),
            new BucketItem(STILL_MAPLESYRUP, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    public static final Block MEAD_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "mead"),
            new LiquidBlock(STILL_MEAD, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item MEAD_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "mead_bucket"),
            new BucketItem(STILL_MEAD, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * The oil blocks and buckets, like every other pair, take only the still oil; no FLOWING_
     * field gets a block or a bucket.
     */
    public static final Block OLIVEOIL_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "oliveoil"),
            new LiquidBlock(STILL_OLIVEOIL, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item OLIVEOIL_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "oliveoil_bucket"),
            new BucketItem(STILL_OLIVEOIL, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * For sunflower oil the ids work out to sunfloweroil for the fluid, flowing_sunfloweroil for
     * the flowing fluid, sunfloweroil for the block and sunfloweroil_bucket for the bucket.
     */
    public static final Block SUNFLOWEROIL_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "sunfloweroil"),
            new LiquidBlock(STILL_SUNFLOWEROIL, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item SUNFLOWEROIL_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "sunfloweroil_bucket"),
            new BucketItem(STILL_SUNFLOWEROIL, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    public static final Block PIZZASAUCE_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "pizzasauce"),
            new LiquidBlock(STILL_PIZZASAUCE, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item PIZZASAUCE_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "pizzasauce_bucket"),
            new BucketItem(STILL_PIZZASAUCE, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * Tomato sauce closes the list, which gives ten still fluids, ten flowing fluids, ten blocks
     * and ten buckets in all.
     */
    public static final Block TOMATOSAUCE_BLOCK = Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", "tomatosauce"),
            new LiquidBlock(STILL_TOMATOSAUCE, BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Item TOMATOSAUCE_BUCKET = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", "tomatosauce_bucket"),
            new BucketItem(STILL_TOMATOSAUCE, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));

    /**
     * Registers fluid in the fluid registry under the photosynthesis namespace and returns what
     * the registry call returns, which the STILL_ and FLOWING_ fields keep.
     */
    private static FlowingFluid registerFluid(String name, FlowingFluid fluid) {
        return Registry.m_122965_(BuiltInRegistries.f_257020_, new ResourceLocation("photosynthesis", name), fluid);
    }

    /**
     * A class initializes only once, so calls after the first do nothing more, and any earlier
     * access to a field here has already registered everything.
     */
    public static void registerModFluids() {
        // Loading this class registers the fluids, their blocks and buckets above.
    }
}
