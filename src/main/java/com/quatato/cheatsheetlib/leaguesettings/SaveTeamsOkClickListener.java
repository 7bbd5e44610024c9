/*
 * Confirm handler for the save-teams dialog; it persists the activity's league through
 * LeagueManager and logs. Team names and positions are written separately by their own handlers.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class SaveTeamsOkClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    SaveTeamsOkClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LeagueManager.saveLeague(activity.league);
        Log.i("LeagueSettingsActivity", "League modifications saved");

    }

}
