/*
 * Click handler for a roster spot row: it opens a number picker dialog that starts at the
 * section's value and is titled with the section's title, and it hands the chosen number to a
 * RosterSpotNumberListener that refers back to this listener.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.View;
import android.widget.TextView;

final class RosterSpotClickListener implements View.OnClickListener {
    final RosterSpotAdapter adapter;
    final TextView valueText;
    final RosterSection section;

    RosterSpotClickListener(RosterSpotAdapter adapter, RosterSection section, TextView valueText) {
        this.adapter = adapter;
        this.section = section;
        this.valueText = valueText;
    }

    @Override
    public void onClick(View v) {
        // The float value is cast to int, so any fraction is dropped: 2.0 or 2.7 both open the
        // picker at 2.
        com.michaelnovakjr.numberpicker.NumberPickerDialog pickerDialog =
                new com.michaelnovakjr.numberpicker.NumberPickerDialog(adapter.context, (int) section.value);
        pickerDialog.setTitle(section.title);
        pickerDialog.setOnNumberSetListener(
                new RosterSpotNumberListener(this));

        pickerDialog.show();

    }


}
