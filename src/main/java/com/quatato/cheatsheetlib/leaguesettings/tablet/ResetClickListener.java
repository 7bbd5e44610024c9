/*
 * Opens the owning activity's dialog with id 1 when the reset row's red button, set up by the
 * adapter, is tapped.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    
    ResetClickListener(LeagueSettingsListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {

        adapter.activity.showDialog(1);        
    }
}
