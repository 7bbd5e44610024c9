/*
 * Splits an ordered list of player IDs into numbered tiers whose upper bounds are fixed multiples
 * of a group size. The input map supplies parallel "playerIDs" and "sortValues" lists. Each value
 * is looked up by ID while a single index walks the IDs forward, filling tier 1 until a value
 * exceeds its bound, then tier 2, and so on.
 */
package com.quatato.cheatsheetlib.ranking;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CountTiers {

    @SuppressLint("UseSparseArrays")
    public static Map<Integer, ArrayList<String>> groupIntoCountTiers(Map<String, Object> sortedResults,
                                                     int tierCount, int groupSize) {
        Map<Integer, ArrayList<String>> result = null;
        ArrayList<String> playerIDs = (ArrayList<String>)sortedResults.get("playerIDs");
        ArrayList<Float> playerValues = (ArrayList<Float>)sortedResults.get("sortValues");

        // Null is returned when there are no players or the two lists differ in length.
        if (playerIDs.size() > 0 && playerIDs.size() == playerValues.size()) {
            Map<String, Float> playerValueMap = new LinkedHashMap<String, Float>(playerIDs.size());
            for (int i = 0; i < playerIDs.size(); i++) {
                playerValueMap.put(playerIDs.get(i), playerValues.get(i));
            }

            ArrayList<Integer> thresholds = new ArrayList<Integer>(tierCount);
            for (int i = 0; i < tierCount; i++) {
                // Example: groupSize 10 and tierCount 3 give bounds 10, 20 and 30.
                thresholds.add(((Integer) (i + 1)).intValue() * groupSize);
            }

            result = new LinkedHashMap<Integer, ArrayList<String>>(thresholds.size());
            int currentTier = 1;
            for (int i = 0; i < thresholds.size(); i++) {
                result.put(currentTier, new ArrayList<String>());
                currentTier++;
            }
            int playerIndex = 0;
            currentTier = 1;
            // The index never moves back, so values must ascend; with bounds 10, 20, 30 and values
            // 4, 9, 15, 31 the tiers are [4, 9], [15] and [], and the player at 31 lands in no
            // tier.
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

        return result;
    }
}
