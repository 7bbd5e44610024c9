/*
 * Confirms a team deletion in the team manager. The team is removed from storage and from the
 * list, the team count is updated from the shorter list and the league is saved. Draft positions
 * are then renumbered and the list refreshed.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;
import android.util.Log;

import com.quatato.cheatsheetlib.data.LeagueManager;

/**
 * Deletes activity.team, the team of the row whose delete button was tapped.
 */
final class TeamDeleteListener implements DialogInterface.OnClickListener
{
    final LeagueSettingsTeamManagerActivity activity;

    TeamDeleteListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
      LeagueManager.deleteTeam(activity.team);
      activity.adapter.remove(activity.team);
      // The count is read after the removal, so deleting one of 10 teams stores 9.
      activity.league.teamCount = activity.adapter.getCount();
      LeagueManager.saveLeague(activity.league);
      // Renumbering closes the gap left by the deleted team, so draft positions run from 1 to the
      // new count.
      activity.adapter.renumberAndSave();
      activity.adapter.notifyDataSetChanged();
      Log.i("LeagueSettingsActivity", "League modifications saved");
    }
}
