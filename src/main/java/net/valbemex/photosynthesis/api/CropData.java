package net.valbemex.photosynthesis.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Seasonal growth of a block, from data/photosynthesis/crop_data.json by description id: per season
 * (0 spring to 3 winter) the ages from which (minAge) and up to which (maxAge) it grows, and the
 * season it is harvested in.
 */
public class CropData {

    private static Map<String, CropData> cropData;

    private int[] minAge;
    private int[] maxAge;
    private int harvestSeason;

    public static synchronized CropData getCropDataFor(String descriptionId) {
        if (cropData == null) {
            try (Reader reader = new InputStreamReader(CropData.class.getResourceAsStream("/data/photosynthesis/crop_data.json"), StandardCharsets.UTF_8)) {
                cropData = new Gson().fromJson(reader, new TypeToken<Map<String, CropData>>() {}.getType());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return cropData.get(descriptionId);
    }

    public int getMinAge(int season) {
        return minAge[season];
    }

    public int getMaxAge(int season) {
        return maxAge[season];
    }

    public int getHarvestSeason() {
        return harvestSeason;
    }
}
