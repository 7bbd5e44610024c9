/*
 * Dialog click handler with an empty body; pressing the button runs nothing, and the stored
 * scoring activity is not used.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class NeutralDialogListener implements DialogInterface.OnClickListener {

    NeutralDialogListener(LeagueSettingsCustomScoringActivity scoringActivity)
    {
        activity = scoringActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }

    final LeagueSettingsCustomScoringActivity activity;
}
