/*
 * Checks DatabaseAdapter.getPlayerIds and the ranking code around it on the seed league. It covers
 * points ranking with tiers, draft and wishlist filters, players drafted for other teams, the
 * injury filter, ADP turning to PPR, and the sorting of values close together. ids() wraps
 * getPlayerIds for the common case and keeps only its playerIDs list, while the points test reads
 * sortValues from the same result map. Each test starts from a fresh league from
 * FreshStart.init().
 */
package com.quatato.cheatsheetlib.data;

import com.quatato.cheatsheetlib.FreshStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeaguePhase;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;
import com.quatato.cheatsheetlib.model.ScoringType;
import com.quatato.cheatsheetlib.ranking.ThresholdTiers;
import com.quatato.cheatsheetlib.rankings.ByScoreComparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayerListQueryTest {

    private League league;

    @Before
    public void freshInstall() {
        league = FreshStart.init();
    }

    @SuppressWarnings("unchecked")
    private List<String> ids(int sortType, String[] positions, int draftFilter, int injuryFilter) {
        // The result map is cast unchecked: playerIDs is taken to be a List of String ids.
        Map<String, ?> result = DatabaseAdapter.getPlayerIds(new RankingSort(sortType), positions, draftFilter, injuryFilter, league, 0);
        return (List<String>) result.get("playerIDs");
    }

    @Test
    public void pointsRankingUsesLeagueScoringAndTiersFromTopValue() {
        // A new league's custom rankings are stale until processCustomRankings runs for the
        // current season and projection segment.
        assertFalse(league.isUpToDate());
        league.processCustomRankings(AppSettings.getCurrentSeason(), AppSettings.getProjectionStatsSegment());
        assertTrue(league.isUpToDate());

        String[] rb = {"RB"};
        RankingSort sort = new RankingSort(RankingType.POINTS);
        // ALL with SortOrder.DEFAULT applies no draft or injury filter, so the first value is the
        // best RB overall.
        Map<String, Object> rbs = DatabaseAdapter.getPlayerIds(sort, rb, DraftConstants.ALL, SortOrder.DEFAULT, league, 0);
        // Default scoring: 1250 rushing yards /10 + 9 TD *6 + 650 receiving yards /10 + 3 TD *6 - 2 fumbles *2 = 258.
        assertEquals(258f, ((ArrayList<Float>) rbs.get("sortValues")).get(0), 0.01f);
        // Tiers are cut from the top value of all RBs, passed in separately.
        Map<Integer, ArrayList<String>> tiers = ThresholdTiers.groupByTier(rbs, "RB", sort, DatabaseAdapter.getTopSortValue(sort, rb));
        assertEquals(Arrays.asList("10103", "10101", "10102"), tiers.get(1));  // within 90% of 258
        // Tier 2 starts below 258 x 0.9 = 232.2.
        assertEquals(Arrays.asList("10104", "10106"), tiers.get(2));
        // no positions, as null or empty, means all positions
        assertEquals(DatabaseAdapter.getTopSortValue(sort, new String[0]), DatabaseAdapter.getTopSortValue(sort, null), 0f);
        // VBD ranks every player of the starting positions (QB 5, RB 8, WR 8, TE 4, K 3, DEF 4).
        assertEquals(32, FreshStart.number("SELECT count(*) FROM rankings WHERE league_id = ? AND source = 'dvbd'", league.leagueId));
    }

    @Test
    public void draftFiltersFollowDraftPicksAndWishlist() {
        // Before any pick, all 32 listed players are available.
        assertEquals(32, ids(RankingType.ADP, null, DraftConstants.AVAILABLE, SortOrder.DEFAULT).size());
        DraftPick pick = DraftManager.getNextPick(league);
        pick.playerId = "10101";
        DraftManager.executeDraftPick(pick);
        // 10101 is drafted and 10102 only wishlisted, which does not count as drafted.
        DatabaseAdapter.addToWishlist(DatabaseAdapter.getPlayerById("10102"));

        List<String> available = ids(RankingType.ADP, null, DraftConstants.AVAILABLE, SortOrder.DEFAULT);
        // 31, one fewer after the pick, while the wishlisted 10102 stays available.
        assertEquals(31, available.size());
        assertFalse(available.contains("10101"));
        assertEquals(Arrays.asList("10101"), ids(RankingType.ADP, null, DraftConstants.DRAFTED, SortOrder.DEFAULT));
        assertEquals(Arrays.asList("10102"), ids(RankingType.ADP, null, DraftConstants.FAVORITES, SortOrder.DEFAULT));
        // ALL still gives 32: drafting only moves a player between filters.
        assertEquals(32, ids(RankingType.ADP, null, DraftConstants.ALL, SortOrder.DEFAULT).size());
    }

    @Test
    public void playerMarkedForOtherTeamIsDraftedButNotOnUserTeam() {
        // a second league, whose user team is not team 1
        league = LeagueManager.createLeague("Second", "SL", 2, 2, LeaguePhase.draft, DraftFormat.snake, ScoringType.ScoringTypePoints, "-1", "custom");
        // Loading the league as active makes the add calls below, which take no league, act on it.
        AppSettings.loadLeague(league.leagueId);
        DatabaseAdapter.addToOtherTeam(DatabaseAdapter.getPlayerById("10101"), false);
        DatabaseAdapter.addToMyTeam(DatabaseAdapter.getPlayerById("10102"), false);
        // Both ids count as drafted, in ADP order, but only 10102 is on the user's team.
        assertEquals(Arrays.asList("10101", "10102"), ids(RankingType.ADP, null, DraftConstants.DRAFTED, SortOrder.DEFAULT));
        assertEquals(Arrays.asList("10102"), LeagueManager.getDraftedPlayerIds(league.getUserTeam()));
    }

    @Test
    public void injuryFilterKeepsInjuredPlayersInAdpOrder() {
        // SortOrder.injuryOrder is passed as the injury filter: only injured players remain, still
        // in ADP order.
        assertEquals(Arrays.asList("10103", "10205", "10302"),
                ids(RankingType.ADP, null, DraftConstants.ALL, SortOrder.injuryOrder));
    }

    @Test
    public void adpRankingTurnsToPprWhenReceptionsScore() {
        assertEquals("10101", ids(RankingType.ADP, null, DraftConstants.ALL, SortOrder.DEFAULT).get(0));
        // A score of 1 per reception makes the ADP ranking use PPR, where 10201 leads.
        league.saveCustomScore(1f, "recs");
        assertEquals("10201", ids(RankingType.ADP, null, DraftConstants.ALL, SortOrder.DEFAULT).get(0));
    }

    @Test
    public void valuesAndPointsCloseTogetherStillSortHighestFirst() {
        ArrayList<Map<String, ?>> values = new ArrayList<>();
        List<Player> players = new ArrayList<>();
        float[] chain = {0f, 0.08f, 0.2f};  // each step under the old cut-off, the whole span above it
        for (int i = 0; i < chain.length; i++) {
            Map<String, Object> value = new HashMap<>();
            value.put("player_id", "1010" + i);
            value.put("value", chain[i]);
            values.add(value);
            players.add(new Player("1010" + i));
            // projectedPoints is the value over ten, so the gaps are 0.008 and 0.012 and the whole
            // span is 0.02.
            players.get(i).projectedPoints = chain[i] / 10.0;
        }
        // Saved for season 2015 and segment 18 under the league's dvbd source.
        LeagueManager.saveDvbdRankings(values, 2015, 18, league.leagueId);
        // Rank 2 going to 10101, value 0.08, shows that the ranks follow value order across the
        // whole chain.
        assertEquals("10101", FreshStart.text("SELECT player_id FROM rankings WHERE league_id = ? AND source = 'dvbd' AND rank = 2", league.leagueId));
        // With a null sort, highest projectedPoints comes first, so the order is 10102, 10101,
        // 10100.
        Collections.sort(players, new ByScoreComparator(null));
        assertEquals("10101", players.get(1).playerId);
    }
}
