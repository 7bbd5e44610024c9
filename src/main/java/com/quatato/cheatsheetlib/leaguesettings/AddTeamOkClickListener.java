/*
 * Confirm handler for the add-team dialog: it asks LeagueManager to add the next team to the
 * adapter's league, then renumbers draft positions, refills the list from the league's teams and
 * redraws it.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.Team;

final class AddTeamOkClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    AddTeamOkClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        Team team = LeagueManager.addNextTeam(activity.adapter.activity.league);

        // adapter.add puts the team in the list that updateTeamPositions walks, so the new team is
        // numbered last.
        activity.adapter.add(team);
        activity.adapter.updateTeamPositions();
        activity.adapter.clear();
        for (Team team2 : activity.adapter.activity.league.getTeams())
            activity.adapter.add(team2);
        activity.adapter.notifyDataSetChanged();

        Log.i("LeagueSettingsActivity", "League modifications saved");
    }
}
