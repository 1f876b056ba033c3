/*
 * Creates each block of the mod as a static final constant and hands it to Registry.m_122965_ in
 * BuiltInRegistries.f_256975_ under a photosynthesis id. Blocks made through registerBlock or
 * registerBale first get an item under the same id in BuiltInRegistries.f_257033_, either a
 * BlockItem or a DamageableBlockItem. Blocks made through registerBlockWithoutBlockItem get none.
 * All of this runs in the static initializers, top to bottom, the first time any member of the
 * class is used. Three helpers supply the shared property chains for bushes, logs and machines.
 */
package net.valbemex.photosynthesis.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.valbemex.photosynthesis.block.berrybushblocks.*;
import net.valbemex.photosynthesis.block.bushtreecrops.*;
import net.valbemex.photosynthesis.block.cropblocks.CustomMushroomCropBlock;
import net.valbemex.photosynthesis.block.custom.*;
import net.valbemex.photosynthesis.item.DamageableBlockItem;

/**
 * Every field is final and set once during class initialization, so other classes read these exact
 * instances; Photosynthesis, for one, pairs CINNAMON_LOG and RUBBERTREE_LOG with their stripped
 * forms. The static helpers at the bottom can be called from these initializers because they read
 * no field of this class.
 */
public class ModBlocks {

    /* Berry bushes: placed by their berries (ModItems), so they have no block item of their own. */
    public static final Block BLACKBERRY_BUSH = registerBlockWithoutBlockItem("blackberry_bush", new BlackberryBush(bushProperties()));
    /**
     * Each bush has its own class from berrybushblocks and its own bushProperties() result; its id
     * is the lower-case field name, here blueberry_bush.
     */
    public static final Block BLUEBERRY_BUSH = registerBlockWithoutBlockItem("blueberry_bush", new BlueberryBush(bushProperties()));
    public static final Block CLOUDBERRY_BUSH = registerBlockWithoutBlockItem("cloudberry_bush", new CloudberryBush(bushProperties()));
    public static final Block CRANBERRY_BUSH = registerBlockWithoutBlockItem("cranberry_bush", new CranberryBush(bushProperties()));
    public static final Block HUCKLEBERRY_BUSH = registerBlockWithoutBlockItem("huckleberry_bush", new HuckleberryBush(bushProperties()));
    /**
     * All ten bush ids end in _bush and match their field names in lower case.
     */
    public static final Block JUNIPERBERRY_BUSH = registerBlockWithoutBlockItem("juniperberry_bush", new JuniperberryBush(bushProperties()));
    public static final Block LINGONBERRY_BUSH = registerBlockWithoutBlockItem("lingonberry_bush", new LingonberryBush(bushProperties()));
    public static final Block MULBERRY_BUSH = registerBlockWithoutBlockItem("mulberry_bush", new MulberryBush(bushProperties()));
    public static final Block RASPBERRY_BUSH = registerBlockWithoutBlockItem("raspberry_bush", new RaspberryBush(bushProperties()));
    /**
     * Wild_StrawberryBush is the one class in this file named with an underscore; the id
     * wild_strawberry_bush follows the field name.
     */
    public static final Block WILD_STRAWBERRY_BUSH = registerBlockWithoutBlockItem("wild_strawberry_bush", new Wild_StrawberryBush(bushProperties()));

