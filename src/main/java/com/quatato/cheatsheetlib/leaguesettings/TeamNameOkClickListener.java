/*
 * Confirm handler for the team name dialog: it reads the EditText in the dialog view, renames the
 * team at the activity's selectedIndex, stores that team with LeagueManager.updateTeam and
 * refreshes the list.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.Team;

final class TeamNameOkClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;
    final View dialogView;

    TeamNameOkClickListener(LeagueSettingsTeamManagerActivity activity, View dialogView) {
        this.activity = activity;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditText teamNameEdit = (EditText) dialogView.findViewById(ViewIds.league_name_edit);
        // selectedIndex is set by the row edit listeners before the dialog opens. It indexes
        // league.getTeams(), which matches the list rows because the adapter is reloaded from that
        // list.
        Team team = activity.league.getTeams().get(activity.selectedIndex);
        // The text is stored as typed, so a blank field gives the team an empty name.
        team.name = teamNameEdit.getText().toString();
        LeagueManager.updateTeam(team);
        activity.adapter.notifyDataSetChanged();
        Log.i("LeagueSettingsActivity", activity.league.name);
    }

}
