/*
 * Handles a tap on the auction budget row's edit button by logging it and asking the owning
 * activity to show its dialog with id 6.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;

final class AuctionBudgetClickListener implements View.OnClickListener {
    
    /**
     * The adapter that built the row; through it the listener reaches the activity.
     */
    final LeagueSettingsListAdapter adapter;
    
    AuctionBudgetClickListener(LeagueSettingsListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "Auction Budget Button Clicked: ");
        adapter.activity.showDialog(6);        
    }
}