    /* Fruit tree leaves; the bush crops hang two blocks under them. */
    public static final Block ALMONDTREE_LEAVES = registerBlock("almondtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    /**
     * Each leaves block is a plain LeavesBlock with the same chain
     * m_284310_().m_60978_(0.2f).m_60977_().m_60955_(). The chain is written out per field rather
     * than taken from a helper, so changing all leaves means editing every line of this group.
     */
    public static final Block APPLETREE_LEAVES = registerBlock("appletree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block APRICOTTREE_LEAVES = registerBlock("apricottree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block AVOCADOTREE_LEAVES = registerBlock("avocadotree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block BANANATREE_LEAVES = registerBlock("bananatree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    /**
     * Leaves go through registerBlock, unlike the bushes above, so each one also has a BlockItem,
     * here photosynthesis:breadfruittree_leaves.
     */
    public static final Block BREADFRUITTREE_LEAVES = registerBlock("breadfruittree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block CANDLENUTTREE_LEAVES = registerBlock("candlenuttree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block CASHEWTREE_LEAVES = registerBlock("cashewtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block CHERRYTREE_LEAVES = registerBlock("cherrytree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    /**
     * Compared with bushProperties(), the leaves chain passes 0.2f to m_60978_ where the bush
     * chain has m_60910_; both end in m_60977_().m_60955_().
     */
    public static final Block CHESTNUTTREE_LEAVES = registerBlock("chestnuttree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block COCONUTTREE_LEAVES = registerBlock("coconuttree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block DATETREE_LEAVES = registerBlock("datetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block DRAGONFRUITTREE_LEAVES = registerBlock("dragonfruittree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block DURIANTREE_LEAVES = registerBlock("duriantree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    /**
     * Ids follow a fruit-plus-tree_leaves pattern that the bush crop ids below repeat with
     * _bushcrop, e.g. figtree_leaves and figtree_bushcrop.
     */
    public static final Block FIGTREE_LEAVES = registerBlock("figtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block GOOSEBERRYTREE_LEAVES = registerBlock("gooseberrytree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block GRAPEFRUITTREE_LEAVES = registerBlock("grapefruittree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block GRAPETREE_LEAVES = registerBlock("grapetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block GUAVATREE_LEAVES = registerBlock("guavatree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block HAZELNUTTREE_LEAVES = registerBlock("hazelnuttree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block JACKFRUITTREE_LEAVES = registerBlock("jackfruittree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block KIWITREE_LEAVES = registerBlock("kiwitree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block LEMONTREE_LEAVES = registerBlock("lemontree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block LIMETREE_LEAVES = registerBlock("limetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block LYCHEETREE_LEAVES = registerBlock("lycheetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block MANGOTREE_LEAVES = registerBlock("mangotree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block NUTMEGTREE_LEAVES = registerBlock("nutmegtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block OLIVETREE_LEAVES = registerBlock("olivetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block ORANGETREE_LEAVES = registerBlock("orangetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PAPAYATREE_LEAVES = registerBlock("papayatree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PASSIONFRUITTREE_LEAVES = registerBlock("passionfruittree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PAWPAWTREE_LEAVES = registerBlock("pawpawtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PEACHTREE_LEAVES = registerBlock("peachtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PEARTREE_LEAVES = registerBlock("peartree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PECANTREE_LEAVES = registerBlock("pecantree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PEPPERCORNTREE_LEAVES = registerBlock("peppercorntree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PERSIMMONTREE_LEAVES = registerBlock("persimmontree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PINENUTTREE_LEAVES = registerBlock("pinenuttree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PISTACHIOTREE_LEAVES = registerBlock("pistachiotree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block PLUMTREE_LEAVES = registerBlock("plumtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block POMEGRANATETREE_LEAVES = registerBlock("pomegranatetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block RAMBUTANTREE_LEAVES = registerBlock("rambutantree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    /**
     * The field keeps an underscore after RED, and so does the id, red_grapetree_leaves; it is a
     * block of its own, separate from GRAPETREE_LEAVES.
     */
    public static final Block RED_GRAPETREE_LEAVES = registerBlock("red_grapetree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block SOURSOPTREE_LEAVES = registerBlock("soursoptree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block STARFRUITTREE_LEAVES = registerBlock("starfruittree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block TAMARINDTREE_LEAVES = registerBlock("tamarindtree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    public static final Block VANILLABEANTREE_LEAVES = registerBlock("vanillabeantree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));
    /**
     * Last leaves block; its bush crop, WALNUTTREE_BUSHCROP, closes the next group, which lists
     * the same trees in the same order.
     */
    public static final Block WALNUTTREE_LEAVES = registerBlock("walnuttree_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60955_()));

    /* Bush crops hanging under the leaves; tree decorators place them, so no block item. */
    public static final Block ALMONDTREE_BUSHCROP = registerBlockWithoutBlockItem("almondtree_bushcrop", new AlmondtreeBushCrop(bushProperties()));
    /**
     * Each bush crop is its own subclass named after its tree, and each gets the same
     * bushProperties() chain as the berry bushes.
     */
    public static final Block APPLETREE_BUSHCROP = registerBlockWithoutBlockItem("appletree_bushcrop", new AppletreeBushCrop(bushProperties()));
    public static final Block APRICOTTREE_BUSHCROP = registerBlockWithoutBlockItem("apricottree_bushcrop", new ApricottreeBushCrop(bushProperties()));
    public static final Block AVOCADOTREE_BUSHCROP = registerBlockWithoutBlockItem("avocadotree_bushcrop", new AvocadotreeBushCrop(bushProperties()));
    public static final Block BANANATREE_BUSHCROP = registerBlockWithoutBlockItem("bananatree_bushcrop", new BananatreeBushCrop(bushProperties()));
    /**
     * A bush crop's constructor takes only the properties, unlike the mushroom crops further down,
     * which also take a name string.
     */
    public static final Block BREADFRUITTREE_BUSHCROP = registerBlockWithoutBlockItem("breadfruittree_bushcrop", new BreadfruittreeBushCrop(bushProperties()));
    public static final Block CANDLENUTTREE_BUSHCROP = registerBlockWithoutBlockItem("candlenuttree_bushcrop", new CandlenuttreeBushCrop(bushProperties()));
    public static final Block CASHEWTREE_BUSHCROP = registerBlockWithoutBlockItem("cashewtree_bushcrop", new CashewtreeBushCrop(bushProperties()));
    public static final Block CHERRYTREE_BUSHCROP = registerBlockWithoutBlockItem("cherrytree_bushcrop", new CherrytreeBushCrop(bushProperties()));
    /**
     * The id swaps the leaves suffix for _bushcrop, so the crop matching chestnuttree_leaves is
     * chestnuttree_bushcrop.
     */
    public static final Block CHESTNUTTREE_BUSHCROP = registerBlockWithoutBlockItem("chestnuttree_bushcrop", new ChestnuttreeBushCrop(bushProperties()));
    public static final Block COCONUTTREE_BUSHCROP = registerBlockWithoutBlockItem("coconuttree_bushcrop", new CoconuttreeBushCrop(bushProperties()));
    public static final Block DATETREE_BUSHCROP = registerBlockWithoutBlockItem("datetree_bushcrop", new DatetreeBushCrop(bushProperties()));
    public static final Block DRAGONFRUITTREE_BUSHCROP = registerBlockWithoutBlockItem("dragonfruittree_bushcrop", new DragonfruittreeBushCrop(bushProperties()));
    public static final Block DURIANTREE_BUSHCROP = registerBlockWithoutBlockItem("duriantree_bushcrop", new DuriantreeBushCrop(bushProperties()));
    public static final Block FIGTREE_BUSHCROP = registerBlockWithoutBlockItem("figtree_bushcrop", new FigtreeBushCrop(bushProperties()));
    public static final Block GOOSEBERRYTREE_BUSHCROP = registerBlockWithoutBlockItem("gooseberrytree_bushcrop", new GooseberrytreeBushCrop(bushProperties()));
    public static final Block GRAPEFRUITTREE_BUSHCROP = registerBlockWithoutBlockItem("grapefruittree_bushcrop", new GrapefruittreeBushCrop(bushProperties()));
    public static final Block GRAPETREE_BUSHCROP = registerBlockWithoutBlockItem("grapetree_bushcrop", new GrapetreeBushCrop(bushProperties()));
    public static final Block GUAVATREE_BUSHCROP = registerBlockWithoutBlockItem("guavatree_bushcrop", new GuavatreeBushCrop(bushProperties()));
    public static final Block HAZELNUTTREE_BUSHCROP = registerBlockWithoutBlockItem("hazelnuttree_bushcrop", new HazelnuttreeBushCrop(bushProperties()));
    public static final Block JACKFRUITTREE_BUSHCROP = registerBlockWithoutBlockItem("jackfruittree_bushcrop", new JackfruittreeBushCrop(bushProperties()));
    public static final Block KIWITREE_BUSHCROP = registerBlockWithoutBlockItem("kiwitree_bushcrop", new KiwitreeBushCrop(bushProperties()));
    public static final Block LEMONTREE_BUSHCROP = registerBlockWithoutBlockItem("lemontree_bushcrop", new LemontreeBushCrop(bushProperties()));
    public static final Block LIMETREE_BUSHCROP = registerBlockWithoutBlockItem("limetree_bushcrop", new LimetreeBushCrop(bushProperties()));
    public static final Block LYCHEETREE_BUSHCROP = registerBlockWithoutBlockItem("lycheetree_bushcrop", new LycheetreeBushCrop(bushProperties()));
    public static final Block MANGOTREE_BUSHCROP = registerBlockWithoutBlockItem("mangotree_bushcrop", new MangotreeBushCrop(bushProperties()));
    public static final Block NUTMEGTREE_BUSHCROP = registerBlockWithoutBlockItem("nutmegtree_bushcrop", new NutmegtreeBushCrop(bushProperties()));
    public static final Block OLIVETREE_BUSHCROP = registerBlockWithoutBlockItem("olivetree_bushcrop", new OlivetreeBushCrop(bushProperties()));
    public static final Block ORANGETREE_BUSHCROP = registerBlockWithoutBlockItem("orangetree_bushcrop", new OrangetreeBushCrop(bushProperties()));
    public static final Block PAPAYATREE_BUSHCROP = registerBlockWithoutBlockItem("papayatree_bushcrop", new PapayatreeBushCrop(bushProperties()));
    public static final Block PASSIONFRUITTREE_BUSHCROP = registerBlockWithoutBlockItem("passionfruittree_bushcrop", new PassionfruittreeBushCrop(bushProperties()));
    public static final Block PAWPAWTREE_BUSHCROP = registerBlockWithoutBlockItem("pawpawtree_bushcrop", new PawpawtreeBushCrop(bushProperties()));
    public static final Block PEACHTREE_BUSHCROP = registerBlockWithoutBlockItem("peachtree_bushcrop", new PeachtreeBushCrop(bushProperties()));
    public static final Block PEARTREE_BUSHCROP = registerBlockWithoutBlockItem("peartree_bushcrop", new PeartreeBushCrop(bushProperties()));
    public static final Block PECANTREE_BUSHCROP = registerBlockWithoutBlockItem("pecantree_bushcrop", new PecantreeBushCrop(bushProperties()));
    public static final Block PEPPERCORNTREE_BUSHCROP = registerBlockWithoutBlockItem("peppercorntree_bushcrop", new PeppercorntreeBushCrop(bushProperties()));
    public static final Block PERSIMMONTREE_BUSHCROP = registerBlockWithoutBlockItem("persimmontree_bushcrop", new PersimmontreeBushCrop(bushProperties()));
    public static final Block PINENUTTREE_BUSHCROP = registerBlockWithoutBlockItem("pinenuttree_bushcrop", new PinenuttreeBushCrop(bushProperties()));
    public static final Block PISTACHIOTREE_BUSHCROP = registerBlockWithoutBlockItem("pistachiotree_bushcrop", new PistachiotreeBushCrop(bushProperties()));
    public static final Block PLUMTREE_BUSHCROP = registerBlockWithoutBlockItem("plumtree_bushcrop", new PlumtreeBushCrop(bushProperties()));
    public static final Block POMEGRANATETREE_BUSHCROP = registerBlockWithoutBlockItem("pomegranatetree_bushcrop", new PomegranatetreeBushCrop(bushProperties()));
    public static final Block RAMBUTANTREE_BUSHCROP = registerBlockWithoutBlockItem("rambutantree_bushcrop", new RambutantreeBushCrop(bushProperties()));
    /**
     * The class name RedGrapetreeBushCrop drops the underscore that the field and the id keep.
     */
    public static final Block RED_GRAPETREE_BUSHCROP = registerBlockWithoutBlockItem("red_grapetree_bushcrop", new RedGrapetreeBushCrop(bushProperties()));
    public static final Block SOURSOPTREE_BUSHCROP = registerBlockWithoutBlockItem("soursoptree_bushcrop", new SoursoptreeBushCrop(bushProperties()));
    public static final Block STARFRUITTREE_BUSHCROP = registerBlockWithoutBlockItem("starfruittree_bushcrop", new StarfruittreeBushCrop(bushProperties()));
    public static final Block TAMARINDTREE_BUSHCROP = registerBlockWithoutBlockItem("tamarindtree_bushcrop", new TamarindtreeBushCrop(bushProperties()));
    public static final Block VANILLABEANTREE_BUSHCROP = registerBlockWithoutBlockItem("vanillabeantree_bushcrop", new VanillabeantreeBushCrop(bushProperties()));
    /**
     * Last bush crop, in the same tree order as the leaves group above.
     */
    public static final Block WALNUTTREE_BUSHCROP = registerBlockWithoutBlockItem("walnuttree_bushcrop", new WalnuttreeBushCrop(bushProperties()));

    /* Mushroom crops: placed by their spores (ModItems). */
    public static final Block WHITE_BUTTON_MUSHROOM_CROP = registerBlockWithoutBlockItem("white_button_mushroom_crop", new CustomMushroomCropBlock(bushProperties(), "white_button_mushroom_crop"));
    /**
     * Unlike the bush crops, all four mushroom crops share CustomMushroomCropBlock and differ only
     * in the string passed after the properties, which in each case equals the registry name.
     */
    public static final Block PORCINI_MUSHROOM_CROP = registerBlockWithoutBlockItem("porcini_mushroom_crop", new CustomMushroomCropBlock(bushProperties(), "porcini_mushroom_crop"));
    public static final Block CHANTERELLE_MUSHROOM_CROP = registerBlockWithoutBlockItem("chanterelle_mushroom_crop", new CustomMushroomCropBlock(bushProperties(), "chanterelle_mushroom_crop"));
    /**
     * Each mushroom crop gets its own bushProperties() result, the same chain as the bushes and
     * bush crops.
     */
    public static final Block MOREL_MUSHROOM_CROP = registerBlockWithoutBlockItem("morel_mushroom_crop", new CustomMushroomCropBlock(bushProperties(), "morel_mushroom_crop"));

    /* Logs */
    public static final Block CINNAMON_LOG = registerBlock("cinnamon_log", new RotatedPillarBlock(logProperties()));
    /**
     * Only this log and STRIPPED_RUBBERTREE_LOG are stripping targets in
     * Photosynthesis.onInitialize. All five logs are RotatedPillarBlocks built with
     * logProperties(), and each has an item of its own.
     */
    public static final Block STRIPPED_CINNAMON_LOG = registerBlock("stripped_cinnamon_log", new RotatedPillarBlock(logProperties()));
    /**
     * MAPLETREE_LOG is paired with no stripped log in Photosynthesis.onInitialize.
     */
    public static final Block MAPLETREE_LOG = registerBlock("mapletree_log", new RotatedPillarBlock(logProperties()));
    public static final Block RUBBERTREE_LOG = registerBlock("rubbertree_log", new RotatedPillarBlock(logProperties()));
    /**
     * Target of RUBBERTREE_LOG in the StrippableBlockRegistry call in Photosynthesis; it has its
     * own item like the other logs.
     */
    public static final Block STRIPPED_RUBBERTREE_LOG = registerBlock("stripped_rubbertree_log", new RotatedPillarBlock(logProperties()));

    /* Bales: their items are DamageableBlockItems, whose damage is the share used up. */
    public static final Block GRASS_BALE = registerBale("grass_bale", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f)));
    /**
     * Each bale builds its own Block and its own property chain, so no two bales share an
     * instance.
     */
    public static final Block STRAW_BALE = registerBale("straw_bale", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f)));
    public static final Block HAY_BALE = registerBale("hay_bale", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f)));
    /**
     * The wrapped grass bale is a block separate from GRASS_BALE, with the same properties and the
     * same item setup.
     */
    public static final Block WRAPPED_GRASS_BALE = registerBale("wrapped_grass_bale", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f)));

    /* Cooking machines */
    public static final Block COOKINGPOT = registerBlock("cookingpot", new CookingPotBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0f).m_60955_()));
    /**
     * Cooking pot, skillet and keg pass 2.0f to m_60978_ and the mixing bowl passes 1.0f; all four
     * chains end in m_60955_.
     */
    public static final Block SKILLET = registerBlock("skillet", new SkilletBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0f).m_60955_()));
    /**
     * All four cooking machines have screens in PhotosynthesisClient; only the keg and the mixing
     * bowl also get block entity renderers there.
     */
    public static final Block KEG = registerBlock("keg", new KegBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0f).m_60955_()));
    public static final Block MIXINGBOWL = registerBlock("mixingbowl", new MixingBowlBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));

    /* Storage: shelf, tool rack, egg basket, plate, manure bucket, single/double chest */
    public static final Block SHELF = registerBlock("shelf", new ShelfBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
    /**
     * Shelf, tool rack and manure bucket spell out the same chain that machineProperties()
     * returns; egg basket and plate pass 0.5f instead of 1.0f.
     */
    public static final Block TOOLRACK = registerBlock("toolrack", new ToolRackBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
    public static final Block EGGBASKET = registerBlock("eggbasket", new EggBasketBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_()));
    /**
     * The plate and the manure bucket get a renderer in PhotosynthesisClient but no screen.
     */
    public static final Block PLATE = registerBlock("plate", new PlateBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_()));
    public static final Block MANUREBUCKET = registerBlock("manurebucket", new ManureBucketBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
    /**
     * SINGLEDOUBLECHEST is the only block in this group without m_60955_ in its chain;
     * SINGLEDOUBLECHEST_HALF has it.
     */
    public static final Block SINGLEDOUBLECHEST = registerBlock("singledoublechest", new SingleDoubleChestBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5f)));
    /**
     * The half block also goes through registerBlock, so it has an item under
     * photosynthesis:singledoublechest_half.
     */
    public static final Block SINGLEDOUBLECHEST_HALF = registerBlock("singledoublechest_half", new SingleDoubleChestBlockHalf(BlockBehaviour.Properties.m_284310_().m_60978_(2.5f).m_60955_()));
    /* Drying, cutting, grinding and pressing machines */
    public static final Block DRYINGRACK = registerBlock("dryingrack", new DryingRackBlock(machineProperties()));
    public static final Block DRYINGNET = registerBlock("dryingnet", new DryingNetBlock(machineProperties()));
    /**
     * Hay rack and cutting board get screens but no block entity renderer in PhotosynthesisClient;
     * the other four in this group get both.
     */
    public static final Block HAYRACK = registerBlock("hayrack", new HayRackBlock(machineProperties()));
    public static final Block MORTAR = registerBlock("mortar", new MortarBlock(machineProperties()));
    public static final Block GRAVITYPRESS = registerBlock("gravitypress", new GravityPressBlock(machineProperties()));
    public static final Block CUTTING_BOARD = registerBlock("cutting_board", new CuttingBoardBlock(machineProperties()));

    /* Troughs, tree extractors and crop sticks */
    public static final Block FEEDINGTROUGH = registerBlock("feedingtrough", new FeedingTroughBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
    public static final Block WATERTROUGH = registerBlock("watertrough", new WaterTroughBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
    /**
     * The water trough and both extractors get screens only in PhotosynthesisClient; the feeding
     * trough also gets a renderer.
     */
    public static final Block MAPLE_EXTRACTOR = registerBlock("maple_extractor", new MapleExtractorBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
    public static final Block LATEX_EXTRACTOR = registerBlock("latex_extractor", new LatexExtractorBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
    // Its m_6810_ drops the one crop sticks item, so it has no loot of its own.
    public static final Block CROPSTICKS = registerBlock("cropsticks", new CropSticksBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60955_().m_222994_()));

    /**
     * Runs the chain anew on every call instead of keeping one result in a field; it is called
     * once for each bush, bush crop and mushroom crop block.
     */
    private static BlockBehaviour.Properties bushProperties() {
        return BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_().m_60955_();
    }

    /**
     * Used only by the five logs; the cooking pot, skillet and keg pass the same 2.0f to m_60978_.
     */
    private static BlockBehaviour.Properties logProperties() {
        return BlockBehaviour.Properties.m_284310_().m_60978_(2.0f);
    }

    /**
     * Used only by the six blocks from the drying rack to the cutting board.
     */
    private static BlockBehaviour.Properties machineProperties() {
        return BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_();
    }

    /**
     * Hands a new BlockItem, wrapping the block with default Item.Properties, to
     * Registry.m_122965_ in BuiltInRegistries.f_257033_, then passes the block on. Item and block
     * share one id in two registries, e.g. "shelf" gives photosynthesis:shelf in each.
     */
    private static Block registerBlock(String name, Block block) {
        // The item step comes first and its return value is dropped; only the block's return is
        // kept for the field.
        Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", name), new BlockItem(block, new Item.Properties()));
        // Returns what registerBlockWithoutBlockItem returns, so the field holds the value
        // m_122965_ gave back for the block.
        return registerBlockWithoutBlockItem(name, block);
    }

    /**
     * Same two steps as registerBlock, but the item is a DamageableBlockItem whose Item.Properties
     * get m_41503_(100); only the four bales use this helper.
     */
    private static Block registerBale(String name, Block block) {
        // The 100 is set on the item's properties only; the bale block itself carries no such
        // value.
        Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", name), new DamageableBlockItem(block, new Item.Properties().m_41503_(100)));
        return registerBlockWithoutBlockItem(name, block);
    }

    /**
     * Every block in this class reaches BuiltInRegistries.f_256975_ through this one call, and the
     * field receives what Registry.m_122965_ returns for it.
     */
    private static Block registerBlockWithoutBlockItem(String name, Block block) {
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("photosynthesis", name), block);
    }

    /**
     * Photosynthesis.onInitialize calls this first, and later calls do nothing more because a
     * class initializes once. If an initializer above throws, the first call fails with
     * ExceptionInInitializerError and later uses of the class fail with NoClassDefFoundError.
     */
    public static void registerModBlocks() {
        // Loading this class registers the blocks above.
    }
}
