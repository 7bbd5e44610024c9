/*
 * Lists the scoring items of one custom scoring group for a league and edits their values through
 * dialog 0. onCreate reads the league and group ids from the intent extras, uses the active league
 * when its id matches, otherwise loads the league, and finds the group in the app-wide custom
 * scoring. When dialog 0 is shown, its text field gets the league's own value for editedItem, or
 * the item's default when the league has none.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.StringIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.CustomScore;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringGroup;
import com.quatato.cheatsheetlib.model.ScoringItem;

/**
 * Custom scoring rules
 * 
 */
public class LeagueSettingsCustomScoringOptionsActivity extends SherlockListActivity {

	/**
	 * Both ids come from the intent extras and stay null when the intent has no extras.
	 */
	String leagueId;
	String groupId;
	League league;
	ScoringOptionAdapter adapter;
	ScoringGroup scoringGroup;
	/**
	 * The item whose value dialog 0 edits; onPrepareDialog reads its dbKey and value.
	 */
	ScoringItem editedItem;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// App settings and the database are set up before super.onCreate, so later lookups find
		// their data.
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
			groupId = extras.getString("groupID");
			Log.i("290", "contents of leagueID: " + leagueId);
			Log.i("290", "contents of groupID: " + groupId);
			
			// reuse the active league if it is the one requested
			League activeLeague = AppSettings.getActiveLeague();
			// Reusing the active league object means edits made here are seen by screens holding
			// the same object.
			if(activeLeague.leagueId.equals(leagueId)) { 
				this.league = activeLeague;
			} else {
				// just load up the league selected
				this.league = LeagueManager.loadLeague(leagueId);
			}
		}
		
		scoringGroup = AppSettings.getCustomScoring().findGroup(groupId);
		populateAdapter();
	}
	
	final void populateAdapter() {
		// The activity is passed twice, once as context and once as the owner the adapter calls
		// back.
		adapter = new ScoringOptionAdapter(this, this, LayoutIds.league_custom_settings, scoringGroup.getItems());
	    setListAdapter(adapter);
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
			// Returning false leaves unhandled menu items to other handlers.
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

	
	/////////////////////////////////////////////////////
	// DIALOGS
	/////////////////////////////////////////////////////
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    
	    switch(id) {
	    case 0:
	    	// for editing a custom scoring value
			LayoutInflater factory = LayoutInflater.from(LeagueSettingsCustomScoringOptionsActivity.this);
			final View view = factory.inflate(LayoutIds.alert_dialog_scoring, null);
			
			// Asks for the soft keyboard to be visible so a value can be typed at once.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	    	
	    	dialog = new AlertDialog.Builder(LeagueSettingsCustomScoringOptionsActivity.this)
	            .setTitle(StringIds.alert_dialog_custom_scoring)
	            .setView(view)
	            .setPositiveButton(StringIds.alert_dialog_ok, new ScoringValueClickListener(this, view))
	            .setNegativeButton(StringIds.alert_dialog_cancel, new HideKeyboardClickListener(this, view))
	            .create();
	    	break;
	    
	    }
		
	    return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		dialog.create(); // its views exist once created (a no-op where showDialog has created it)
		
		switch(id) {
		case 0:
			// The scoring dialog layout is searched for the view id named league_name_edit.
			EditText editText = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			Float customValue;
			// editedItem is not assigned in this class, so it must be set before dialog 0 is
			// shown or this line fails.
			CustomScore userScore = this.league.getCustomScore(editedItem.dbKey);
			// A league override wins over the default: with a custom score of 4.0 the field shows
			// "4.0"; with none it shows the item's default, such as "6.0".
			if(userScore != null) {
				customValue = userScore.value;
			} else {
				customValue = editedItem.value;
			}
			editText.setText(Float.toString(customValue));
			// set the cursor at the end of the text
			editText.setSelection(editText.getText().length());
			break;
			
		}
	}
  
}
