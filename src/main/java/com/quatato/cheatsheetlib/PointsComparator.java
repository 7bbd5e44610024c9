/*
 * Orders players by their league fantasy points, lowest first, for the current season and
 * projection stats segment of the league given at construction.
 */
package com.quatato.cheatsheetlib;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;

import java.util.Comparator;

final class PointsComparator
        implements Comparator
{
    final League league;

    PointsComparator(League league)
    {
        this.league = league;
    }

    @Override
    public final int compare(Object left, Object right)
    {
        Player leftPlayer = (Player)left;
        Player rightPlayer = (Player)right;
        // Season and segment are read from AppSettings on every comparison; Float.compare on 98.0
        // and 120.5 is negative, so the lower scorer sorts first.
        float f1 = LeagueManager.getPlayerPoints(String.valueOf(leftPlayer.playerId), AppSettings.getCurrentSeason().intValue(), AppSettings.getProjectionStatsSegment().intValue(), this.league.leagueId);

        float f2 = LeagueManager.getPlayerPoints(String.valueOf(rightPlayer.playerId), AppSettings.getCurrentSeason().intValue(), AppSettings.getProjectionStatsSegment().intValue(), this.league.leagueId);

        return Float.compare(f1, f2);
    }
}
