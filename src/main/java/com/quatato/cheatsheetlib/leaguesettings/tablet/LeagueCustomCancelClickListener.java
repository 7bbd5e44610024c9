package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

/**
 * A dialog button handler for LeagueCustomSettingsActivity whose onClick is empty, so pressing it
 * changes no league data; the stored activity is never read.
 */
final class LeagueCustomCancelClickListener implements DialogInterface.OnClickListener
{
    final LeagueCustomSettingsActivity activity;
    LeagueCustomCancelClickListener(LeagueCustomSettingsActivity leagueCustomSettingsActivity) {
        activity = leagueCustomSettingsActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
