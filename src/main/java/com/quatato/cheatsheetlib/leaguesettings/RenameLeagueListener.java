/*
 * Confirm handler for the rename-league dialog: it copies the EditText's text into the league
 * name, saves the league through LeagueManager and logs the new name.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class RenameLeagueListener implements DialogInterface.OnClickListener {
    final LeagueCustomSettingsActivity activity;
    final EditText nameEdit;

    RenameLeagueListener(LeagueCustomSettingsActivity activity, EditText nameEdit) {
        this.activity = activity;
        this.nameEdit = nameEdit;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        // The text is stored exactly as typed, with no trimming or empty check, so a blank field
        // saves an empty name.
        activity.league.name = nameEdit.getText().toString();
        LeagueManager.saveLeague(activity.league);
        Log.i("LeagueSettingsActivity", activity.league.name);
    }


}
