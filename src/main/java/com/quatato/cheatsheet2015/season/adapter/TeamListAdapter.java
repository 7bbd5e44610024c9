/*
 * Adapter over league id strings that draws, per row, the user's team name and league name for
 * that league. Each getView reloads the league through LeagueManager, so a row reflects the
 * current roster. Both texts turn grey when the team already holds playerId.
 */
package com.quatato.cheatsheet2015.season.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

public final class TeamListAdapter extends ArrayAdapter<String> {

	private ArrayList<String> leagueIds;
	private String playerId;
	private Context context;
    
	public TeamListAdapter(Context context, ArrayList<String> leagueIds, String playerId) {
		super(context, R.layout.fantasy_team_list, leagueIds);
		this.leagueIds=leagueIds;
		this.playerId = playerId;
		this.context=context;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as-is; a row is inflated only when none is offered, and both
		// text views are reset below either way.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.fantasy_league_row, null);
		}

		League selectedLeague = LeagueManager.loadLeague(leagueIds.get(position));
		Team currentTeam = selectedLeague.getUserTeam();
		
	    // Black marks a team the player can join; grey marks one that already has him, where a tap
	    // in AddPlayerToTeamActivity offers removal instead.
	    int col=Color.BLACK;
	    
	    if (currentTeam.getPlayerIds().contains(String.valueOf(playerId))) {
	    	col = Color.GRAY;
	    }
	    	
		TextView teamName=(TextView)convertView.findViewById(R.id.team_name);
		
		teamName.setText(currentTeam.name);
		teamName.setTextColor(col);
		
		TextView leagueName=(TextView)convertView.findViewById(R.id.league_name);
		
		leagueName.setText(selectedLeague.name);
		leagueName.setTextColor(col);
		
		return convertView;
	}

}
