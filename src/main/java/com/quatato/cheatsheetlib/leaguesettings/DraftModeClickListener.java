/*
 * Responds to a tap on the draft mode row by showing an alert that the mode cannot be switched
 * between Snake and Auction here, and changes no league setting.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

final class DraftModeClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;

	DraftModeClickListener(LeagueSettingsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Log.i("LeagueCustomSettingsActivity", "Draft type button Clicked: " );
		AlertDialog alert = new AlertDialog.Builder(adapter.contextActivity).create();
		alert.setTitle("Cannot Change Draft Mode");
		alert.setMessage("Create a new draft to change draft modes between Snake and Auction.");
		// The Ok listener does nothing itself, so the tap only closes the alert.
		alert.setButton("Ok", new DraftModeDialogListener(this));
		alert.show();
	}
}
