/*
 * Answers a tap on the draft mode row with an alert explaining that the mode can't be changed
 * here. The league is left as it is.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

final class DraftModeClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    
    DraftModeClickListener(LeagueSettingsListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "Draft type button Clicked: ");
        final AlertDialog alertDialog = new AlertDialog.Builder(adapter.context).create();
        alertDialog.setTitle("Cannot Change Draft Mode");
        alertDialog.setMessage("Create a new draft to change draft modes between Snake and Auction.");
        // DraftModeDialogListener's click method is empty, so pressing Ok does no more than close
        // the alert.
        alertDialog.setButton("Ok", new DraftModeDialogListener(this));        
        alertDialog.show();        
    }
}
