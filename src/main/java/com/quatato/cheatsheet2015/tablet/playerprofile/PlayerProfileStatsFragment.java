/*
 * Fills a stats grid for the player: row 1 holds column titles from the "profile" display spec for
 * the player's primary position, and rows 2 to 5 each hold one season's values, newest first.
 * Cells are found by building view id names such as "profile_stats_row3_2", resolving them with
 * getIdentifier, and making them visible. populateStats reads the player field and must be given a
 * view that holds those ids.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.ScoringGroup;
import com.quatato.cheatsheetlib.data.StatsManager;
import com.quatato.cheatsheetlib.model.ColumnSpec;
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;

public class PlayerProfileStatsFragment extends SherlockFragment {
	
	Player player;
	View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		rootView = inflater.inflate(R.layout.player_profile_stats, container,false);
		
		return rootView;
	}
	
	public final void populateStats(View view) {


		Log.i("PlayerProfileStats","get Stats: " + AppSettings.getProjectionStatsSegment());
		ColumnSpec statDisplay = StatsManager.getStatDisplay("profile", player.getPrimaryPosition());
		// Without a display spec for the position, no cell is touched and the grid keeps its
		// layout defaults.
		if(statDisplay != null)
		{
			String playerId = String.valueOf(player.playerId);
			ArrayList<String> columnTitles = statDisplay.titles;
			
			
			//support the last 4 years of data
			  ArrayList<Float> values2015 = StatsManager.getPlayerStatValues(playerId, ScoringGroup.standard, 2015, 18, statDisplay);
			  ArrayList<Float> values2014 = StatsManager.getPlayerStatValues(playerId, ScoringGroup.projected, 2014, 18, statDisplay);
			  ArrayList<Float> values2013 = StatsManager.getPlayerStatValues(playerId, ScoringGroup.projected, 2013, 18, statDisplay);
			  ArrayList<Float> values2012 = StatsManager.getPlayerStatValues(playerId, ScoringGroup.projected, 2012, 18, statDisplay);
			  
			  Log.i("PlayerProfileStats", "stats for player: " + values2015);
			  Log.i("PlayerProfileStats", "stats for player: " + values2014);
			  Log.i("PlayerProfileStats", "stats for player: " + values2013);
			  Log.i("PlayerProfileStats", "stats for player: " + values2012);
			  
			  //now update the column labels
			  int index = 0;
			  for (String columnTitle : columnTitles) {
				  // getIdentifier looks the id up by name within the literal package name; a name
				  // with no matching id gives 0.
				  int resourceId = getResources().getIdentifier("profile_stats_row1_" + index, "id", "com.quatato.cheatsheet2015");
				  TextView txt = (TextView) view.findViewById(resourceId);
				  txt.setVisibility(View.VISIBLE);
				  txt.setText(columnTitle.toString().toUpperCase());
				  index++;
			  }
			  
			  //then update the 2015 values
			  index = 0;
			  for (Float value : values2015) {
				  int resourceId = getResources().getIdentifier("profile_stats_row2_" + index, "id", "com.quatato.cheatsheet2015");
				  TextView txt = (TextView) view.findViewById(resourceId);
				  txt.setVisibility(View.VISIBLE);
				  
				  //label the current season as projected
				  if(index == 0 && value.intValue() == AppSettings.getCurrentSeason().intValue())
				  {
					  txt.setText("PROJ");
				  }
				  else
				  {
					  txt.setText(String.valueOf(value.intValue()));
				  }
				  index++;
			  }		
			  
			  //then update the 2014 values
			  index = 0;
			  // Same pattern as row 2 without the PROJ label, writing to the row 3 ids.
			  for (Float value : values2014) {
				  int resourceId = getResources().getIdentifier("profile_stats_row3_" + index, "id", "com.quatato.cheatsheet2015");
				  TextView txt = (TextView) view.findViewById(resourceId);
				  txt.setVisibility(View.VISIBLE);
				  txt.setText(String.valueOf(value.intValue()));
				  index++;
			  }				  
			  
			  //then update the 2013 values
			  index = 0;
			  for (Float value : values2013) {
				  int resourceId = getResources().getIdentifier("profile_stats_row4_" + index, "id", "com.quatato.cheatsheet2015");
				  TextView txt = (TextView) view.findViewById(resourceId);		  
				  txt.setVisibility(View.VISIBLE);
				  txt.setText(String.valueOf(value.intValue()));
				  index++;
			  }				  
			  
			  //then update the 2012 values
			  
			  index = 0;
			  for (Float value : values2012) {
				  int resourceId = getResources().getIdentifier("profile_stats_row5_" + index, "id", "com.quatato.cheatsheet2015");
				  TextView txt = (TextView) view.findViewById(resourceId);	
				  txt.setVisibility(View.VISIBLE);
				  txt.setText(String.valueOf(value.intValue()));
				  index++;
			  }			
		}
	}
}
