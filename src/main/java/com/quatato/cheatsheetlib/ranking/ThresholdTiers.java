/*
 * Assigns players to tiers using per-position cut-off values read from the app configuration
 * instead of computed bounds. groupByTier is the entry point and forwards only draft-value and AAV
 * sorts to groupByThreshold. groupByThreshold reads parallel "playerIDs" and "sortValues" lists,
 * picks the "points" or "aav" threshold table, scales each cut-off, and walks the players once
 * from the top down.
 */
package com.quatato.cheatsheetlib.ranking;

import android.annotation.SuppressLint;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ThresholdTiers {

    @SuppressLint("UseSparseArrays")
    private static Map groupByThreshold(Map<String, Object> sortedResults,
                                                                 String broadPosition, int sortType,
                                                                 float valueIncreaseFactor) {
        Map<Integer, ArrayList<String>> result = null;
        ArrayList<String> playerIDs = (ArrayList<String>)sortedResults.get("playerIDs");
        ArrayList<Float> playerValues = (ArrayList<Float>)sortedResults.get("sortValues");

        // Null comes back for an empty or mismatched input, as it does when the configuration
        // lists no thresholds for broadPosition.
        if (playerIDs.size() > 0 && playerIDs.size() == playerValues.size()) {
            Map<String, Float> playerValueMap = new LinkedHashMap<String, Float>(playerIDs.size());
            for (int i = 0; i < playerIDs.size(); i++) {
                playerValueMap.put(playerIDs.get(i), playerValues.get(i));
            }

            String configKey;
            switch (sortType) {
                case RankingType.VALUE_BASED_DRAFT:
                    configKey = "points";
                    break;
                case RankingType.AAV:
                    configKey = "aav";
                    break;
                default:
                    configKey = "points";
            }
            // Expects AppSettings.config to hold a "tiers" map of tables keyed by configKey, each
            // mapping a broad position to an ordered list of numbers.
            Map<String, ?> configValues = ((Map<String, ?>)((Map<String, ?>)AppSettings.config.get("tiers")).get(configKey));
            ArrayList<Number> thresholds = (ArrayList<Number>)configValues.get(broadPosition);
            if (thresholds == null) {
                return null;
            }

            result = new LinkedHashMap<Integer, ArrayList<String>>(thresholds.size());
            int currentTier = 1;
            for (int i = 0; i < thresholds.size(); i++) {
                result.put(currentTier, new ArrayList<String>());
                currentTier++;
            }
            int playerIndex = 0;
            currentTier = 1;
            for (Number numThreshold : thresholds) {
                // Example: a cut-off of 50 with a factor of 1.2 becomes 60.
                float threshold = valueIncreaseFactor * numThreshold.floatValue();
                boolean playersLeft = true;
                currentTier++;
                ArrayList<String> tiers = result.get(currentTier - 1);
                while (playersLeft && playerIndex < playerIDs.size()) {
                    String playerId = playerIDs.get(playerIndex);
                    float playerValue = playerValueMap.get(playerId);
                    // Values are expected to descend: with scaled cut-offs 120 and 60, values 150,
                    // 130, 90 and 40 give tiers [150, 130] and [90], and 40 falls below every
                    // cut-off, so it is left out.
                    if (playerValue < threshold) {
                        playersLeft = false;
                        result.put(currentTier - 1, tiers);
                    } else {
                        tiers.add(playerId);
                        playerIndex++;
                    }
                }
            }
        }

        return result;
    }

    public static Map<Integer, ArrayList<String>> groupByTier(Map<String, Object> sortedResults,
                                                              String broadPosition, RankingSort sort,
                                                              float valueFactor) {
        Map<Integer, ArrayList<String>> tieredResults = null;
        // Any other sort type leaves the result null; both handled cases make the same call
        // because groupByThreshold chooses the table from sortType itself.
        switch (sort.sortType) {
            case RankingType.VALUE_BASED_DRAFT:
                tieredResults = groupByThreshold(sortedResults, broadPosition,
                        sort.sortType, valueFactor);
                break;
            case RankingType.AAV:
                tieredResults = groupByThreshold(sortedResults, broadPosition,
                        sort.sortType, valueFactor);
        }

        return tieredResults;
    }
}
