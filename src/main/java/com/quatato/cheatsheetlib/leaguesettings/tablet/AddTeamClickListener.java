/*
 * Handles the confirm button of an add-team dialog: LeagueManager creates the next team in the
 * league, and the team is appended to the list adapter. Draft positions are then renumbered and
 * saved, and the list is rebuilt from the league's teams and redrawn.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;
import android.util.Log;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.Team;

final class AddTeamClickListener implements DialogInterface.OnClickListener
{
    final LeagueSettingsTeamManagerActivity activity;
    AddTeamClickListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
      activity = leagueSettingsTeamManagerActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        TeamManagerAdapter adapter = activity.adapter;
      Team team = LeagueManager.addNextTeam(adapter.activity.league);
      adapter.add(team);

      adapter.renumberAndSave();

      // The list is refilled from league.getTeams() after renumbering, so the rows show the order
      // the league now holds.
      adapter.clear();
      for (Team item : adapter.activity.league.getTeams()) {
          adapter.add(item);
      }
      adapter.notifyDataSetChanged();

      Log.i("LeagueSettingsActivity", "League modifications saved");
    }
}
