/*
 * Cancel handler for the delete-league confirmation; clicking it keeps the league and leaves the
 * settings screen open.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class DeleteLeagueCancelListener implements DialogInterface.OnClickListener {
    final LeagueCustomSettingsActivity activity;

    DeleteLeagueCancelListener(LeagueCustomSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }

}
