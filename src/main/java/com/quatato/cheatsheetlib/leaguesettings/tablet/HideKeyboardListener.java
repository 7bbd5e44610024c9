/*
 * Dialog button handler that hides the soft keyboard opened for the league name edit field inside
 * the given dialog view.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;

final class HideKeyboardListener implements DialogInterface.OnClickListener {

	final LeagueSettingsCustomScoringOptionsActivity activity;
	final View view;
	
	HideKeyboardListener(LeagueSettingsCustomScoringOptionsActivity ctx, View v) {
		activity = ctx;
		view = v;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		// The view must be the content view that holds league_name_edit. Otherwise customValue is
		// null and getWindowToken throws.
		EditText customValue = (EditText)view.findViewById(ViewIds.league_name_edit);
		InputMethodManager mgr = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 hides the keyboard whether it was opened implicitly or forced.
		mgr.hideSoftInputFromWindow(customValue.getWindowToken(), 0);
	}

}
