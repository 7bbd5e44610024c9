/*
 * Handles a tap on the auction budget row's edit button by logging it and asking the settings
 * activity to show its managed dialog with id 6.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;

final class AuctionBudgetClickListener implements View.OnClickListener {
	LeagueSettingsAdapter adapter;

	AuctionBudgetClickListener(LeagueSettingsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {		
		Log.i("LeagueCustomSettingsActivity", "Auction Budget Button Clicked: " );
		adapter.settingsActivity.showDialog(6);
	}
}
