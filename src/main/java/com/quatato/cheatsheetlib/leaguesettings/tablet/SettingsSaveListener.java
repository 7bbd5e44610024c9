/*
 * Saves the team manager's current league when its dialog button is pressed, then logs the save.
 * It reads no dialog input, so it persists whatever edits are already on the league object.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;
import android.util.Log;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class SettingsSaveListener implements DialogInterface.OnClickListener
{
    final LeagueSettingsTeamManagerActivity activity;
    SettingsSaveListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
      LeagueManager.saveLeague(activity.league);
      Log.i("LeagueSettingsActivity", "League modifications saved");
    }
}
