/*
 * Opens a number picker seeded with the league's current teamCount and passes the result to
 * NumOfTeamsPickerListener, which clamps and saves it. valueView is the row's value text, kept so
 * that listener can update it.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.michaelnovakjr.numberpicker.NumberPickerDialog;

final class NumOfTeamsClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    final TextView valueView;
    
    NumOfTeamsClickListener(LeagueSettingsListAdapter adapter, TextView valueView) {
        this.adapter = adapter;
        this.valueView = valueView;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "Num of Teams Clicked: ");
        // teamCount is passed as the starting value, so a null here throws.
        final NumberPickerDialog numPicker = new NumberPickerDialog(adapter.context, adapter.activity.league.teamCount);
        numPicker.setTitle("Num of Teams");
        // The picker listener gets this object so it can reach both the adapter and the row's
        // value text.
        numPicker.setOnNumberSetListener(new NumOfTeamsPickerListener(this));
        numPicker.show();
    }
}
