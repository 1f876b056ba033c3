/*
 * Serves as the mod's common entry point. Loading the class builds fifteen TreeDecoratorType
 * objects, one per decorator codec, and hands each to Registry.m_122965_ under a photosynthesis
 * id. Fabric then calls onInitialize once at startup. It runs the content classes in a fixed
 * order, reads the season settings and pairs two logs with their stripped forms. ModBlocks creates
 * its blocks as static fields, so the call order decides when those blocks exist.
 */
package net.valbemex.photosynthesis;

import com.mojang.serialization.Codec;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.valbemex.photosynthesis.api.Seasons;
import net.valbemex.photosynthesis.block.ModBlocks;
import net.valbemex.photosynthesis.block.entity.ModBlockEntities;
import net.valbemex.photosynthesis.entity.ModEntities;
import net.valbemex.photosynthesis.fluid.ModFluids;
import net.valbemex.photosynthesis.item.ModItems;
import net.valbemex.photosynthesis.particle.ModParticles;
import net.valbemex.photosynthesis.recipe.ModRecipes;
import net.valbemex.photosynthesis.screen.ModScreenHandlers;
import net.valbemex.photosynthesis.world.gen.treedecorators.*;

public class Photosynthesis implements ModInitializer {

    /**
     * Set during class initialization, which happens before onInitialize can run on an instance;
     * the id here becomes photosynthesis:grape_tree_decorator.
     */
    public static final TreeDecoratorType<GrapeTreeDecorator> GRAPE_TREE_DECORATOR = registerTreeDecorator("grape_tree_decorator", GrapeTreeDecorator.CODEC);
    public static final TreeDecoratorType<GrapefruitTreeDecorator> GRAPEFRUIT_TREE_DECORATOR = registerTreeDecorator("grapefruit_tree_decorator", GrapefruitTreeDecorator.CODEC);
    public static final TreeDecoratorType<GuavaTreeDecorator> GUAVA_TREE_DECORATOR = registerTreeDecorator("guava_tree_decorator", GuavaTreeDecorator.CODEC);
    public static final TreeDecoratorType<HazelnutTreeDecorator> HAZELNUT_TREE_DECORATOR = registerTreeDecorator("hazelnut_tree_decorator", HazelnutTreeDecorator.CODEC);
    public static final TreeDecoratorType<JackfruitTreeDecorator> JACKFRUIT_TREE_DECORATOR = registerTreeDecorator("jackfruit_tree_decorator", JackfruitTreeDecorator.CODEC);
    public static final TreeDecoratorType<KiwiTreeDecorator> KIWI_TREE_DECORATOR = registerTreeDecorator("kiwi_tree_decorator", KiwiTreeDecorator.CODEC);
    public static final TreeDecoratorType<LemonTreeDecorator> LEMON_TREE_DECORATOR = registerTreeDecorator("lemon_tree_decorator", LemonTreeDecorator.CODEC);
    public static final TreeDecoratorType<LimeTreeDecorator> LIME_TREE_DECORATOR = registerTreeDecorator("lime_tree_decorator", LimeTreeDecorator.CODEC);
    public static final TreeDecoratorType<LycheeTreeDecorator> LYCHEE_TREE_DECORATOR = registerTreeDecorator("lychee_tree_decorator", LycheeTreeDecorator.CODEC);
    public static final TreeDecoratorType<MangoTreeDecorator> MANGO_TREE_DECORATOR = registerTreeDecorator("mango_tree_decorator", MangoTreeDecorator.CODEC);
    public static final TreeDecoratorType<NutmegTreeDecorator> NUTMEG_TREE_DECORATOR = registerTreeDecorator("nutmeg_tree_decorator", NutmegTreeDecorator.CODEC);
    public static final TreeDecoratorType<OliveTreeDecorator> OLIVE_TREE_DECORATOR = registerTreeDecorator("olive_tree_decorator", OliveTreeDecorator.CODEC);
    public static final TreeDecoratorType<OrangeTreeDecorator> ORANGE_TREE_DECORATOR = registerTreeDecorator("orange_tree_decorator", OrangeTreeDecorator.CODEC);
    public static final TreeDecoratorType<PapayaTreeDecorator> PAPAYA_TREE_DECORATOR = registerTreeDecorator("papaya_tree_decorator", PapayaTreeDecorator.CODEC);
    public static final TreeDecoratorType<PassionfruitTreeDecorator> PASSIONFRUIT_TREE_DECORATOR = registerTreeDecorator("passionfruit_tree_decorator", PassionfruitTreeDecorator.CODEC);

    /**
     * The type parameter ties the codec to the returned type, so each field above keeps its own
     * decorator class. The name goes under the photosynthesis namespace, e.g.
     * "kiwi_tree_decorator" gives photosynthesis:kiwi_tree_decorator. The result is whatever
     * Registry.m_122965_ returns for the new TreeDecoratorType in
     * BuiltInRegistries.TREE_DECORATOR_TYPE.
     */
    private static <P extends TreeDecorator> TreeDecoratorType<P> registerTreeDecorator(String name, Codec<P> codec) {
        return Registry.m_122965_(BuiltInRegistries.TREE_DECORATOR_TYPE, new ResourceLocation("photosynthesis", name), new TreeDecoratorType<>(codec));
    }

    @Override
    public void onInitialize() {
        // ModBlocks runs first; its CINNAMON_LOG and RUBBERTREE_LOG fields and their stripped
        // forms are read at the end of this method.
        ModBlocks.registerModBlocks();
        ModItems.registerModItems();
        ModFluids.registerModFluids();
        ModBlockEntities.registerBlockEntities();
        ModScreenHandlers.registerScreenHandlers();
        ModRecipes.registerRecipes();
        ModParticles.registerParticles();
        // Reads config/photosynthesis_seasons.properties, or writes it with defaults when it is
        // absent. A read or write failure leaves this method as an UncheckedIOException, so
        // ModEntities and the stripping pairs below are then never reached.
        Seasons.load();
        ModEntities.registerModEntities();

        // Fabric's StrippableBlockRegistry makes an axe turn the first block into the second; both
        // sides here are RotatedPillarBlocks from ModBlocks.
        StrippableBlockRegistry.register(ModBlocks.CINNAMON_LOG, ModBlocks.STRIPPED_CINNAMON_LOG);
        StrippableBlockRegistry.register(ModBlocks.RUBBERTREE_LOG, ModBlocks.STRIPPED_RUBBERTREE_LOG);
    }
}
