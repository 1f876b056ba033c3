package net.valbemex.photosynthesis.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.valbemex.photosynthesis.block.ModBlocks;

public class ModItems {

    /* Fruits of the tree bush crops */
    public static final Item ALMOND = registerItem("almond", new Item(new Item.Properties()));
    public static final Item GREENAPPLE = registerItem("greenapple", new Item(new Item.Properties()));
    public static final Item APRICOT = registerItem("apricot", new Item(new Item.Properties()));
    public static final Item AVOCADO = registerItem("avocado", new Item(new Item.Properties()));
    public static final Item BANANA = registerItem("banana", new Item(new Item.Properties()));
    public static final Item BREADFRUIT = registerItem("breadfruit", new Item(new Item.Properties()));
    public static final Item CANDLENUT = registerItem("candlenut", new Item(new Item.Properties()));
    public static final Item CASHEW = registerItem("cashew", new Item(new Item.Properties()));
    public static final Item CHERRY = registerItem("cherry", new Item(new Item.Properties()));
    public static final Item CHESTNUT = registerItem("chestnut", new Item(new Item.Properties()));
    public static final Item COCONUT = registerItem("coconut", new Item(new Item.Properties()));
    public static final Item DATE = registerItem("date", new Item(new Item.Properties()));
    public static final Item DRAGONFRUIT = registerItem("dragonfruit", new Item(new Item.Properties()));
    public static final Item DURIAN = registerItem("durian", new Item(new Item.Properties()));
    public static final Item FIG = registerItem("fig", new Item(new Item.Properties()));
    public static final Item GOOSEBERRY = registerItem("gooseberry", new Item(new Item.Properties()));
    public static final Item GRAPEFRUIT = registerItem("grapefruit", new Item(new Item.Properties()));
    public static final Item GRAPE = registerItem("grape", new Item(new Item.Properties()));
    public static final Item GUAVA = registerItem("guava", new Item(new Item.Properties()));
    public static final Item HAZELNUT = registerItem("hazelnut", new Item(new Item.Properties()));
    public static final Item JACKFRUIT = registerItem("jackfruit", new Item(new Item.Properties()));
    public static final Item KIWI = registerItem("kiwi", new Item(new Item.Properties()));
    public static final Item LEMON = registerItem("lemon", new Item(new Item.Properties()));
    public static final Item LIME = registerItem("lime", new Item(new Item.Properties()));
    public static final Item LYCHEE = registerItem("lychee", new Item(new Item.Properties()));
    public static final Item MANGO = registerItem("mango", new Item(new Item.Properties()));
    public static final Item NUTMEG = registerItem("nutmeg", new Item(new Item.Properties()));
    public static final Item OLIVE = registerItem("olive", new Item(new Item.Properties()));
    public static final Item ORANGE = registerItem("orange", new Item(new Item.Properties()));
    public static final Item PAPAYA = registerItem("papaya", new Item(new Item.Properties()));
    public static final Item PASSIONFRUIT = registerItem("passionfruit", new Item(new Item.Properties()));
    public static final Item PAWPAW = registerItem("pawpaw", new Item(new Item.Properties()));
    public static final Item PEACH = registerItem("peach", new Item(new Item.Properties()));
    public static final Item PEAR = registerItem("pear", new Item(new Item.Properties()));
    public static final Item PECAN = registerItem("pecan", new Item(new Item.Properties()));
    public static final Item PEPPERCORN = registerItem("peppercorn", new Item(new Item.Properties()));
    public static final Item PERSIMMON = registerItem("persimmon", new Item(new Item.Properties()));
    public static final Item PINENUT = registerItem("pinenut", new Item(new Item.Properties()));
    public static final Item PISTACHIO = registerItem("pistachio", new Item(new Item.Properties()));
    public static final Item PLUM = registerItem("plum", new Item(new Item.Properties()));
    public static final Item POMEGRANATE = registerItem("pomegranate", new Item(new Item.Properties()));
    public static final Item RAMBUTAN = registerItem("rambutan", new Item(new Item.Properties()));
    public static final Item RED_GRAPE = registerItem("red_grape", new Item(new Item.Properties()));
    public static final Item SOURSOP = registerItem("soursop", new Item(new Item.Properties()));
    public static final Item STARFRUIT = registerItem("starfruit", new Item(new Item.Properties()));
    public static final Item TAMARIND = registerItem("tamarind", new Item(new Item.Properties()));
    public static final Item VANILLABEAN = registerItem("vanillabean", new Item(new Item.Properties()));
    public static final Item WALNUT = registerItem("walnut", new Item(new Item.Properties()));

