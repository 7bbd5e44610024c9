/*
 * Hosts a player search: a text field whose edits go to a SearchTextWatcher, above a list backed
 * by a PlayerIdAdapter that starts empty. Tapping a result opens the draft profile screen while
 * the active league is in its draft phase, and the season profile screen otherwise. The action
 * bar's home button closes the screen.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.season.playerprofile.PlayerProfileFragmentTabletActivity;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.PlayerIdAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import java.util.ArrayList;

public class SearchActivity extends SherlockListActivity {
	EditText searchField;
	PlayerIdAdapter resultsAdapter;

	@Override
	protected void onCreate(Bundle savedState)
	{
    	// Settings and, when no user leagues exist, the database are prepared before
    	// super.onCreate.
    	AppSettings.init(getApplicationContext());  
		if (!DatabaseAdapter.hasUserLeagues()) {
			 DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedState);
		
		setContentView(R.layout.search);
		searchField = (EditText) findViewById(R.id.text_field);
		searchField.addTextChangedListener(new SearchTextWatcher(this));
	    getSupportActionBar().setTitle("Player Search");
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The list starts empty, so no results show until text is typed.
		ArrayList<String> emptyList = new ArrayList<String>();
		resultsAdapter = new PlayerIdAdapter(this, R.layout.mydraft_results_layout, emptyList);
		setListAdapter(resultsAdapter);
	}

	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean result = false; 
	        switch( item.getItemId()) { 
	            // Home closes this screen. Every other item returns false and is left unhandled.
	            case android.R.id.home: 
	            	finish();                  
	                result = true;
	                break;   
	    }
	    return result; 
	}
	 @Override 
	 public void onListItemClick(ListView l, View v, int position, long id) {
		 super.onListItemClick(l, v, position, id);
		 // Result items are player id strings, passed on as the "playerID" extra.
		 String playerId = (String) l.getItemAtPosition(position);
		 com.quatato.cheatsheetlib.model.League draft = AppSettings.getActiveLeague();
		 if (draft.phase == com.quatato.cheatsheetlib.model.LeaguePhase.draft) {
			 Intent myIntent = new Intent(this, PlayerProfileFragmentActivity.class);
			 myIntent.putExtra("playerID", playerId);
			 startActivity(myIntent);
			 // Only the draft path sets a slide animation. The season path uses the default
			 // transition.
			 overridePendingTransition(R.anim.slide_in, R.anim.slide_out );
		 } else {
			 Intent myIntent = new Intent(this, PlayerProfileFragmentTabletActivity.class);
			 myIntent.putExtra("playerID", playerId);
			 startActivity(myIntent);
		 }


	 }

}
