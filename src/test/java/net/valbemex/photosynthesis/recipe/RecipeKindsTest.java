/*
 * Checks the mod's recipe kinds end to end. Each registered kind must have a shipped recipe that
 * loads with its own serializer and reads as the text in KINDS. Every recipe must survive one
 * shared network buffer write and read, fluid fields must reject unknown ids and default missing
 * amounts, and a filled container must find the recipe only on the server. describe turns any
 * recipe into the KINDS notation by calling getters reflectively through call, which yields null
 * where a kind lacks a getter, so one notation covers counted, uncounted and fluid kinds.
 */
package net.valbemex.photosynthesis.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.valbemex.photosynthesis.TestGame;
import net.valbemex.photosynthesis.util.FluidStack;
import org.junit.jupiter.api.Test;

/** The recipe kinds: loaded by the host from the mod's files, sent to the client, matched. */
@SuppressWarnings({"unchecked", "rawtypes"})
class RecipeKindsTest {
    /**
     * Each registered kind, its file and the recipe as written there: ingredient*count ("-" an
     * empty padding slot, no count for uncounted kinds), "> output", "< fluid input", "@cookingtime".
     */
    private static final Map<String, String> KINDS = Map.ofEntries(
            Map.entry("cookingpot", "cookingpot_pizza_sauce: tomatosauce_bucket*1 nutmeg*1 peppercorn*2 -*0 -*0 -*0 -*0 > pizzasauce_bucket*1 @100"),
            Map.entry("skillet", "skillet_soybeans: corn*2 oliveoil_bucket*1 -*0 -*0 -*0 -*0 -*0 > soybean*2 @80"),
            Map.entry("woodfiredoven", "woodfiredoven_pecans: chestnut*4 cinnamon_raw*1 -*0 -*0 -*0 -*0 -*0 > pecan*4 @200"),
            Map.entry("mixingbowl", "mixingbowl_tmr: barley*2 corn*2 soybean*1 oat*1 -*0 -*0 -*0 -*0 -*0 > tmr*4 @60"),
            Map.entry("mortar", "mortar_tmr: wrench soybean > tmr*1 @40"),
            Map.entry("gravitypress", "gravitypress_olive_oil: mapletree_log olive > oliveoil_bucket*1 @60"),
            Map.entry("cutting_board", "cutting_board_cinnamon: bark_peeler_spud cinnamon_log > cinnamon_raw*2 @40"),
            Map.entry("cropsticks", "cropsticks_wild_strawberries: blackberries raspberries > wild_strawberries*1 @400"),
            Map.entry("hayrack", "hayrack_hay: grass_bale > hay_bale*1 @200"),
            Map.entry("dryingrack", "dryingrack_straw: barley > straw_bale*1 @100"),
            Map.entry("dryingnet", "dryingnet_dates: plum > date*1 @100"),
            Map.entry("keg", "keg_mead: grape*4 -*0 -*0 -*0 > mead 81000 < water 81000 @200"),
            Map.entry("fluid_press", "fluid_press_olive_oil: olive*8 > oliveoil 81000 @120"),
            Map.entry("milkseperator", "milkseperator_cream: > milkcream 27000 < milk 81000 @100"));

