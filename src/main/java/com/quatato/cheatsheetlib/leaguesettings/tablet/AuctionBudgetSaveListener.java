/*
 * Saves the auction budget typed into a dialog field to the league of
 * LeagueCustomSettingsActivity, then persists the whole league with LeagueManager.saveLeague.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.quatato.cheatsheetlib.data.LeagueManager;

/**
 * Parses the input as a float and saves it to budget.
 */
final class AuctionBudgetSaveListener implements DialogInterface.OnClickListener
{
    final LeagueCustomSettingsActivity activity;
    final EditText input;
    AuctionBudgetSaveListener(LeagueCustomSettingsActivity leagueCustomSettingsActivity, EditText edittext) {
        activity = leagueCustomSettingsActivity;
      input = edittext;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
      // Non-numeric or empty input is not saved.
      try {
        // For input "200" the budget becomes 200.0. For "" or "abc" the parse throws before the
        // assignment, so the old budget stays in place.
        activity.league.budget = Float.valueOf(input.getText().toString());
      } catch (NumberFormatException e) {
        return;
      }
      LeagueManager.saveLeague(activity.league);
      Log.i("LeagueSettingsActivity", activity.league.playerUniverse);
    }
}
