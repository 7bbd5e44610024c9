/*
 * Cancel handler for the save-teams dialog; clicking it does nothing, so the league is not saved
 * at this point.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class SaveTeamsCancelClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    SaveTeamsCancelClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
