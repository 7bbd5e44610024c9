/*
 * Opens a number picker seeded with the league's current roundCount and hands the chosen number to
 * NumOfRoundsPickerListener, which limits and saves it. valueView is the row's value text, kept
 * here so that listener can update it.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.michaelnovakjr.numberpicker.NumberPickerDialog;

final class NumOfRoundsClickListener implements View.OnClickListener {
    
    final LeagueSettingsListAdapter adapter;
    final TextView valueView;
    
    NumOfRoundsClickListener(LeagueSettingsListAdapter adapter, TextView valueView) {
        this.adapter = adapter;
        this.valueView = valueView;
    }
    
    @Override
    public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "Num of Rounds Clicked: ");
        // roundCount is passed as the starting value, so a null here throws.
        final NumberPickerDialog numPicker = new NumberPickerDialog(adapter.context, adapter.activity.league.roundCount);
        numPicker.setTitle("Num of Rounds");
        // The picker listener gets this object so it can reach both the adapter and the row's
        // value text.
        numPicker.setOnNumberSetListener(new NumOfRoundsPickerListener(this));
        numPicker.show();
    }
}
