/*
 * Lists the stored leagues and lets the user add a league with default settings from a button or
 * the action bar. It also offers a confirm dialog for deleting a league. The leagueIds list is
 * shared with the adapter: reloadLeagues refills it from LeagueManager and notifies the adapter.
 * onResume calls reloadLeagues, so changes made on other screens appear when the user returns.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.StringIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeaguePhase;
import com.quatato.cheatsheetlib.model.ScoringType;

import java.util.ArrayList;

public class LeagueManagerActivity extends SherlockListActivity {
	ListView listView;
	LeagueListAdapter adapter;
	View.OnTouchListener touchListener;
    GestureDetector gestureDetector;
    /**
     * This is the same list instance the adapter was built with. It is cleared and refilled, not
     * replaced, so the adapter keeps seeing the current ids.
     */
    ArrayList<String> leagueIds;
    String pendingLeagueId;
    
    
    @Override protected void onCreate(Bundle savedInstanceState) {
    	AppSettings.init(this.getApplicationContext());
		
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(this.getApplicationContext());
		}
    	
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.league_manager);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		leagueIds = new ArrayList<String>();
		adapter = new LeagueListAdapter(this, this, LayoutIds.league_manager, leagueIds);
		setListAdapter(adapter);
		
		listView = getListView();
		
		// The gesture detector and touch listener are created here with this activity; this method
		// does not attach them to a view.
		gestureDetector = new GestureDetector(this, new SwipeGestureListener(this));
        touchListener = new LeagueManagerTouchListener(this);
        
        Button addButton = (Button) findViewById(ViewIds.league_add_button);
        addButton.setOnClickListener(new CreateLeagueClickListener(LeagueManagerActivity.this));
    }
    
    @Override protected void onResume() {
    	super.onResume();
    	reloadLeagues();
    }
    
    // reload the league manager listView
	final void reloadLeagues() {
		leagueIds.clear();
		// Logs each id before the refill, after which LeagueManager.getLeagueIds is called a
		// second time for the data itself.
		for (String league : LeagueManager.getLeagueIds()) {
			Log.i("LEAGUEMANREFRESH", league);
		}
		leagueIds.addAll(LeagueManager.getLeagueIds());
		adapter.notifyDataSetChanged();
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean retBool = true;
	    if (item.getItemId() == android.R.id.home) {
	            finish();
	    } else if (item.getItemId() == ViewIds.create_league) {
	        	// A new league starts with 12 teams and 16 rounds, a snake draft, points scoring
	        	// and the draft phase.
	        	Integer league_size = 12;
        		Integer num_of_rounds = 16;
        		
	        	League league = LeagueManager.createLeague(
	        			"My Fantasy League",
	        			"MFL", league_size, num_of_rounds, LeaguePhase.draft, 
						DraftFormat.snake, ScoringType.ScoringTypePoints, "-1", "custom");
	        	// Appends the league id to keep repeated creations apart; for example, an id of 7
	        	// gives "My Fantasy League 7".
	        	league.name = league.name + " " + league.leagueId;
	        	// Saved after the rename so the stored league carries the suffixed name, then the
	        	// list is reloaded to show it.
	        	LeagueManager.saveLeague(league);
	        	reloadLeagues();
	    } else {
	            retBool = false;
	    }
	    return retBool;
	}
    
    @Override protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 2, the delete confirmation, is built here, and every other id gives null.
		switch (id) {
		case 2: 
			dialog = new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_delete_league)
	        .setPositiveButton(StringIds.alert_dialog_ok, new DeleteLeagueClickListener(LeagueManagerActivity.this))
	        .setNegativeButton(StringIds.alert_dialog_cancel, new NotifyAdapterClickListener(LeagueManagerActivity.this))
	        .create();
			break;
			
		default:
			dialog = null;
			break;
		}
		return dialog;
	}
}
