package com.quatato.cheatsheetlib.leaguesettings;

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

/**
 * Number of starters for each roster position
 */
public class LeagueSettingsRosterSpotsActivity extends SherlockListActivity {

	String leagueId;
	League league;
	RosterSpotAdapter adapter;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Initialisation comes before super.onCreate for the same reason as the other settings
		// screens: the league lookup below depends on it.
		AppSettings.init(this.getApplicationContext());
		if(!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(this.getApplicationContext());
		}
		
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.league_custom_settings);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			leagueId = extras.getString("leagueID");
			Log.i("290", "contents of leagueID: " + leagueId);
			
			// reuse the active league if it is the one requested
			League activeLeague = AppSettings.getActiveLeague();
			if(activeLeague.leagueId.equals(leagueId)) { 
				this.league = activeLeague;
			} else {
				// just load up the league selected
				this.league = LeagueManager.loadLeague(leagueId);
			}
		}
		
		ArrayList<RosterSection> sections = this.buildRosterSections();
		
		adapter = new RosterSpotAdapter(this, this, LayoutIds.league_custom_settings, sections);
	    setListAdapter(adapter);
	}
	/**
	 * This builds the rows from the first two groups of the starter limits "sections" list. Both
	 * must exist or get fails, and any later groups are ignored.
	 */
	private ArrayList<RosterSection> buildRosterSections() {
		ArrayList<RosterSection> sections = new ArrayList<RosterSection>();
		
		// build the roster list from the starter limits
		@SuppressWarnings("unchecked")
		ArrayList<Map<String, Object>> rosterGroups = (ArrayList<Map<String, Object>>) (AppSettings.getStarterLimits().get("sections"));
		
		Map<String, Object> rosterGroup;
		String groupTitle;
		ArrayList<Map<String, Object>> rosterGroupSections;
		
		Map<String, Object> rosterItemSection;
		// first roster group
		rosterGroup = rosterGroups.get(0);
		groupTitle = (String) rosterGroup.get("title");
		rosterGroupSections = (ArrayList<Map<String, Object>>) (rosterGroup.get("items"));
		
		Log.i("290", "rosterGroupSections: " + rosterGroupSections);
		for(int rosterItemIndex=0; rosterItemIndex<rosterGroupSections.size(); rosterItemIndex++) {
			rosterItemSection = rosterGroupSections.get(rosterItemIndex);
			RosterSection newSection = new RosterSection(this);
			newSection.title = (String) rosterItemSection.get("title");
			newSection.positions = (ArrayList<String>) rosterItemSection.get("positions");
			// The section key is read from the "sections" entry of each item, not from a "key"
			// entry.
			newSection.key = (String) rosterItemSection.get("sections");
			
			Log.i("RosterSpots", "roster value from league: " + this.league.slotConfig);
			
			// Fetch what is currently set for the league for these positions
			String positionsToSort = CheatSheetUtils.joinSorted(newSection.positions);
			Log.i("RosterSpots", "position array: " + positionsToSort);
			newSection.value = this.league.getStarters(positionsToSort, "starters");
			newSection.description = groupTitle;
			
			// Don't show non-standard positions unless the league's includeIdp setting is on
			if(this.league.includeIdp || !AppSettings.hasNonStandardPosition(newSection.positions)) {
				// items flagged with showCombinedWRTE only show when the flag matches the league's setting
				Boolean showCombined = (Boolean) rosterItemSection.get("showCombinedWRTE");
				// A missing flag always shows the item; otherwise it must equal combineWrTe, so
				// WR/TE combined and split rows are never both listed.
				if(showCombined == null || showCombined == this.league.combineWrTe) {
					sections.add(newSection);
				}
			}
		}
		
		// second roster group
		rosterGroup = rosterGroups.get(1);
		Log.i("LeagueSettingsRosterSpots", "rosterGroup2: " + rosterGroup);
		groupTitle = (String) rosterGroup.get("title");
		rosterGroupSections = (ArrayList<Map<String, Object>>) (rosterGroup.get("items"));
		
		Log.i("LeagueSettingsRosterSpots", "rosterGroupSections: " + rosterGroupSections);
		for(int rosterItemIndex=0; rosterItemIndex<rosterGroupSections.size(); rosterItemIndex++) {
			rosterItemSection = rosterGroupSections.get(rosterItemIndex);
			RosterSection newSection = new RosterSection(this);
			newSection.title = (String) rosterItemSection.get("title");
			newSection.positions = (ArrayList<String>) rosterItemSection.get("positions");
			newSection.key = (String) rosterItemSection.get("sections");
			
			Log.i("RosterSpots", "roster value from league: " + this.league.slotConfig);
			
			// Fetch what is currently set for the league for these positions
			String positionsToSort = CheatSheetUtils.joinSorted(newSection.positions);
			Log.i("RosterSpots", "position array: " + positionsToSort);
			newSection.value = this.league.getStarters(positionsToSort, "starters");
			newSection.description = groupTitle;
			
			// Don't show non-standard positions unless the league's includeIdp setting is on
			if(this.league.includeIdp || !AppSettings.hasNonStandardPosition(newSection.positions)) {
				// items flagged with showCombinedWRTE only show when the flag matches the league's setting
				Boolean showCombined = (Boolean) rosterItemSection.get("showCombinedWRTE");
				if(showCombined == null || showCombined == this.league.combineWrTe) {
					sections.add(newSection);
				}
			}
		}
		
		return sections;
	}
	
	
	/////////////////////////////////////////////////////
	// MENU ACTIONS
	/////////////////////////////////////////////////////	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
		case android.R.id.home:
			finish(); // navigate to the previous activity in the stack
			break;
		
		default:
			result = false;
		}

		return result;
	}
	
	
	/////////////////////////////////////////////////////
	// LIST VIEW ACTIONS
	/////////////////////////////////////////////////////
	@Override
	  protected void onListItemClick(ListView listView, View view, int position, long id) {
	    super.onListItemClick(listView, view, position, id);
	}

  
}
