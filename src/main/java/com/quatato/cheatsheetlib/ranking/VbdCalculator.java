/*
 * Computes value-over-replacement scores for players and then blends them with average draft
 * position. calculateVbd collects each tiered position filter and has buildValueList turn database
 * projections into surplus over the replacement-level player. It sorts the merged list by
 * descending surplus and passes it to applyAdp. The blended list replaces the raw one only when it
 * has the same length and no exception was thrown.
 */
package com.quatato.cheatsheetlib.ranking;

import android.util.Log;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftConstants;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VbdCalculator {

    public static ArrayList<Map<String, ?>> calculateVbd(League league) {
        ArrayList<Map<String, Object>> rankingFilters = AppSettings.getActiveFilters
                ("position_selector");

        ArrayList<Map<String, ?>> valueList = new ArrayList<Map<String, ?>>();

        for (Map<String, Object> filter : rankingFilters) {
            // Filters without a true "useTier" flag are skipped, so their positions get no values
            // at all.
            if (filter.get("useTier") != null && (Boolean)filter.get("useTier")) {
                ArrayList<String> positions = (ArrayList<String>)filter.get("positions");
                ArrayList<Map<String, ?>> positionValues = buildValueList(league, positions);
                if (positionValues != null && positionValues.size() > 0) {
                    valueList.addAll(positionValues);
                }
            }
        }
        // applyAdp relies on this order, taking the first entry as the maximum and the last as the
        // minimum.
        Collections.sort(valueList, new ValueComparator());

        try {
            ArrayList<Map<String, ?>> adpVbd = applyAdp(valueList, league);
            // A null or shorter blended list, for example when no ADP data exists, falls back to
            // the raw surplus list.
            if (adpVbd != null && adpVbd.size() == valueList.size()) {
                return adpVbd;
            }
        } catch (Exception e) {
            Log.e("VBDCalculator", "ERROR during ADP + VBD calc, ");
            e.printStackTrace();
        }

        return valueList;
    }

    private static ArrayList<Map<String, ?>> buildValueList(League league, ArrayList<String> positions) {
        RankingSort sort = new RankingSort(RankingType.VALUE_BASED_DRAFT);
        int replacementStart = league.getStarters(CheatSheetUtils.joinSorted(positions),
                "starters");
        // Positions with no starters configured contribute nothing.
        if (replacementStart == 0) {
            return null;
        }

        // Example: 2 starters and 12 teams give index 23, the 24th player in the list.
        replacementStart = replacementStart * league.teamCount - 1; /** zero indexed! */
        Map<String, Object> sortedResults = DatabaseAdapter.getPlayerIds(sort,
                positions.toArray(new String[positions.size()]), DraftConstants.TYPE_VBD, SortOrder.ASCENDING,
                league, 0);
        ArrayList<String> playerIDs = (ArrayList<String>)sortedResults.get("playerIDs");
        ArrayList<Float> sortVals = (ArrayList<Float>)sortedResults.get("sortValues");

        ArrayList<Map<String, ?>> valueList = new ArrayList<Map<String, ?>>(playerIDs.size());
        // An empty list rather than null is returned for missing or mismatched data, and also when
        // teamCount is 0, which makes replacementStart -1.
        if (playerIDs.size() == 0 || sortVals.size() == 0
                || playerIDs.size() != sortVals.size() || replacementStart < 0) {
            return valueList;
        }


        // Clamps to the last player when the pool is smaller than the number of starters across
        // the league.
        int replacementIndex = replacementStart > sortVals.size() - 1
                ? sortVals.size() - 1 : replacementStart;

        float replacementBase = sortVals.get(replacementIndex);

        for (int i = 0; i < playerIDs.size(); i++) {
            String playerId = playerIDs.get(i);
            float baseValue = sortVals.get(i);
            // Example: with a replacement value of 80, a player at 120 gets 40 and one at 60 gets
            // -20.
            float surplusValue = baseValue - replacementBase;

            Map<String, Object> valueInfo = new LinkedHashMap<String, Object>(2);
            valueInfo.put("value", surplusValue);
            valueInfo.put("player_id", playerId);
            valueList.add(valueInfo);
        }

        return valueList;
    }

    private static ArrayList<Map<String, ?>> applyAdp(ArrayList<Map<String, ?>> vbdList, League league) {
        ArrayList<Map<String, ?>> adpVbd = null;
        // An empty input yields null, which the caller treats as a size mismatch.
        if (vbdList.size() != 0) {
            adpVbd = new ArrayList<Map<String, ?>>(vbdList.size());
            float vbdMax = (Float)vbdList.get(0).get("value");
            float vbdMin = (Float)vbdList.get(vbdList.size() - 1).get("value");
            float surplusRange = vbdMax - vbdMin;

            RankingSort sort = new RankingSort(RankingType.ADP);
            Map<String, Object> sortedResults = DatabaseAdapter.getPlayerIds(sort, null,
                    DraftConstants.TYPE_VBD, SortOrder.ASCENDING, league, 290);

            ArrayList<String> playerIDs = (ArrayList<String>)sortedResults.get("playerIDs");
            ArrayList<Float> sortVals = (ArrayList<Float>)sortedResults.get("sortValues");

            if (playerIDs.size() != 0 && sortVals.size() != 0 && playerIDs.size() == sortVals.size()) {
                Map<String, Float> playerAdpMap = new LinkedHashMap<String, Float>(sortedResults.size());
                for (int i = 0; i < playerIDs.size(); i++) {
                    playerAdpMap.put(playerIDs.get(i), sortVals.get(i));
                }
                // The ADP list is read in ascending order, so the last entry is the largest ADP; a
                // non-positive maximum returns the empty list and forces the raw fallback.
                float adpMax = sortVals.get(sortVals.size() - 1);
                if (adpMax <= 0) {
                    return adpVbd;
                }
                // move each value halfway toward the value implied by the player's ADP
                for (int i = 0; i < vbdList.size(); i++) {
                    Map<String, ?> adpPlayerInfo = vbdList.get(i);
                    float playerValue = (Float)adpPlayerInfo.get("value");
                    String playerId = (String)adpPlayerInfo.get("player_id");

                    float factor = 1.0f;
                    float adp = 0;
                    try {
                        // A player absent from the ADP map makes get return null, and unboxing it
                        // throws; the exception is swallowed, so adp stays 0 and factor stays 1.
                        adp = playerAdpMap.get(playerId);
                    } catch (Exception e) {
                        //no-op
                    }
                    if (adp > 0) {
                        factor = adp / adpMax;
                    }
                    // The implied value runs from the full surplus range at ADP 0 down to 0 at the
                    // largest ADP.
                    float adpPlayerVal = surplusRange - (surplusRange * factor);

                    float newDiff = playerValue - adpPlayerVal;
                    float adjustment = 0.5f * newDiff;
                    // newVal is the mean of playerValue and the implied value. With range 100, adp
                    // 30 and adpMax 300 the implied value is 90, so a player at 50 becomes 70; a
                    // player without ADP is halved.
                    float newVal = playerValue - adjustment;
                    Map<String, Object> newMap= new LinkedHashMap<String, Object>(2);
                    newMap.put("player_id", playerId);
                    newMap.put("value", newVal);
                    adpVbd.add(newMap);
                }
            }
        }
        return adpVbd;
    }

}
