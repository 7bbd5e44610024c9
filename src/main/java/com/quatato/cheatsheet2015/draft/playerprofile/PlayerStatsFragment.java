/*
 * Builds the stats tab of a player profile as a grid of up to five rows. Row 1 holds the column
 * titles of the "profile" ColumnSpec for the player's primary position, row 2 the projected values
 * for 2015, and rows 3 to 5 the actual values for 2014, 2013 and 2012. Each cell is a TextView
 * found by a name built from its row and column, then made visible and filled; cells past the end
 * of a list keep their state from the layout. If the position has no ColumnSpec, the layout is
 * returned unfilled.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.ScoringGroup;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.StatsManager;
import com.quatato.cheatsheetlib.model.ColumnSpec;
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;

public final class PlayerStatsFragment extends Fragment {
    String playerId;
    Player player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerId = (String) getArguments().get("playerId");
        View view = inflater.inflate(R.layout.player_profile_stats, container, false);

        player = DatabaseAdapter.getPlayerById(playerId);

        Log.i("PlayerProfileStats", "get Stats: " + AppSettings.getProjectionStatsSegment());

        // The same spec goes to every stats call, so each row's values line up with the titles by
        // column index.
        ColumnSpec spec = StatsManager.getStatDisplay("profile", player.getPrimaryPosition());
        if (spec != null) {
            ArrayList<String> descriptions = spec.titles;

            ArrayList<Float> thisSeasonStats = StatsManager.getPlayerStatValues(this.playerId, ScoringGroup.PROJECTED,
                    2015, 18, spec);
            ArrayList<Float> lastSeasonStats = StatsManager.getPlayerStatValues(this.playerId, ScoringGroup.ACTUAL, 2014, 18, spec);
            ArrayList<Float> twoSeasonsAgoStats = StatsManager.getPlayerStatValues(this.playerId, ScoringGroup.ACTUAL, 2013, 18, spec);
            ArrayList<Float> threeSeasonsAgoStats = StatsManager.getPlayerStatValues(this.playerId, ScoringGroup.ACTUAL, 2012, 18, spec);

            Log.i("PlayerProfileStats", "stats for player: " + thisSeasonStats);
            Log.i("PlayerProfileStats", "stats for player: " + lastSeasonStats);
            Log.i("PlayerProfileStats", "stats for player: " + twoSeasonsAgoStats);
            Log.i("PlayerProfileStats", "stats for player: " + threeSeasonsAgoStats);


            int index = 0;
            // Cells are found by name, so the title at index 2 goes into the view named
            // profile_stats_row1_2, looked up through getIdentifier in the
            // com.quatato.cheatsheet2015 package.
            for(String entry : descriptions) {
                String viewIdName = "profile_stats_row1_" + index;
                int resID = getResources().getIdentifier(viewIdName, "id", "com.quatato.cheatsheet2015");
                TextView text = (TextView) view.findViewById(resID);
                text.setVisibility(View.VISIBLE);
                text.setText(entry.toUpperCase());
                index++;
            }
            index = 0;
            for(Float entry : thisSeasonStats) {
                String viewIdName = "profile_stats_row2_" + index;
                int resID = getResources().getIdentifier(viewIdName, "id", "com.quatato.cheatsheet2015");
                TextView text = (TextView) view.findViewById(resID);
                text.setVisibility(View.VISIBLE);

                // Only the first projected value is checked against the current season; when it
                // matches, the cell reads PROJ instead of the number, and any other value shows as
                // a number.
                if (index == 0 && entry.intValue() ==  AppSettings.getCurrentSeason() ) {
                    text.setText("PROJ");
                } else {
                    // intValue truncates toward zero, so 12.7 shows as 12 and -0.5 as 0.
                    text.setText(String.valueOf(entry.intValue()));
                }
                index++;
            }
             // Rows 3 to 5 repeat the same fill with the actual values from successively older
             // seasons.
             index = 0;
            for(Float entry : lastSeasonStats) {
                String viewIdName = "profile_stats_row3_" + index;
                int resID = getResources().getIdentifier(viewIdName, "id", "com.quatato.cheatsheet2015");
                TextView text = (TextView) view.findViewById(resID);
                text.setVisibility(View.VISIBLE);
                text.setText(String.valueOf(entry.intValue()));
                index++;
            }
             index = 0;
            for(Float entry : twoSeasonsAgoStats) {
                String viewIdName = "profile_stats_row4_" + index;
                int resID = getResources().getIdentifier(viewIdName, "id", "com.quatato.cheatsheet2015");
                TextView text = (TextView) view.findViewById(resID);
                text.setVisibility(View.VISIBLE);
                text.setText(String.valueOf(entry.intValue()));
                index++;
            }
             index = 0;
            for(Float entry : threeSeasonsAgoStats) {
                String viewIdName = "profile_stats_row5_" + index;
                int resID = getResources().getIdentifier(viewIdName, "id", "com.quatato.cheatsheet2015");
                TextView text = (TextView) view.findViewById(resID);
                text.setVisibility(View.VISIBLE);
                text.setText(String.valueOf(entry.intValue()));
                index++;
            }
        }

        return view;
    }
}
