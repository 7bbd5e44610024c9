/*
 * Stats tab. It loads the player from the "playerId" argument and gets the "profile" column spec
 * for the player's primary position. It fills a grid of TextViews found by resource name. Row 1
 * holds upper-cased column titles, row 2 the 2015 projection values, and rows 3 to 5 actual values
 * for 2014, 2013 and 2012. With no spec the layout is returned unfilled. Each cell is made visible
 * only when filled, so unused cells keep their layout visibility.
 */
package com.quatato.cheatsheet2015.season.playerprofile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.ScoringGroup;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.StatsManager;
import com.quatato.cheatsheetlib.model.ColumnSpec;
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;

public class StatsFragment extends Fragment {
	
    Player player;
	String playerId;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View rootView = browseProfileStats(inflater, container);
	    
		return rootView;
	}


	private View browseProfileStats(LayoutInflater inflater, ViewGroup container) {
		playerId = String.valueOf(this.getArguments().get("playerId"));
		View rootView = inflater.inflate(com.quatato.cheatsheet2015.R.layout.advisor_player_profile_stats, container, false);
		player = DatabaseAdapter.getPlayerById(playerId);
		
		int year;
		
		// The projection segment setting is only logged here; the values below use
		// ScoringGroup.projection.
		Log.i("PlayerProfileStats", "get Stats: " + AppSettings.getProjectionStatsSegment());
		
		int scoringCalc;
		ArrayList<Float> statTotals;
		
		ColumnSpec cs = StatsManager.getStatDisplay("profile", player.getPrimaryPosition());
		ArrayList<String> titles;
		
		if (cs != null) {
			titles = cs.titles;
			
	        year = 2015;
	        scoringCalc = ScoringGroup.projection;
	        
	        statTotals = StatsManager.getPlayerStatValues(playerId, scoringCalc, year, 18, cs);
	        ArrayList<Float> pStats2014 = StatsManager.getPlayerStatValues(playerId, ScoringGroup.actual, 2014, 18, cs);
	        ArrayList<Float> pStats2013 = StatsManager.getPlayerStatValues(playerId, ScoringGroup.actual, 2013, 18, cs);
	        ArrayList<Float> pStats2012 = StatsManager.getPlayerStatValues(playerId, ScoringGroup.actual, 2012, 18, cs);
	        
	        Log.i("PlayerProfileStats", "stats for player: " + statTotals);
	        Log.i("PlayerProfileStats", "stats for player: " + pStats2014);
	        Log.i("PlayerProfileStats", "stats for player: " + pStats2013);
	        Log.i("PlayerProfileStats", "stats for player: " + pStats2012);
			
			int i = 0;
			
			// Column i maps to id "profile_stats_row1_i", e.g. the third title goes to
			// "profile_stats_row1_2". The layout must define one such view per title, or
			// getIdentifier returns 0, findViewById returns null and setVisibility throws.
			for (String currHeaderName : titles) {
				String id = "profile_stats_row1_" + i;
				// The lookup uses a fixed package name, not the running context's package.
				int viewId = this.getResources().getIdentifier(id, "id", "com.quatato.cheatsheet2015");
	
				TextView statRowHeader = (TextView) rootView.findViewById(viewId);
				statRowHeader.setVisibility(View.VISIBLE);
				statRowHeader.setText(currHeaderName.toUpperCase());
			
				i++;
			}
			
			// The index restarts for every row so values line up under the titles of the same
			// column.
			i = 0;
			
			for (Float stat : statTotals) {
				String id = "profile_stats_row2_" + i;
				int viewId = this.getResources().getIdentifier(id, "id", "com.quatato.cheatsheet2015");
	
				TextView val = (TextView) rootView.findViewById(viewId);
				val.setVisibility(View.VISIBLE);
				// Values are truncated toward zero, e.g. 12.7 shows as 12.
				val.setText(String.valueOf(stat.intValue()));
	
				i++;
			}
			
			i = 0;
			
			// Same pattern for the 2014 actual values, written into row 3.
			for (Float stat : pStats2014) {
				String id = "profile_stats_row3_" + i;
				int viewId = this.getResources().getIdentifier(id, "id", "com.quatato.cheatsheet2015");
	
				TextView val = (TextView) rootView.findViewById(viewId);
				val.setVisibility(View.VISIBLE);
				val.setText(String.valueOf(stat.intValue()));
	
				i++;
			}
			
			i = 0;
			
			// 2013 actual values go into row 4.
			for (Float stat : pStats2013) {
				String id = "profile_stats_row4_" + i;
				int viewId = this.getResources().getIdentifier(id, "id", "com.quatato.cheatsheet2015");
	
				TextView val = (TextView) rootView.findViewById(viewId);
				val.setVisibility(View.VISIBLE);
				val.setText(String.valueOf(stat.intValue()));
	
				i++;
			}
			
			i = 0;
			
			// 2012 actual values go into row 5.
			for (Float stat : pStats2012) {
				String id = "profile_stats_row5_" + i;
				int viewId = this.getResources().getIdentifier(id, "id", "com.quatato.cheatsheet2015");
	
				TextView val = (TextView) rootView.findViewById(viewId);
				val.setVisibility(View.VISIBLE);
				val.setText(String.valueOf(stat.intValue()));
	
				i++;
			}
		}
        
		return rootView;
	}
}
