/*
 * Reads player statistics and projections from per-season or per-week stat tables, driven by
 * display settings from AppSettings. getStatDisplay turns the settings for a type and position
 * into a ColumnSpec, and getPlayerStatValues uses that spec to return one player's values in
 * column order. getStatsForPlayers gathers projected values for all players at once, keyed by
 * player id and lowercase stat abbreviation. Both queries pick their table through
 * getStatTableName, treat week 18 as the whole season, and match stat ids through stat_map by
 * case-insensitive abbreviation.
 */
package com.quatato.cheatsheetlib.data;

import android.database.Cursor;
import android.util.Log;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.model.ColumnSpec;
import com.quatato.cheatsheetlib.model.ScoringGroup;
import com.quatato.cheatsheetlib.model.ScoringItem;
import com.quatato.cheatsheetlib.model.ScoringSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StatsManager {
    /**
     * Translates position through the settings' position_map, then reads the entry for that mapped
     * position under type; any missing level or wrong type is caught and logged, so callers get a
     * map that is empty on failure.
     */
    private static Map<String, Object> getDisplayData(String type, String position) {
        try {
            String position2 = (String) ((HashMap) AppSettings.getStatsDisplay().get("position_map")).get(position);
            HashMap<String, Object> map = (HashMap) ((HashMap) AppSettings.getStatsDisplay().get(type)).get(position2);
            if (map != null) {
                return map;
            }
        } catch (Exception e) {
            Log.e("StatsManager", "Fained to get display data for type: " + type + ", position: " + position);
        }
        return new HashMap<>();
    }

    public static ColumnSpec getStatDisplay(String type, String position) {
        // This position_map lookup sits outside any try, so a missing map throws here rather than
        // returning null.
        String position2 = (String) ((Map) AppSettings.getStatsDisplay().get("position_map")).get(position);
        Map<String, Object> data = getDisplayData(type, position);
        // No display settings for the type and position pair gives null instead of a ColumnSpec.
        if (data == null || data.size() == 0) {
            return null;
        }
        return new ColumnSpec((String) data.get("title"), position2, (ArrayList) data.get("stats"));
    }

    /**
     * Returns null when the id, spec or spec title is missing; otherwise one Float per spec
     * column, in the spec's order.
     */
    public static ArrayList getPlayerStatValues(String playerId, int scoringGroup, int seasonYear, int week, ColumnSpec columnSpec) {
        if (playerId == null || columnSpec == null || columnSpec.title == null) {
            return null;
        }
        ArrayList<String> fields2 = new ArrayList<>(columnSpec.columns);
        boolean hasYear = false;
        int index = fields2.indexOf("year");
        // year is not a stat row; it is dropped from the lookup keys and filled from seasonYear
        // instead.
        if (index > -1) {
            hasYear = true;
            fields2.remove(index);
        }
        String table = getStatTableName(scoringGroup, week);
        String query = String.format(Locale.US, "SELECT p.stat_value, sm.abbr FROM %s AS p LEFT JOIN stat_map AS sm ON sm.stat_id = p.stat_id  WHERE p.year = %d AND p.player_id = ? AND p.stat_id IN (SELECT sm.stat_id FROM stat_map AS sm WHERE abbr COLLATE NOCASE IN (%s))", table, seasonYear, CheatSheetUtils.joinQuoted(columnSpec.columns.toArray(new String[columnSpec.columns.size()]), ",", true));
        // Week 18 means the whole season; any other week reads only that week's rows.
        String[] args;
        if (week == 18) {
            args = new String[]{playerId};
        } else {
            // Argument order follows placeholder order: player_id first, then the week appended on
            // the next line.
            args = new String[]{playerId, String.valueOf(week)};
            query += " AND p.week = ?";
        }
        Log.d("STATS_QUERY: %s", query);
        Map<String, Float> stats = new HashMap<>();
        Cursor c = DatabaseAdapter.rawQuery(query, args);
        while (c.moveToNext()) {
            Float statValue = Float.valueOf(c.getFloat(c.getColumnIndexOrThrow("stat_value")));
            String abbr = c.getString(c.getColumnIndexOrThrow("abbr")).toLowerCase(Locale.US);
            // Keys are stored lowercase; if several rows share an abbreviation, the last one read
            // wins.
            stats.put(abbr.toString(), statValue);
        }
        c.close();
        ArrayList<Float> data = new ArrayList<>(columnSpec.columns.size());
        if (hasYear) {
            data.add(Float.valueOf((float) seasonYear));
        }
        int N = fields2.size();
        // Columns are looked up exactly as written, so one without a matching lowercase key
        // becomes 0; e.g. columns year, yds, td with only a yds row of 120 give seasonYear, 120.0,
        // 0.0.
        for (int i = 0; i < N; i++) {
            String key = fields2.get(i);
            Float statValue2 = stats.get(key);
            if (statValue2 == null) {
                statValue2 = Float.valueOf(0.0f);
            }
            data.add(statValue2);
        }
        return data;
    }

    /**
     * Always reads the projected table; the scoringGroup argument only supplies the stat keys
     * through its sections and items.
     */
    public static Map<String, Object> getStatsForPlayers(ScoringGroup scoringGroup, int week) {
        String stat_table = getStatTableName(com.quatato.cheatsheetlib.ScoringGroup.PROJECTED, week);
        // A set, so a key used in several sections appears once in the IN list.
        Set<String> keys = new HashSet<>();
        Iterator it = scoringGroup.sections.iterator();
        while (it.hasNext()) {
            ScoringSection temp = (ScoringSection) it.next();
            ArrayList<ScoringItem> arrayList = temp.items;
            int N = arrayList.size();
            for (int i = 0; i < N; i++) {
                ScoringItem item = arrayList.get(i);
                keys.add(item.dbKey);
            }
        }
        String statKeys = CheatSheetUtils.joinQuoted(keys.toArray(new String[keys.size()]), ",", true);
        // Only rows with a positive, non-null player_id are read.
        StringBuilder sqlQuery = new StringBuilder(String.format("SELECT p.player_id, p.stat_value, sm.abbr FROM %s AS p LEFT JOIN stat_map AS sm ON sm.stat_id = p.stat_id  WHERE p.player_id > 0 AND p.player_id NOTNULL AND p.stat_id IN (SELECT sm.stat_id FROM stat_map AS sm WHERE abbr COLLATE NOCASE IN (%s))", stat_table, statKeys));
        if (week != 18) {
            sqlQuery.append(String.format(Locale.US, " AND p.week = %d", week));
        }
        Map<String, Object> playerStats = new HashMap<>();
        Cursor c = DatabaseAdapter.rawQuery(sqlQuery.toString(), null);
        while (c.moveToNext()) {
            String playerID = c.getString(c.getColumnIndexOrThrow("player_id"));
            Float statValue = Float.valueOf(c.getFloat(c.getColumnIndexOrThrow("stat_value")));
            String abbr = c.getString(c.getColumnIndexOrThrow("abbr")).toLowerCase(Locale.US);
            // A player's inner map is created on the first row seen for that player; players with
            // no rows are absent from the result.
            Map<String, Object> stats = (Map) playerStats.get(playerID);
            if (stats == null) {
                stats = new HashMap<>(keys.size());
                playerStats.put(playerID, stats);
            }
            stats.put(abbr.toLowerCase(Locale.US), statValue);

        }
        c.close();
        return playerStats;
    }

    /**
     * ACTUAL maps to stats and PROJECTED to projections, and week 18 picks the season table:
     * PROJECTED with week 3 gives projections_weekly, ACTUAL with week 18 gives stats_season.
     */
    private static String getStatTableName(int scoringGroup, int week) {
        String table = null;
        switch (scoringGroup) {
            case com.quatato.cheatsheetlib.ScoringGroup.ACTUAL:
                table = "stats";
                break;
            case com.quatato.cheatsheetlib.ScoringGroup.PROJECTED:
                table = "projections";
                break;
        }
        return String.format("%s_%s", table, week == 18 ? "season" : "weekly");
    }
}
