/*
 * Confirm handler for resetting a league's draft picks.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;

final class ResetLeagueListener implements DialogInterface.OnClickListener {
    final LeagueCustomSettingsActivity activity;

    ResetLeagueListener(LeagueCustomSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The calls run in the order reset, getAndStoreNextPick, saveLeague, so whatever the first
        // two write to the league object is persisted by the third.
        DraftManager.resetLeague(activity.league);
        DraftManager.getAndStoreNextPick(activity.league);
        LeagueManager.saveLeague(activity.league);
    }
}
