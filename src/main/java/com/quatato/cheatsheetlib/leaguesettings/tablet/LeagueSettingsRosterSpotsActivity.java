/*
 * Tablet screen listing a league's roster spots. onCreate prepares AppSettings and the database
 * and resolves the league from the leagueID extra. buildRosterGroups then turns the first two
 * sections of the app's starter limits into RosterSpot rows, filtered by the league's includeIdp
 * and combineWrTe flags, with each row's count read from the league. RosterSpotsAdapter shows the
 * rows, and tapping a row does nothing beyond the base list behaviour.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;

import java.util.ArrayList;
import java.util.Map;

public class LeagueSettingsRosterSpotsActivity extends SherlockListActivity {

    /**
     * Stays null unless onCreate finds extras; buildRosterGroups dereferences it, so launching
     * without extras throws NullPointerException.
     */
    League league;
    String leagueId;
    RosterSpotsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppSettings is set up before the database check and before super.onCreate, since the
        // league lookup below reads the active league from it.
        AppSettings.init(getApplicationContext());
        if(!DatabaseAdapter.hasUserLeagues()) {
            DatabaseAdapter.initialize(getApplicationContext());
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.league_custom_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            leagueId = extras.getString("leagueID");
            Log.i("290", "contents of leagueID: " + leagueId);
            // When the ids match, the active league object is reused, so this screen works on the
            // same instance the rest of the app holds; otherwise the league is loaded by id.
            League activeLeague = AppSettings.getActiveLeague();
            if(activeLeague.leagueId.equals(leagueId)) {
                league = activeLeague;
            }
            else {
                league = LeagueManager.loadLeague(leagueId);
            }
        }
        // Built only after league is resolved, since every row's count comes from it.
        ArrayList<RosterSpot> items = buildRosterGroups();

        adapter = new RosterSpotsAdapter(this, this, LayoutIds.league_custom_settings, items);
        setListAdapter(adapter);
    }


    /**
     * Only the action bar home item is handled, by closing this screen; every other item returns
     * false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
        }
        return handled;
    }

    /**
     * Reads the first two "sections" entries of the starter limits. Fewer than two entries
     * throws IndexOutOfBoundsException. Each filter item becomes a RosterSpot that carries its
     * group's title as label.
     */
    private ArrayList<RosterSpot> buildRosterGroups() {
        ArrayList<RosterSpot> items = new ArrayList<RosterSpot>();

        // build rostergroups
        ArrayList<Map<String,Object>> rosterGroups = (ArrayList) AppSettings.getStarterLimits().get("sections");

        Map rosterGroup1 = rosterGroups.get(0);
        String rosterGroup1Label = (String) rosterGroup1.get("title");
        ArrayList<Map<String,Object>> rosterGroupSections = (ArrayList) rosterGroup1.get("items");
        Log.i("290", "rosterGroupSections: " + rosterGroupSections);
        for(Map values : rosterGroupSections) {
            RosterSpot item = new RosterSpot(this);
            item.name = (String) values.get("title");
            item.positions = (ArrayList<String>) values.get("positions");
            // The key comes from the item's own "sections" value, not from its group.
            item.key = (String) values.get("sections");
            Log.i("RosterSpots", "roster value from league: "+ league.slotConfig);
            // The joined position list is the key getStarters reads with the "starters" kind. For
            // example, the WR and TE list reads the combined count that CombinedWrTeToggleListener
            // sets.
            String positionString = CheatSheetUtils.joinSorted(item.positions);
            Log.i("RosterSpots", "position array: "+ positionString);
            item.count = league.getStarters(positionString, "starters");
            item.label = rosterGroup1Label;
            // Groups with non-standard positions are listed only when league.includeIdp is set.
            if (league.includeIdp || !AppSettings.hasNonStandardPosition(item.positions)) {
                Boolean combined = (Boolean) values.get("showCombinedWRTE");
                // An item carrying "showCombinedWRTE" is kept only when that flag equals
                // league.combineWrTe. This lets the combined and split WR/TE rows replace each
                // other.
                if (combined != null) {
                    if (combined != league.combineWrTe) {
                        continue;
                    }
                }
                items.add(item);
            }
        }

        // The second group repeats the first loop's reading and filtering. Its rows follow all of
        // the first group's rows and carry the second group's title as label.
        Map rosterGroup2 = rosterGroups.get(1);
        Log.i("LeagueSettingsRosterSpots", "rosterGroup2: " + rosterGroup2);
        String rosterGroup2Label = (String) rosterGroup2.get("title");
        rosterGroupSections = (ArrayList) rosterGroup2.get("items");
        Log.i("LeagueSettingsRosterSpots", "rosterGroupSections: " + rosterGroupSections);
        for (Map values : rosterGroupSections) {
            RosterSpot item = new RosterSpot(this);
            item.name = (String) values.get("title");
            item.positions = (ArrayList<String>) values.get("positions");
            item.key = (String) values.get("sections");
            Log.i("RosterSpots", "roster value from league: "+ league.slotConfig);
            String positionString = CheatSheetUtils.joinSorted(item.positions);
            Log.i("RosterSpots", "position array: " + positionString);
            item.count = league.getStarters(positionString, "starters");
            item.label = rosterGroup2Label;
            if (league.includeIdp || !AppSettings.hasNonStandardPosition(item.positions)) {
                Boolean combined = (Boolean) values.get("showCombinedWRTE");
                if (combined != null) {
                    if (combined != league.combineWrTe) {
                        continue;
                    }
                }
                items.add(item);
            }
        }

        return items;

    }

    /**
     * Only the base handler runs, so tapping a row changes nothing here.
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

    }


}
