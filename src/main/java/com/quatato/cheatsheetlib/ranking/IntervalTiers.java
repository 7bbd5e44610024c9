/*
 * Groups ascending player values into consecutive tiers of equal width maxValue, and takes the
 * tier count from the largest value. Parallel "playerIDs" and "sortValues" lists are read from the
 * input map, and empty tier lists are keyed from 1 upward. One forward-only index then fills each
 * tier until a value passes that tier's upper bound.
 */
package com.quatato.cheatsheetlib.ranking;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class IntervalTiers {

    @SuppressLint("UseSparseArrays")
    public static Map<Integer, ArrayList<String>> groupIntoTiers(Map<String, Object> sortedResults,
                                                     int maxValue) {
        Map<Integer, ArrayList<String>> result = null;
        ArrayList<String> playerIDs = (ArrayList<String>)sortedResults.get("playerIDs");
        ArrayList<Float> playerValues = (ArrayList<Float>)sortedResults.get("sortValues");

        // Returns null for an empty list or for lists of unequal length.
        if (playerIDs.size() > 0 && playerIDs.size() == playerValues.size()) {
            if (playerIDs.size() > 0 && playerIDs.size() == playerValues.size()) {
                Map<String, Float> playerValueMap = new LinkedHashMap<String, Float>(playerIDs.size());
                for (int i = 0; i < playerIDs.size(); i++) {
                    playerValueMap.put(playerIDs.get(i), playerValues.get(i));
                }
                // Reads the last value as the largest; with a last value of 47 and maxValue 10,
                // 4.7 + 1 rounds to 6 tiers with bounds 10 to 60, so the top tier can stay empty.
                int tierCount = Math.round(playerValues.get(playerValues.size() - 1) / maxValue + 1.0f);
                ArrayList<Integer> thresholds = new ArrayList<Integer>(tierCount);
                for (int i = 0; i < tierCount; i++) {
                    thresholds.add(((Integer) (i + 1)).intValue() * maxValue);
                }

                result = new LinkedHashMap<Integer, ArrayList<String>>(thresholds.size());
                int currentTier = 1;
                for (int i = 0; i < thresholds.size(); i++) {
                    result.put(currentTier, new ArrayList<String>());
                    currentTier++;
                }
                int playerIndex = 0;
                currentTier = 1;
                // A value equal to a bound stays in the lower tier, and anything above the last
                // bound is left out of the result.
                for (int threshold : thresholds) {
                    boolean playersLeft = true;
                    currentTier++;
                    ArrayList<String> tiers = result.get(currentTier - 1);
                    while (playersLeft && playerIndex < playerIDs.size()) {
                        String playerId = playerIDs.get(playerIndex);
                        float playerValue = playerValueMap.get(playerId);
                        if (playerValue <= threshold) {
                            tiers.add(playerId);
                            playerIndex++;
                        } else {
                            result.put(currentTier - 1, tiers);
                            playersLeft = false;
                        }
                    }
                }
            }
        }

        return result;
    }
}
