/*
 * Dialog button handler for a custom scoring value. It hides the keyboard and parses the typed
 * text as a float. It saves the result under the edited item's dbKey, then reloads the options
 * list.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;

final class SaveScoringValueListener implements DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringOptionsActivity activity;
	final View view;
	
	SaveScoringValueListener(LeagueSettingsCustomScoringOptionsActivity ctx, View v) {
		activity = ctx;
		view = v;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		EditText customValue = (EditText)view.findViewById(ViewIds.league_name_edit);
		InputMethodManager mgr = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(customValue.getWindowToken(), 0);
		String raw = customValue.getText().toString();
		// This default is what gets saved when parsing fails.
		Float newValue = 0f;
		try {
			// For example, "1.5" becomes 1.5, while "abc" or an empty field throws and leaves 0.
			newValue = Float.valueOf(raw);
		} catch (Exception e) {
			Log.e("LeagueSettingsCustomScoringOptionsActivity", "Exception: Invalid value entered for custom scoring");
		} finally {
			// This runs in finally, so a bad entry is still saved as 0 and the list reloaded.
			// editedItem must have been set before the dialog opened.
			activity.league.saveCustomScore(newValue, activity.editedItem.dbKey);
			activity.reloadOptions();
		}

	}

}
