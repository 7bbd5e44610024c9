/*
 * Shows the league's teams one per row. The user's own team is drawn in blue and the others in
 * black, and each row's position summary is hidden. TeamListFragment supplies the team list, and
 * its activity provides the layout inflater.
 */
package com.quatato.cheatsheet2015;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

final class LeagueTeamAdapter extends ArrayAdapter<Team> {
    private ArrayList<Team> teams;
    final TeamListFragment fragment;
 
    // constructor
    public LeagueTeamAdapter(TeamListFragment teamListFragment, Context context, ArrayList<Team> teams) {
        super(context, R.layout.teamlist_row, R.id.team_name, teams);
        this.fragment = teamListFragment;
        this.teams = teams;
    }
    
    @Override
    public final View getView(int row, View view, ViewGroup parent){
        View rowView = view;

        // A row is inflated only when there is no recycled view to reuse. A reused row gets its
        // text and color set again below, so no old values remain.
        if(rowView == null){
            LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.teamlist_row, null);
        }
 
        Team teamInContext = this.teams.get(row);
       
        TextView teamName = (TextView) rowView.findViewById(R.id.team_name);
        teamName.setText(teamInContext.name);
        
        if (teamInContext.isUserTeam()) {
          teamName.setTextColor(Color.parseColor("#3399FF"));
        } else {
          teamName.setTextColor(Color.BLACK);
        }
        
        TextView positionWeekLabel = (TextView) rowView.findViewById(R.id.position_summary);
        // Hidden on every row, whether freshly inflated or reused.
        positionWeekLabel.setVisibility(View.GONE);
        
        return rowView;
    }
}
