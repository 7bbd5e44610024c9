/*
 * On confirmation, deletes the current league by its id through LeagueManager and closes the
 * settings activity.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class DeleteLeagueAndFinishListener implements DialogInterface.OnClickListener
{
    final LeagueCustomSettingsActivity activity;
    DeleteLeagueAndFinishListener(LeagueCustomSettingsActivity leagueCustomSettingsActivity) {
        activity = leagueCustomSettingsActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
      LeagueManager.deleteLeague(activity.league.leagueId);
      // Finishing comes after the delete, so the screen does not stay open on the deleted league.
      activity.finish();
    }
}
