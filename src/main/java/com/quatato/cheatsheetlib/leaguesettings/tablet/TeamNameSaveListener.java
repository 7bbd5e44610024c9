/*
 * Saves a renamed team from the team edit dialog. It reads the league_name_edit field in the
 * dialog's view and picks the team at activity.selectedPosition from league.getTeams(). It then
 * sets that team's name, stores it with updateTeam and asks the adapter to redraw.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.Team;

final class TeamNameSaveListener implements DialogInterface.OnClickListener
{
    final LeagueSettingsTeamManagerActivity activity;
    final View view;
    TeamNameSaveListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity, View view1) {
      activity = leagueSettingsTeamManagerActivity;
      view = view1;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
      android.widget.EditText value = (android.widget.EditText)view.findViewById(ViewIds.league_name_edit);

      // selectedPosition must be set by a row or edit-button listener before the dialog opens; an
      // index outside the team list throws.
      Team team = activity.league.getTeams().get(activity.selectedPosition);
      team.name = value.getText().toString();
      LeagueManager.updateTeam(team);
      // Only the team is stored here; the league itself is not saved.
      activity.adapter.notifyDataSetChanged();
      // This logs the league's player universe, not the new team name.
      Log.i("LeagueSettingsActivity", activity.league.playerUniverse);
    }
}
