/*
 * Responds to the league name row's edit button by logging the tap and having the owning activity
 * show its dialog with id 0.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;

final class LeagueNameClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    
    LeagueNameClickListener(LeagueSettingsListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "League Name Button Clicked: ");

                adapter.activity.showDialog(0);        
    }
}
