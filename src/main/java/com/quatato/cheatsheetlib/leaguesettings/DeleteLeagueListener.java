/*
 * Confirm handler for league deletion: it removes the league by its id through LeagueManager, then
 * finishes the settings activity, since the league it shows is gone.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class DeleteLeagueListener implements DialogInterface.OnClickListener {
    final LeagueCustomSettingsActivity activity;

    DeleteLeagueListener(LeagueCustomSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        LeagueManager.deleteLeague(activity.league.leagueId);
        activity.finish();
    }
}
