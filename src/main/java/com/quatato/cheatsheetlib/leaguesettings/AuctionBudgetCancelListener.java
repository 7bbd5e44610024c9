/*
 * Cancel handler for the auction budget dialog; clicking it leaves the league's budget and the
 * stored league unchanged.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class AuctionBudgetCancelListener implements DialogInterface.OnClickListener {
    final LeagueCustomSettingsActivity activity;

    AuctionBudgetCancelListener(LeagueCustomSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
