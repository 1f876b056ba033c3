/*
 * Creates and registers the mod's block entity types in BuiltInRegistries.f_257049_ under the
 * photosynthesis namespace. There is one static field per type, each tying a constructor to the
 * block or blocks it belongs to. The fields are set when the class is first initialized, which is
 * why registerBlockEntities has an empty body. Block entity constructors such as
 * DryingRackBlockEntity's and MixingBowlBlockEntity's read these fields, so the types must be
 * registered before any of those entities is built.
 */
package net.valbemex.photosynthesis.block.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.valbemex.photosynthesis.block.ModBlocks;

public class ModBlockEntities {

    /**
     * Each entry names the id path, a constructor reference taking BlockPos and BlockState, and
     * the blocks the type may sit in, then finishes the builder with m_58966_(null). Java runs
     * these initializers in field order, and each one touches ModBlocks, so ModBlocks is
     * initialized before the first type is created.
     */
    public static final BlockEntityType<CookingPotBlockEntity> COOKINGPOT = Registry.m_122965_(BuiltInRegistries.f_257049_,
            new ResourceLocation("photosynthesis", "cookingpot"), BlockEntityType.Builder.m_155273_(CookingPotBlockEntity::new, ModBlocks.COOKINGPOT).m_58966_(null));
    public static final BlockEntityType<SkilletBlockEntity> SKILLET = Registry.m_122965_(BuiltInRegistries.f_257049_,
            new ResourceLocation("photosynthesis", "skillet"), BlockEntityType.Builder.m_155273_(SkilletBlockEntity::new, ModBlocks.SKILLET).m_58966_(null));
    /**
     * The id path matches the name string passed to ProgressBlockEntity where one is given, for
     * example "keg" here and "dryingrack", "hayrack" and "mixingbowl" below.
     */
    public static final BlockEntityType<KegBlockEntity> KEG = Registry.m_122965_(BuiltInRegistries.f_257049_,
            new ResourceLocation("photosynthesis", "keg"), BlockEntityType.Builder.m_155273_(KegBlockEntity::new, ModBlocks.KEG).m_58966_(null));
    public static final BlockEntityType<MixingBowlBlockEntity> MIXINGBOWL = Registry.m_122965_(BuiltInRegistries.f_257049_,
            new ResourceLocation("photosynthesis", "mixingbowl"), BlockEntityType.Builder.m_155273_(MixingBowlBlockEntity::new, ModBlocks.MIXINGBOWL).m_58966_(null));

    public static final BlockEntityType<ShelfBlockEntity> SHELF = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "shelf"),
            BlockEntityType.Builder.m_155273_(ShelfBlockEntity::new, ModBlocks.SHELF).m_58966_(null));
    public static final BlockEntityType<ToolRackBlockEntity> TOOLRACK = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "toolrack"),
            BlockEntityType.Builder.m_155273_(ToolRackBlockEntity::new, ModBlocks.TOOLRACK).m_58966_(null));
    public static final BlockEntityType<EggBasketBlockEntity> EGGBASKET = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "eggbasket"),
            BlockEntityType.Builder.m_155273_(EggBasketBlockEntity::new, ModBlocks.EGGBASKET).m_58966_(null));
    public static final BlockEntityType<PlateBlockEntity> PLATE = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "plate"),
            BlockEntityType.Builder.m_155273_(PlateBlockEntity::new, ModBlocks.PLATE).m_58966_(null));
    public static final BlockEntityType<ManureBucketBlockEntity> MANUREBUCKET = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "manurebucket"),
            BlockEntityType.Builder.m_155273_(ManureBucketBlockEntity::new, ModBlocks.MANUREBUCKET).m_58966_(null));
    /**
     * This is the only type listed with two blocks, so an entity of this type may sit in either
     * the full or the half block.
     */
    public static final BlockEntityType<SingleDoubleChestBlockEntity> SINGLEDOUBLECHEST = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "singledoublechest"),
            BlockEntityType.Builder.m_155273_(SingleDoubleChestBlockEntity::new, ModBlocks.SINGLEDOUBLECHEST, ModBlocks.SINGLEDOUBLECHEST_HALF).m_58966_(null));

    public static final BlockEntityType<FeedingTroughBlockEntity> FEEDINGTROUGH = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "feedingtrough"),
            BlockEntityType.Builder.m_155273_(FeedingTroughBlockEntity::new, ModBlocks.FEEDINGTROUGH).m_58966_(null));
    public static final BlockEntityType<WaterTroughBlockEntity> WATERTROUGH = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "watertrough"),
            BlockEntityType.Builder.m_155273_(WaterTroughBlockEntity::new, ModBlocks.WATERTROUGH).m_58966_(null));
    public static final BlockEntityType<MapleExtractorBlockEntity> MAPLE_EXTRACTOR = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "maple_extractor"),
            BlockEntityType.Builder.m_155273_(MapleExtractorBlockEntity::new, ModBlocks.MAPLE_EXTRACTOR).m_58966_(null));
    public static final BlockEntityType<LatexExtractorBlockEntity> LATEX_EXTRACTOR = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "latex_extractor"),
            BlockEntityType.Builder.m_155273_(LatexExtractorBlockEntity::new, ModBlocks.LATEX_EXTRACTOR).m_58966_(null));
    public static final BlockEntityType<CropSticksBlockEntity> CROPSTICKS = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "cropsticks"),
            BlockEntityType.Builder.m_155273_(CropSticksBlockEntity::new, ModBlocks.CROPSTICKS).m_58966_(null));

    /**
     * Block entities are saved under these ids, so renaming an id path leaves entities stored
     * under the old one without a registered type to load into.
     */
    public static final BlockEntityType<DryingRackBlockEntity> DRYINGRACK = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "dryingrack"),
            BlockEntityType.Builder.m_155273_(DryingRackBlockEntity::new, ModBlocks.DRYINGRACK).m_58966_(null));
    public static final BlockEntityType<DryingNetBlockEntity> DRYINGNET = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "dryingnet"),
            BlockEntityType.Builder.m_155273_(DryingNetBlockEntity::new, ModBlocks.DRYINGNET).m_58966_(null));
    public static final BlockEntityType<HayRackBlockEntity> HAYRACK = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "hayrack"),
            BlockEntityType.Builder.m_155273_(HayRackBlockEntity::new, ModBlocks.HAYRACK).m_58966_(null));
    public static final BlockEntityType<MortarBlockEntity> MORTAR = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "mortar"),
            BlockEntityType.Builder.m_155273_(MortarBlockEntity::new, ModBlocks.MORTAR).m_58966_(null));
    public static final BlockEntityType<GravityPressBlockEntity> GRAVITYPRESS = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "gravitypress"),
            BlockEntityType.Builder.m_155273_(GravityPressBlockEntity::new, ModBlocks.GRAVITYPRESS).m_58966_(null));
    public static final BlockEntityType<CuttingBoardBlockEntity> CUTTING_BOARD = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation("photosynthesis", "cutting_board"),
            BlockEntityType.Builder.m_155273_(CuttingBoardBlockEntity::new, ModBlocks.CUTTING_BOARD).m_58966_(null));

    /**
     * Calling this from mod setup forces the class to initialize. Java does that only once, so the
     * registrations run a single time and further calls do nothing.
     */
    public static void registerBlockEntities() {
        // Loading this class registers the block entity types above.
    }
}
