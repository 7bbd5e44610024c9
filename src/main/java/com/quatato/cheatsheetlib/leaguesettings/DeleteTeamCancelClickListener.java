/*
 * Cancel handler for the delete-team dialog; its click method is empty, so dismissing the dialog
 * changes no team data.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class DeleteTeamCancelClickListener implements DialogInterface.OnClickListener {
    final LeagueSettingsTeamManagerActivity activity;

    DeleteTeamCancelClickListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
