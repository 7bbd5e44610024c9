/*
 * Receives the number picked in the roster spot dialog, writes it into the section and into the
 * row's text view, then updates the league's starters for the section's positions and saves the
 * roster configuration.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;

import com.quatato.cheatsheetlib.data.LeagueManager;

import java.util.ArrayList;

final class RosterSpotNumberListener implements com.michaelnovakjr.numberpicker.NumberPickerDialog.OnNumberSetListener {
    final RosterSpotClickListener clickListener;

    RosterSpotNumberListener(RosterSpotClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onNumberSet(int returnValue) {
        Log.i("290", "Number selected: " + returnValue);
        // The value is set on the section first, so reopening the picker from the same row starts
        // at the new number.
        clickListener.section.value = returnValue;
        clickListener.valueText.setText(Integer.toString(returnValue));
        ArrayList<String> positions = clickListener.section.positions;

        clickListener.adapter.activity.league.setStarters(Integer.valueOf(returnValue), "starters",
                positions);
        LeagueManager.saveRosterConfig(clickListener.adapter.activity.league);
    }
}
