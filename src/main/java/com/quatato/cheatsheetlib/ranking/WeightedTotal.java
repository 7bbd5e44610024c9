/*
 * Scores a player by combining each stat named in the scoring items with its weight, dividing or
 * multiplying per item, and summing the results.
 */
package com.quatato.cheatsheetlib.ranking;

import com.quatato.cheatsheetlib.model.CustomScore;
import com.quatato.cheatsheetlib.model.ScoringItem;

import java.util.ArrayList;
import java.util.Map;

public final class WeightedTotal {

    public static float weightedSum(Map<String, Float> playerRankings, ArrayList<ScoringItem> scoringItems,
                                    Map<String, CustomScore> customScoreList) {
        float total = 0;
        try {
            for (ScoringItem item : scoringItems) {
                float playerVal = 0;
                String dbKey = item.dbKey;

                // Missing stats count as 0; a key present with a null value throws on unboxing,
                // and the catch returns the partial total.
                playerVal = playerRankings.containsKey(dbKey) ? playerRankings.get(dbKey) : 0;
                CustomScore customScore = customScoreList != null ? customScoreList.get(dbKey) : null;
                float itemVal = customScore != null ? customScore.value : item.value;
                // A divide item with weight 0 falls through to multiplication and adds 0;
                // otherwise a stat of 1200 divided by weight 25 adds 48.
                if (item.divide && itemVal != 0) {
                    total += (playerVal / itemVal);
                } else {
                    total += (playerVal * itemVal);
                }
            }
        } catch (Exception e) {
            //no-op
        }

        return total;
    }
}
