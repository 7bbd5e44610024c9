/*
 * Opens the custom scoring screen for the league whose settings are on display when that row's
 * edit button is tapped.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class CustomScoringClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    
    CustomScoringClickListener(LeagueSettingsListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "League Name Button Clicked: ");
        Intent myIntent = new Intent(adapter.context, LeagueSettingsCustomScoringActivity.class);
        // The league id goes under the "leagueID" extra so the new screen is tied to the same
        // league as this list.
        myIntent.putExtra("leagueID", adapter.activity.league.leagueId);
        adapter.activity.startActivity(myIntent);
    }
}