    /* Berries place their bush, as sweet berries do. */
    public static final Item BLACKBERRIES = registerItem("blackberries", new ItemNameBlockItem(ModBlocks.BLACKBERRY_BUSH, new Item.Properties()));
    public static final Item BLUEBERRIES = registerItem("blueberries", new ItemNameBlockItem(ModBlocks.BLUEBERRY_BUSH, new Item.Properties()));
    public static final Item CLOUDBERRIES = registerItem("cloudberries", new ItemNameBlockItem(ModBlocks.CLOUDBERRY_BUSH, new Item.Properties()));
    public static final Item CRANBERRIES = registerItem("cranberries", new ItemNameBlockItem(ModBlocks.CRANBERRY_BUSH, new Item.Properties()));
    public static final Item HUCKLEBERRIES = registerItem("huckleberries", new ItemNameBlockItem(ModBlocks.HUCKLEBERRY_BUSH, new Item.Properties()));
    public static final Item JUNIPERBERRIES = registerItem("juniperberries", new ItemNameBlockItem(ModBlocks.JUNIPERBERRY_BUSH, new Item.Properties()));
    public static final Item LINGONBERRIES = registerItem("lingonberries", new ItemNameBlockItem(ModBlocks.LINGONBERRY_BUSH, new Item.Properties()));
    public static final Item MULBERRIES = registerItem("mulberries", new ItemNameBlockItem(ModBlocks.MULBERRY_BUSH, new Item.Properties()));
    public static final Item RASPBERRIES = registerItem("raspberries", new ItemNameBlockItem(ModBlocks.RASPBERRY_BUSH, new Item.Properties()));
    public static final Item WILD_STRAWBERRIES = registerItem("wild_strawberries", new ItemNameBlockItem(ModBlocks.WILD_STRAWBERRY_BUSH, new Item.Properties()));

    /* Spores place their mushroom crop, as seeds do. */
    public static final Item WHITE_BUTTON_MUSHROOM_SPORES = registerItem("white_button_mushroom_spores", new ItemNameBlockItem(ModBlocks.WHITE_BUTTON_MUSHROOM_CROP, new Item.Properties()));
    public static final Item PORCINI_MUSHROOM_SPORES = registerItem("porcini_mushroom_spores", new ItemNameBlockItem(ModBlocks.PORCINI_MUSHROOM_CROP, new Item.Properties()));
    public static final Item CHANTERELLE_MUSHROOM_SPORES = registerItem("chanterelle_mushroom_spores", new ItemNameBlockItem(ModBlocks.CHANTERELLE_MUSHROOM_CROP, new Item.Properties()));
    public static final Item MOREL_MUSHROOM_SPORES = registerItem("morel_mushroom_spores", new ItemNameBlockItem(ModBlocks.MOREL_MUSHROOM_CROP, new Item.Properties()));

    /* Bark from the bark peeler */
    public static final Item BARK_OAK = registerItem("bark_oak", new Item(new Item.Properties()));
    public static final Item BARK_BIRCH = registerItem("bark_birch", new Item(new Item.Properties()));
    public static final Item BARK_SPRUCE = registerItem("bark_spruce", new Item(new Item.Properties()));
    public static final Item BARK_JUNGLE = registerItem("bark_jungle", new Item(new Item.Properties()));
    public static final Item BARK_ACACIA = registerItem("bark_acacia", new Item(new Item.Properties()));
    public static final Item BARK_DARK_OAK = registerItem("bark_dark_oak", new Item(new Item.Properties()));
    public static final Item CINNAMON_RAW = registerItem("cinnamon_raw", new Item(new Item.Properties()));

    /* Animal feed */
    public static final Item BARLEY = registerItem("barley", new Item(new Item.Properties()));
    public static final Item CORN = registerItem("corn", new Item(new Item.Properties()));
    public static final Item SOYBEAN = registerItem("soybean", new Item(new Item.Properties()));
    public static final Item CANOLA = registerItem("canola", new Item(new Item.Properties()));
    public static final Item SUGARBEET = registerItem("sugarbeet", new Item(new Item.Properties()));
    public static final Item OAT = registerItem("oat", new Item(new Item.Properties()));
    public static final Item TMR = registerItem("tmr", new Item(new Item.Properties()));

    /* Crop sticks treatments */
    public static final Item MANURE = registerItem("manure", new Item(new Item.Properties()));
    public static final Item SULFUR_DUST = registerItem("sulfur_dust", new Item(new Item.Properties()));

    /* Tools */
    public static final Item WRENCH = registerItem("wrench", new Item(new Item.Properties().m_41487_(1)));
    public static final Item BARK_PEELER_SPUD = registerItem("bark_peeler_spud", new BarkPeelerSpudItem(PrimitiveToolMaterial.INSTANCE, 1, -2.8f, new Item.Properties()));

    /* Drinks and the leather water bladder */
    public static final Item DRINKING_GLASS_MILK = registerItem("drinking_glass_milk", new ThirstItem(new Item.Properties().m_41503_(4).m_41495_(Items.f_42590_), 3, 120));
    public static final Item LEATHER_WATER_BLADDER = registerItem("leather_water_bladder", new FillableLeatherWaterBladder(new Item.Properties().m_41503_(10)));
    public static final Item LEATHER_WATER_BLADDER_DIRTY = registerItem("leather_water_bladder_dirty", new DamageableItem(new Item.Properties().m_41487_(1)));

    private static Item registerItem(String name, Item item) {
        return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("photosynthesis", name), item);
    }

    public static void registerModItems() {
        // Loading this class registers the items above.
    }
}
