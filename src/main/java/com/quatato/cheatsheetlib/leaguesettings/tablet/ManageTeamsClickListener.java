/*
 * Opens the team manager screen for the league on display when the manage teams row's edit button
 * is tapped, after logging the tap.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class ManageTeamsClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    
    ManageTeamsClickListener(LeagueSettingsListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "Manage Teams Button Clicked: ");
        Intent myIntent = new Intent(adapter.context, LeagueSettingsTeamManagerActivity.class);
        // The league id travels under the "leagueID" extra, the same key the other screens opened
        // from this list use.
        myIntent.putExtra("leagueID", adapter.activity.league.leagueId);
        adapter.activity.startActivity(myIntent);      
    }
}
