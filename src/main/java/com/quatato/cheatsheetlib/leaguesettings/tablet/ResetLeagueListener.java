/*
 * On confirmation, resets the league's draft through DraftManager, asks DraftManager for the next
 * pick and stores it, then saves the league.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;

final class ResetLeagueListener implements DialogInterface.OnClickListener
{
    final LeagueCustomSettingsActivity activity;
    ResetLeagueListener(LeagueCustomSettingsActivity leagueCustomSettingsActivity) {
        activity = leagueCustomSettingsActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
      DraftManager.resetLeague(activity.league);
      // Runs after the reset so the next pick is taken from the reset league, and before
      // saveLeague so any change it makes to the league object is saved.
      DraftManager.getAndStoreNextPick(activity.league);
      LeagueManager.saveLeague(activity.league);
    }
}
