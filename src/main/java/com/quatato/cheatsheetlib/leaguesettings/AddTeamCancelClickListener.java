/*
 * Cancel handler for the add-team dialog; it keeps a reference to the team manager activity but
 * changes nothing when clicked.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class AddTeamCancelClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    AddTeamCancelClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        //do nothing
    }
}
