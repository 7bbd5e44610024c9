/*
 * Opens a number picker for one roster spot. RosterSpotPickListener later updates the count, its
 * text view and the saved league.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class RosterSpotEditListener implements OnClickListener {

	final RosterSpotsAdapter adapter;
	final RosterSpot spot;
	final TextView countView;

	RosterSpotEditListener(RosterSpotsAdapter a, RosterSpot s, TextView cv) {
		adapter = a;
		spot = s;
		countView = cv;
	}

	public final void onClick(View v) {
		// The picker is built with the adapter's context and the spot's current count.
		com.michaelnovakjr.numberpicker.NumberPickerDialog picker = new com.michaelnovakjr.numberpicker.NumberPickerDialog(adapter.context,
				                                                                                 (int) spot.count);
		// The dialog is titled with the spot's name.
		picker.setTitle(spot.name);
		// The pick listener is given this object so it can reach the spot, the count view and the
		// adapter's activity.
		picker.setOnNumberSetListener(new RosterSpotPickListener(this));
		picker.show();

	}

}
