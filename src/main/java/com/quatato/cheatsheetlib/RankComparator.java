package com.quatato.cheatsheetlib;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;

import java.util.Comparator;

/**
 * Orders players ascending by projected league points for the current season and projection
 * segment.
 */
final class RankComparator
        implements Comparator
{
    final League league;

    RankComparator(League paramLeague)
    {
        this.league = paramLeague;
    }

    @Override
    public final int compare(Object paramObject1, Object paramObject2)
    {
        Player localPlayer1 = (Player)paramObject1;
        Player localPlayer2 = (Player)paramObject2;
        float f1 = LeagueManager.getPlayerPoints(String.valueOf(localPlayer1.playerId), AppSettings.getCurrentSeason().intValue(), AppSettings.getProjectionStatsSegment().intValue(), this.league.leagueId);

        float f2 = LeagueManager.getPlayerPoints(String.valueOf(localPlayer2.playerId), AppSettings.getCurrentSeason().intValue(), AppSettings.getProjectionStatsSegment().intValue(), this.league.leagueId);

        return Float.compare(f1, f2);
    }
}