    @Test
    void everyRegisteredKindLoadsFromItsFileAsWritten() {
        // Collects the path of every registered recipe type in the photosynthesis namespace; a
        // kind registered without a KINDS entry, or the reverse, fails the equality below.
        Set<String> registered = BuiltInRegistries.f_256990_.m_6566_().stream()
                .filter(id -> id.m_135827_().equals("photosynthesis")).map(ResourceLocation::m_135815_).collect(Collectors.toSet());
        assertEquals(KINDS.keySet(), registered);
        RecipeManager recipes = TestGame.player().m_9236_().m_7465_();
        for (String kind : KINDS.keySet()) {
            Recipe<?> recipe = shipped(recipes, kind);
            // A shipped recipe's serializer must be the very object registered under the same name
            // as its kind.
            assertSame(BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation("photosynthesis", kind)), recipe.m_7707_(), kind);
            // For example the mortar's recipe must describe as "mortar_tmr: wrench soybean > tmr*1
            // @40".
            assertEquals(KINDS.get(kind), recipe.m_6423_().m_135815_() + ": " + describe(recipe));
        }
    }

    @Test
    void everyKindSentToTheClientReadsBackEqual() throws Exception {
        RecipeManager recipes = TestGame.player().m_9236_().m_7465_();
        List<Recipe<?>> sent = new ArrayList<>();
        KINDS.keySet().forEach(kind -> sent.add(shipped(recipes, kind)));
        // The shipped keg and press move whole buckets; a quarter bucket shows an amount lost or swapped.
        for (String[] fluid : new String[][] {{"keg_mead", "fluidinput"}, {"fluid_press_olive_oil", "output"}}) {
            JsonObject json = json(fluid[0]);
            // 20250 is 81000 / 4, so it differs from every shipped amount, and a read that drops
            // an amount or moves it to the other fluid field changes the description.
            json.getAsJsonObject(fluid[1]).addProperty("amount", 20250);
            // The serializer comes from the file's own type field, so the altered copy is parsed
            // the same way as the shipped file.
            sent.add(BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(json.get("type").getAsString()))
                    .m_6729_(new ResourceLocation("photosynthesis", fluid[0] + "_quarter"), json));
        }
        // One buffer for all, as the host sends them: serializer id, recipe id, the serializer's body.
        FriendlyByteBuf buf = PacketByteBufs.create();
        for (Recipe<?> recipe : sent) {
            buf.m_130085_(BuiltInRegistries.f_256769_.m_7981_(recipe.m_7707_()));
            buf.m_130085_(recipe.m_6423_());
            ((RecipeSerializer) recipe.m_7707_()).m_6178_(buf, recipe);
        }
        for (Recipe<?> recipe : sent) {
            // Reading mirrors the write order: serializer id, recipe id, body; a body read of the
            // wrong length shifts every later recipe and fails them.
            Recipe<?> read = BuiltInRegistries.f_256769_.m_7745_(buf.m_130281_()).m_8005_(buf.m_130281_(), buf);
            assertSame(recipe.getClass(), read.getClass());
            assertEquals(recipe.m_6423_(), read.m_6423_());
            assertEquals(describe(recipe), describe(read), recipe.m_6423_().toString());
        }
        // No bytes may be left over once every recipe has been read back.
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void fluidsNeedAKnownIdAndDefaultToABucket() throws Exception {
        // These are the three files that carry fluids; only the keg has a fluid input besides its
        // output.
        for (String file : List.of("keg_mead", "fluid_press_olive_oil", "milkseperator_cream")) {
            JsonObject json = json(file);
            RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(json.get("type").getAsString()));
            ResourceLocation id = new ResourceLocation("photosynthesis", file);
            // Maps each fluid key in the JSON to the recipe getter that returns it; insertion
            // order puts output first.
            Map<String, String> getters = new LinkedHashMap<>(Map.of("output", "getOutputFluid"));
            if (json.has("fluidinput")) {
                getters.put("fluidinput", "getFluidInput");
            }
            for (String key : getters.keySet()) {
                // The unknown id goes into a deep copy, so the json parsed at the end still has
                // its real fluid.
                JsonObject unknown = json.deepCopy();
                unknown.getAsJsonObject(key).addProperty("fluid", "photosynthesis:no_such_fluid");
                JsonSyntaxException error = assertThrows(JsonSyntaxException.class, () -> serializer.m_6729_(id, unknown), file + " " + key);
                assertEquals("Unknown fluid 'photosynthesis:no_such_fluid'", error.getMessage());
                // The amount is then removed from the original, so the final parse has to supply a
                // default.
                json.getAsJsonObject(key).remove("amount");
            }
            Recipe<?> recipe = serializer.m_6729_(id, json);
            for (String getter : getters.values()) {
                // Every fluid read without an amount must come out as 81000.
                assertEquals(81000L, ((FluidStack) call(recipe, getter)).amount, file + " " + getter);
            }
        }
    }

    @Test
    void aMatchingContainerFindsTheRecipeButNeverOnTheClient() {
        Level server = TestGame.player().m_9236_();
        Level client = Minecraft.m_91087_().f_91073_;
        assertTrue(client.m_5776_());
        for (String kind : KINDS.keySet()) {
            RecipeType type = BuiltInRegistries.f_256990_.m_7745_(new ResourceLocation("photosynthesis", kind));
            Recipe<?> recipe = shipped(server.m_7465_(), kind);
            SimpleContainer container = new SimpleContainer(9);
            // Counted kinds give a per-slot count list; uncounted kinds give null, and each filled
            // slot then gets a single item.
            List<?> counts = (List<?>) call(recipe, "getCounts");
            for (int i = 0; i < recipe.m_7527_().size(); i++) {
                ItemStack[] fits = recipe.m_7527_().get(i).m_43908_();
                if (fits.length > 0) {
                    // Container slot i gets the first item fitting ingredient i at its count; for
                    // example the skillet gets 2 corn in slot 0 and 1 olive oil bucket in slot 1,
                    // while padding slots stay empty.
                    container.m_6836_(i, new ItemStack(fits[0].m_41720_(), counts == null ? 1 : (int) counts.get(i)));
                }
            }
            // The server's lookup must find exactly the shipped recipe, compared by id.
            Optional<Recipe<?>> found = server.m_7465_().m_44015_(type, container, server);
            assertEquals(Optional.of(recipe.m_6423_()), found.map(Recipe::m_6423_), kind);
            assertEquals(Optional.empty(), client.m_7465_().m_44015_(type, container, client), kind);
            // An empty container matches only the kind that takes no items.
            assertEquals(recipe.m_7527_().isEmpty(), server.m_7465_().m_44015_(type, new SimpleContainer(9), server).isPresent(), kind);
        }
    }

    /** The recipe of this kind loaded from its shipped file. */
    private static Recipe<?> shipped(RecipeManager recipes, String kind) {
        // The file name is the text before the colon of the KINDS entry, for example
        // "hayrack_hay".
        String file = KINDS.get(kind).substring(0, KINDS.get(kind).indexOf(':'));
        List<Recipe<?>> all = recipes.m_44013_((RecipeType) BuiltInRegistries.f_256990_.m_7745_(new ResourceLocation("photosynthesis", kind)));
        // Other recipes of the same kind are ignored; a missing file fails the test with its name.
        return all.stream().filter(r -> r.m_6423_().equals(new ResourceLocation("photosynthesis", file))).findFirst()
                .orElseThrow(() -> new AssertionError(file + " not loaded"));
    }

    /** The shipped file, as JSON. */
    private static JsonObject json(String file) throws Exception {
        // Reads the shipped JSON from the classpath under data/photosynthesis/recipes; the reader
        // closes when the try block ends.
        try (InputStreamReader in = new InputStreamReader(RecipeKindsTest.class.getResourceAsStream(
                "/data/photosynthesis/recipes/" + file + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The recipe as its getters give it, in the notation of KINDS (after the file name). */
    private static String describe(Recipe<?> recipe) {
        StringBuilder text = new StringBuilder();
        List<?> counts = (List<?>) call(recipe, "getCounts");
        // Each ingredient becomes its fitting item paths joined by "|", or "-" when none fit, then
        // "*count" for counted kinds, then a space.
        for (int i = 0; i < recipe.m_7527_().size(); i++) {
            String items = Arrays.stream(recipe.m_7527_().get(i).m_43908_())
                    .map(stack -> BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_()).collect(Collectors.joining("|"));
            text.append(items.isEmpty() ? "-" : items).append(counts == null ? "" : "*" + counts.get(i)).append(' ');
        }
        // A fluid output wins over the item output; kinds without getOutputFluid get null here and
        // fall back to the item's path and count.
        FluidStack fluid = (FluidStack) call(recipe, "getOutputFluid");
        ItemStack output = recipe.m_8043_(null);
        text.append("> ").append(fluid != null ? fluid(fluid)
                : BuiltInRegistries.f_257033_.m_7981_(output.m_41720_()).m_135815_() + "*" + output.m_41613_());
        // The "< fluid" part is added only where a fluid input getter exists and returns non-null.
        FluidStack input = (FluidStack) call(recipe, "getFluidInput");
        if (input != null) {
            text.append(" < ").append(fluid(input));
        }
        return text.append(" @").append(call(recipe, "getCookTime")).toString();
    }

    private static String fluid(FluidStack stack) {
        // Gives the fluid's registry path and amount, for example "oliveoil 81000".
        return BuiltInRegistries.f_257020_.m_7981_(stack.getFluidVariant().getFluid()).m_135815_() + " " + stack.amount;
    }

    /** The recipe's own getter of that name, or null where its kind has none. */
    private static Object call(Recipe<?> recipe, String getter) {
        try {
            // Public methods, inherited ones included, are searched; the first with a matching
            // name is invoked with no arguments.
            for (Method method : recipe.getClass().getMethods()) {
                if (method.getName().equals(getter)) {
                    return method.invoke(recipe);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure surfaces as IllegalStateException and fails the test at the
            // call.
            throw new IllegalStateException(e);
        }
    }
}
