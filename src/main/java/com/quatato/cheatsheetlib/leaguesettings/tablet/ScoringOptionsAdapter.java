/*
 * Shows one row per ScoringItem with its title and the value in effect. A league's custom score
 * wins over the item's default. Each row's edit button starts editing that item, and a save
 * reloads the options so the new value shows.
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
import com.quatato.cheatsheetlib.model.CustomScore;
import com.quatato.cheatsheetlib.model.ScoringItem;

import java.util.ArrayList;

final class ScoringOptionsAdapter extends ArrayAdapter<ScoringItem> {

	final LeagueSettingsCustomScoringOptionsActivity activity;
	private ArrayList<ScoringItem> options;
	/**
	 * This is the same activity given to super as the adapter's context.
	 */
	private LeagueSettingsCustomScoringOptionsActivity context;

	public ScoringOptionsAdapter(LeagueSettingsCustomScoringOptionsActivity ctx, LeagueSettingsCustomScoringOptionsActivity c, int textViewResourceId,
			ArrayList o) {
		super(c, textViewResourceId, o);
		activity = ctx;
		options = o;
		context = c;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.league_settings_row, null);
		}
		ScoringItem o = options.get(position);
		TextView nameView = (TextView)v.findViewById(ViewIds.league_settings_name);
		TextView valueView = (TextView)v.findViewById(ViewIds.league_settings_value);
		nameView.setText(o.title);
		// A null result means the league has no custom score for this key.
		CustomScore s = activity.league.getCustomScore(o.dbKey);
		// For example, a default of 1.0 with a custom 0.5 shows "0.5", and with no custom score it
		// shows "1.0".
		Float value = s != null ? s.value : o.value;
		valueView.setText(Float.toString(value));
		Button editButton = (Button)v.findViewById(ViewIds.league_settings_edit_button);
		// A new handler is made on each bind so a recycled row edits the item it now shows.
		editButton.setOnClickListener(new ScoringOptionEditListener(this, o));

		return v;
	}
}
