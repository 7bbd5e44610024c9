/*
 * Shows one row per ScoringGroup with the group's title as the name. The value column is always
 * left blank. The group list is the same one given to ArrayAdapter, so a position indexes both.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.model.ScoringGroup;

import java.util.ArrayList;

final class LeagueSettingsBasicAdapter extends ArrayAdapter<ScoringGroup> {

	final LeagueSettingsCustomScoringActivity activity;
	private ArrayList<ScoringGroup> settings;
	/**
	 * This is the same activity passed to super as the adapter's context.
	 */
	private LeagueSettingsCustomScoringActivity context;
	
	public LeagueSettingsBasicAdapter(LeagueSettingsCustomScoringActivity ctx, LeagueSettingsCustomScoringActivity c,
			int textViewResourceId, ArrayList groups) {
		super(c, textViewResourceId, groups);
		activity = ctx;
		settings = groups;
		context = c;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated with no parent, so it is not attached here. The ListView adds
			// it.
			v = vi.inflate(LayoutIds.league_settings_basic_row, null);
		}
		TextView name = (TextView)v.findViewById(ViewIds.league_settings_name);
		TextView value = (TextView)v.findViewById(ViewIds.league_settings_value);
		// A recycled row may hold text from another layout use, so the value is cleared on every
		// bind.
		value.setText("");
		name.setText(settings.get(position).title);
		
		return v;
	}
}
