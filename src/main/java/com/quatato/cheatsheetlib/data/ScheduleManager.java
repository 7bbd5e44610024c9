/*
 * Builds a team's regular-season schedule from the nfl_schedule table and finds its bye week.
 * getScheduleForTeam reads the team's home and away games with game_type 1 and turns each row into
 * a Game via parseGame. It then sorts them by week and inserts a week-only placeholder Game at the
 * first gap found by findMissingWeek. getByeWeek runs that whole query and returns the week of the
 * first game that reports a missing team. One shared date formatter parses every game's date and
 * time.
 */
package com.quatato.cheatsheetlib.data;

import android.database.Cursor;

import com.quatato.cheatsheetlib.model.Game;
import com.quatato.cheatsheetlib.model.NflTeam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class ScheduleManager {
    /**
     * Pattern parseGame applies to "game_date game_time_eastern"; hh reads the hour on a 12-hour
     * clock.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");

    /**
     * Returns 0 when no game in the schedule reports a missing team.
     */
    public static int getByeWeek(NflTeam teamabbr) {
        Iterator<Game> it = getScheduleForTeam(teamabbr).iterator();
        while (it.hasNext()) {
            Game game = it.next();
            if (game.hasMissingTeam()) {
                return game.week;
            }
        }
        return 0;
    }

    // Returns the first week with no game, or games.size() + 1 when no week is missing.
    private static int findMissingWeek(ArrayList<Game> games) {
        int week;
        if (games.size() == 0) {
            return 0;
        }
        // Sorting in place reorders the caller's list, and the scan below relies on ascending
        // weeks.
        Collections.sort(games, new GameWeekComparator());
        Iterator<Game> it = games.iterator();
        // Each check consumes one game: for weeks 1, 2, 3, 5 the first three games advance week to
        // 4, then game 5 equals week + 1 and the loop stops at 4.
        for (week = 1; it.hasNext() && week + 1 != it.next().week; week++) {
        }
        return week;
    }

    public static ArrayList<Game> getScheduleForTeam(NflTeam team) {
        Cursor c = DatabaseAdapter.rawQuery("SELECT * FROM nfl_schedule  WHERE (home_team_abbr = ? OR visitor_team_abbr = ?) AND game_type = 1 ORDER BY week ASC", new String[]{team.abbr, team.abbr});
        ArrayList<Game> games = new ArrayList<>(16);
        while (c.moveToNext()) {
            games.add(parseGame(c));
        }
        c.close();
        Collections.sort(games, new GameWeekSortComparator());
        int weekNum = findMissingWeek(games);
        // Insert a placeholder game for the bye week.
        if (weekNum > 0 && weekNum <= games.size()) {
            games.add(weekNum - 1, new Game(weekNum));
        }
        return games;
    }

    private static Game parseGame(Cursor c) {
        String away = c.getString(c.getColumnIndex("visitor_team_abbr"));
        String home = c.getString(c.getColumnIndex("home_team_abbr"));
        int week = c.getInt(c.getColumnIndex("week"));
        // Date and time columns are joined with a single space to match dateFormat.
        String sdate = String.format("%s %s", c.getString(c.getColumnIndex("game_date")), c.getString(c.getColumnIndex("game_time_eastern")));
        Date date = null;
        try {
            date = dateFormat.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Game(date, home, away, week);
    }
}
