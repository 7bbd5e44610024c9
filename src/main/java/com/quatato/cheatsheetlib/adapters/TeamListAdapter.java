/*
 * Shows each team as a name line and a roster summary. In auction leagues the name carries the
 * remaining budget and a maximum value from the team, and the user's team is blue while others are
 * black. The summary groups the team's players by the slot definitions active for its type and
 * tallies them with CheatSheetUtils.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Team;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;

public final class TeamListAdapter extends ArrayAdapter<Team> {
	private Context context;
	private ArrayList<Team> items;

	public TeamListAdapter(Context context, ArrayList<Team> items) {
		super(context, R.layout.mydraft_results_layout, items);

		this.items = items;
		this.context = context;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.teamlist_row, null);
		}

		Team team = this.items.get(position);
		// The draft format comes from the team's own league.
		League league = team.league;

		TextView textViewTeamName = (TextView) v.findViewById(ViewIds.team_name);

		if (league.draftFormat == DraftFormat.auction) {
			NumberFormat format = NumberFormat.getInstance();
			format.setMinimumFractionDigits(0);
			format.setMaximumFractionDigits(2);
			// Example: a team named Sharks with 45.5 left and a value remaining of 30 reads Sharks
			// ($45.5 | Max: $30); amounts keep up to two decimals and drop trailing zeros.
			textViewTeamName
			        .setText(String.format("%s  ($%s | Max: $%s)", team.name,
			                format.format(team.getRemainingBudget()),
			                format.format(team.getValueRemaining())));
		} else {
			textViewTeamName.setText(team.name);
		}

		if (team.isUserTeam()) {
			textViewTeamName.setTextColor(Color.parseColor("#3399FF"));
		} else {
			textViewTeamName.setTextColor(Color.BLACK);
		}

		TextView teamRosterSummary = (TextView) v.findViewById(ViewIds.position_summary);
		// The same slot definitions feed both the grouping and the tally, so both steps work from
		// one set of slots.
		ArrayList<Map<String, Object>> slotDefinitions = AppSettings.getActiveFilters(team.type);
		teamRosterSummary
		        .setText(CheatSheetUtils.buildPositionTally(CheatSheetUtils.groupPlayersByPosition(team, slotDefinitions),
		                slotDefinitions));

		return v;
	}
}
