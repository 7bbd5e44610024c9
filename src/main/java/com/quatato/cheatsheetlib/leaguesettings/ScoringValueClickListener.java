/*
 * Saves a custom scoring value typed into the dialog. It hides the keyboard, parses the text as a
 * float, stores it under the dbKey of the activity's editedItem and repopulates the list.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;

final class ScoringValueClickListener implements DialogInterface.OnClickListener {

    ScoringValueClickListener(LeagueSettingsCustomScoringOptionsActivity optionsActivity, View v)
    {
        activity = optionsActivity;
        view = v;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        EditText editText = (EditText)view.findViewById(ViewIds.league_name_edit);
        InputMethodManager imm = (InputMethodManager)activity.getSystemService("input_method");
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        String s = editText.getText().toString();
        // Starts at 0, so a failed parse still saves 0: "abc" or "" saves 0.0, while "2.5" saves
        // 2.5.
        Float value = 0.0f;
        try {
            value = Float.valueOf(s);
        }
        catch(Exception e) {
            Log.e("LeagueSettingsCustomScoringOptionsActivity", "Exception: Invalid value entered for custom scoring");
        }
        finally {
            // Inside finally, so the save and the refresh run whether or not parsing succeeded;
            // editedItem must already be set.
            activity.league.saveCustomScore(value, activity.editedItem.dbKey);
            activity.populateAdapter();
        }
    }

    final LeagueSettingsCustomScoringOptionsActivity activity;
    final View view;
}
