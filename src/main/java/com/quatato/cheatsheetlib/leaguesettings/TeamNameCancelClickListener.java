/*
 * Cancel handler for the team name dialog; clicking it leaves the selected team's name and the
 * list unchanged.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class TeamNameCancelClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    TeamNameCancelClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //cancel
    }
}
