/*
 * Cancel handler for the reset-picks dialog; clicking it leaves the league's draft picks and the
 * stored league unchanged.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class ResetLeagueCancelListener implements DialogInterface.OnClickListener {
    final LeagueCustomSettingsActivity activity;

    ResetLeagueCancelListener(LeagueCustomSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }

}
