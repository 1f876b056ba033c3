/*
 * Keeps the season settings as static state. load() fills it once from the config file at startup,
 * and the two day-time functions read it. Until load() runs, the field defaults apply, and they
 * match the file defaults.
 */
package net.valbemex.photosynthesis.api;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Four seasons (0 spring, 1 summer, 2 autumn, 3 winter) of equal length, counted from the level's
 * day time. Settings come from config/photosynthesis_seasons.properties, written with the defaults
 * when absent.
 */
public class Seasons {

    private static boolean enabled = true;
    /**
     * Eight days of 24000 ticks, 192000 ticks; a full cycle of four seasons is 768000 ticks.
     */
    private static long seasonLength = 8 * 24000L;

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("photosynthesis_seasons.properties");
        Properties settings = new Properties();
        // The defaults are set before reading, so a key missing from the file keeps its default.
        settings.setProperty("enabled", "true");
        settings.setProperty("season_length_days", "8");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    settings.load(reader);
                }
            } else {
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    settings.store(writer, "Photosynthesis seasons: enabled, and the length of one season in days");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // trim removes trailing blanks, which Properties keeps in values. Any text other than
        // "true" (in any case) turns seasons off, and a length that is not a whole number throws
        // NumberFormatException.
        enabled = Boolean.parseBoolean(settings.getProperty("enabled").trim());
        seasonLength = Long.parseLong(settings.getProperty("season_length_days").trim()) * 24000L;
    }

    public static boolean isSeasonsEnabled() {
        return enabled;
    }

    /**
     * With the default length, dayTime 500000 gives 500000 / 192000 = 2 and 2 % 4 = 2, autumn.
     * dayTime 800000 gives 4 % 4 = 0, spring again.
     */
    public static int getCurrentSeason(long dayTime) {
        return (int) (dayTime / seasonLength % 4);
    }

    /** The share of the current season gone, 0 to 1. */
    public static float getSeasonPercentage(long dayTime) {
        // Example: 500000 % 192000 = 116000, and 116000 / 192000 is about 0.60.
        return (float) (dayTime % seasonLength) / seasonLength;
    }
}
