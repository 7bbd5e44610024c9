/*
 * Drives DraftManager against a freshly seeded league of 12 teams and 16 rounds, as the pick
 * counts show. It checks snake order, auto picks, clearing with keepers, pick times, a finished
 * draft and an added team. draft() is how tests make a pick: it takes the next open pick, fills in
 * the player and keeper flag and executes it, so calls follow draft order. Tests that shrink the
 * league save it and resize its teams before drafting.
 */
package com.quatato.cheatsheetlib.data;

import com.quatato.cheatsheetlib.FreshStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.Team;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DraftManagerTest {

    private League league;

    @Before
    public void freshInstall() {
        league = FreshStart.init();
    }

    /**
     * Changes the DraftPick that getNextPick returns and then executes it. Once the draft is
     * finished getNextPick returns null, so this must not be called then.
     */
    private void draft(String playerId, boolean keeper) {
        DraftPick pick = DraftManager.getNextPick(league);
        pick.playerId = playerId;
        pick.keeper = keeper;
        DraftManager.executeDraftPick(pick);
    }

    @Test
    public void autoPickDraftsAvailablePlayersUntilUserIsOnClock() {
        // A 4-team snake league: the user picks 1st and 8th.
        league.teamCount = 4;
        // The new count is saved and the teams resized before any draft call reads the league.
        LeagueManager.saveLeague(league);
        LeagueManager.resizeTeams(league);

        assertTrue(DraftManager.isUserOnClock(league));
        DraftManager.autoPickCurrentTeam(league);
        assertFalse(DraftManager.isUserOnClock(league));
        // With 4 teams in snake order, round 1 runs picks 1-4 for teams 1-4 and round 2 runs picks
        // 5-8 for teams 4-1. After the auto pick of 1, picks 2 to 7 go by auto pick and the loop
        // stops at 8, the user's.
        assertEquals(Integer.valueOf(8), DraftManager.autoPickUntilUserTurn(league).overall);
        assertTrue(DraftManager.isUserOnClock(league));

        Set<String> players = new HashSet<>();
        for (DraftPick pick : DraftManager.getDraftedPicks(league)) players.add(pick.playerId);
        assertEquals(7, players.size());  // seven picks, no player twice
    }

    @Test
    public void clearDraftKeepsKeepersAndNextPickGoesPastThem() {
        draft("10101", true);
        draft("10201", false);
        DraftManager.clearDraft(league);
        // The clear keeps all 192 pick slots, 12 teams times 16 rounds.
        assertEquals(12 * 16, DraftManager.getAllPicks(league).size());
        // Pick 1 stays with the keeper, so this lands on pick 2 and 10201 no longer appears.
        draft("10301", false);
        assertEquals("10101,10301", FreshStart.text("SELECT group_concat(player_id) FROM (SELECT player_id FROM user_draft_selections"
                + " WHERE league_id = ? AND player_id > 0 ORDER BY overall)", league.leagueId));
    }

    @Test
    public void pickTimeReadsBackAsStored() {
        long before = System.currentTimeMillis();
        draft("10101", false);
        // The stored time must fall between before and now, which catches a time saved or read in
        // the wrong unit.
        long read = DraftManager.getPickByOverall(league, 1).updatedAt.getTime();
        assertTrue(read >= before && read <= System.currentTimeMillis());
    }

    @Test
    public void finishedDraftHasNoOneOnClockNorNextPickAndResetReopensLastSlot() {
        // A 2-team, 2-round snake league; all four picks are made.
        league.teamCount = 2;
        league.roundCount = 2;
        LeagueManager.saveLeague(league);
        LeagueManager.resizeTeams(league);
        // Four picks fill the draft: 2 teams times 2 rounds.
        for (String id : new String[]{"10101", "10201", "10301", "10401"}) draft(id, false);

        assertNull(DraftManager.getNextPick(league));
        assertFalse(DraftManager.isUserOnClock(league));
        assertNull(DraftManager.getNextPickForTeam(league.getUserTeam(), league));
        assertNull(DraftManager.getNextAvailablePick(league));
        // Confirming the unchanged round count must not reopen any pick.
        assertTrue(LeagueManager.changeRoundCount(2, league)); // the same round count, confirmed
        assertNull(DraftManager.getNextPick(league));
        // Resetting the player of the last pick, overall 4, reopens that slot as the next pick.
        DraftManager.resetPlayer(DatabaseAdapter.getPlayerById("10401"), league);
        assertEquals(Integer.valueOf(4), DraftManager.getNextPick(league).overall);

        // The flag is changed only on the object, not saved, before isUserOnClock reads this
        // league.
        league.draftByTeam = false;  // not drafting by team, the next pick has no team
        assertFalse(DraftManager.isUserOnClock(league));
    }

    @Test
    public void addedTeamGetsAPickEachRound() {
        Team added = LeagueManager.addNextTeam(league);
        DraftManager.generateDraftPicks(league);
        // 16 rows for the new team, one for each of the 16 rounds.
        assertEquals(16, FreshStart.number("SELECT count(*) FROM user_draft_selections WHERE team_id = ?", added.id));
    }
}
