/*
 * Confirm handler for deleting the selected team: it deletes the team through LeagueManager, drops
 * it from the list, stores the smaller team count on the league and saves it, then renumbers draft
 * positions and redraws.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class DeleteTeamOkClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    DeleteTeamOkClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        LeagueManager.deleteTeam(activity.selectedTeam);
        activity.adapter.remove(activity.selectedTeam);
        // teamCount is taken from the adapter after the removal, so it counts only the teams that
        // remain.
        activity.league.teamCount = activity.adapter.getCount();
        LeagueManager.saveLeague(activity.league);
        // Renumbering after the removal closes the gap: with teams at positions 1, 2 and 3 and the
        // second deleted, the other two become 1 and 2.
        activity.adapter.updateTeamPositions();
        activity.adapter.notifyDataSetChanged();
        Log.i("LeagueSettingsActivity", "League modifications saved");
    }

}
