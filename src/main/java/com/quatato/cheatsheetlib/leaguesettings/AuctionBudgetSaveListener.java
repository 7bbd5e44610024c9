/*
 * Save handler for the auction budget dialog: it parses the EditText as a float into the league's
 * budget, then persists the league through LeagueManager and logs its name.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class AuctionBudgetSaveListener implements DialogInterface.OnClickListener {
    final EditText budgetEdit;
    final LeagueCustomSettingsActivity activity;

    AuctionBudgetSaveListener(LeagueCustomSettingsActivity activity, EditText budgetEdit) {
        this.activity = activity;
        this.budgetEdit = budgetEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Text that is not a number is not saved.
        try {
            // Float.valueOf accepts forms such as "200", " 200.5 " or "1e3"; an empty field throws
            // NumberFormatException too, so the save and the log are skipped.
            activity.league.budget = Float.valueOf(budgetEdit.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        LeagueManager.saveLeague(activity.league);
        Log.i("LeagueSettingsActivity", activity.league.name);
    }
}
