/*
 * Click handler attached to the custom scoring dialog; clicking it runs no code and leaves the
 * league as it was.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class CustomScoringEnterListener implements DialogInterface.OnClickListener {
    final LeagueCustomSettingsActivity activity;

    CustomScoringEnterListener(LeagueCustomSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
