/*
 * Starts the roster spots screen when that row's edit button is tapped. It passes the current
 * league's id under the "leagueID" extra so the screen works on the same league.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Intent;
import android.view.View;

final class RosterSpotsClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    
    RosterSpotsClickListener(LeagueSettingsListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        Intent myIntent = new Intent(adapter.context, LeagueSettingsRosterSpotsActivity.class);
        myIntent.putExtra("leagueID", adapter.activity.league.leagueId);
        adapter.activity.startActivity(myIntent);
    }
}
