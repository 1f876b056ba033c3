/*
 * Starts the mod through Loader.start() and checks, by path under the photosynthesis namespace,
 * that tree decorator types, blocks, items and fluids are in their registries.
 */
package net.valbemex.photosynthesis;

import net.fabricmc.loader.standin.Loader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Starting through the stand-in loader (fabric.mod.json entrypoints) fills the registries. */
class StartTest {

    @Test
    void startRegistersTheModsEntries() {
        Loader.start();
        // Fifteen fruits, each registered as <fruit>_tree_decorator; 15 is also the decorator
        // count that PlantsTest expects.
        for (String fruit : List.of("grape", "grapefruit", "guava", "hazelnut", "jackfruit", "kiwi", "lemon", "lime",
                "lychee", "mango", "nutmeg", "olive", "orange", "papaya", "passionfruit")) {
            assertRegistered(BuiltInRegistries.TREE_DECORATOR_TYPE, fruit + "_tree_decorator");
        }
        assertRegistered(BuiltInRegistries.f_256975_, "cinnamon_log", "blackberry_bush", "morel_mushroom_crop");
        assertRegistered(BuiltInRegistries.f_257033_, "greenapple", "hay_bale", "morel_mushroom_spores");
        assertRegistered(BuiltInRegistries.f_257020_, "milk", "flowing_milk");
    }

    private static void assertRegistered(Registry<?> registry, String... paths) {
        for (String path : paths) {
            // The path is the failure message, so a failed assert names the missing entry; any
            // path not in the key set fails.
            assertTrue(registry.m_6566_().contains(new ResourceLocation("photosynthesis", path)), path);
        }
    }
}
