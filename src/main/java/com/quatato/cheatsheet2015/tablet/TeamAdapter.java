/*
 * Builds one teamlist_row per league team, showing only the team name, with the user's own team
 * coloured blue.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

final class TeamAdapter extends ArrayAdapter<Team> {
	
	final TeamListFragment f;
	private ArrayList<Team> teams;

	public TeamAdapter(TeamListFragment teamListFragment, Context context, ArrayList<Team> teams) {
		super(context, R.layout.teamlist_row, R.id.team_name, teams);
		this.f = teamListFragment;
		this.teams = teams;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;
		
		// A non-null convertView is a recycled row, and teamlist_row is inflated only when there
		// is none, so every row property must be set on each call.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)f.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.teamlist_row, null);
		}
		
		Team team = teams.get(position);

		TextView tt = (TextView) v.findViewById(R.id.team_name);
		tt.setText(team.name); 
		
		// Both branches set the colour so that a recycled row never keeps the previous team's
		// colour.
		if (team.isUserTeam()) {
			tt.setTextColor(Color.parseColor("#3399FF"));
		} else {
			tt.setTextColor(Color.BLACK);
		}
		
		TextView bs = (TextView) v.findViewById(R.id.position_summary);
		// The position summary is hidden in every row of this list.
		bs.setVisibility(View.GONE);
		return v;
	}
}
