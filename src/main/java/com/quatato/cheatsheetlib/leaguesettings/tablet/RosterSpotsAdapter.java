/*
 * Shows one row per RosterSpot with its name and its count as a whole number. Each row's edit
 * button opens a picker that changes that spot. The spot list is the same one given to
 * ArrayAdapter.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;

import java.util.ArrayList;

final class RosterSpotsAdapter extends ArrayAdapter<RosterSpot> {

	final LeagueSettingsRosterSpotsActivity activity;
	private ArrayList<RosterSpot> spots;
	/**
	 * RosterSpotEditListener builds its picker dialog with this context.
	 */
	LeagueSettingsRosterSpotsActivity context;

	public RosterSpotsAdapter(LeagueSettingsRosterSpotsActivity ctx, LeagueSettingsRosterSpotsActivity c, int textViewResourceId,
			ArrayList s) {
		super(c, textViewResourceId, s);
		activity = ctx;
		spots = s;
		context = c;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.league_settings_row, null);
		}
		RosterSpot o = spots.get(position);
		TextView nameView = (TextView)v.findViewById(ViewIds.league_settings_name);
		TextView valueView = (TextView)v.findViewById(ViewIds.league_settings_value);
		nameView.setText(o.name);
		// The float count is cut to an int for display, so 2.0 shows "2" and 2.7 would show "2".
		int value = (int)o.count;
		valueView.setText(Integer.toString(value));
		Button editButton = (Button)v.findViewById(ViewIds.league_settings_edit_button);
		// The value view is passed in so that a picked number updates this row's text directly,
		// with no adapter refresh.
		editButton.setOnClickListener(new RosterSpotEditListener(this, o, valueView));

		return v;
	}
}
