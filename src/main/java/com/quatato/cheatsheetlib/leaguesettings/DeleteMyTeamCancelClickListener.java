/*
 * Cancel handler for the delete-my-team dialog; its click method is empty, so dismissing the
 * dialog changes no team data.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class DeleteMyTeamCancelClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    DeleteMyTeamCancelClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
    }
}
