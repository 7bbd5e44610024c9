package com.quatato.cheatsheetlib.leaguesettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ericharlow.DragNDrop.DragListener;
import com.ericharlow.DragNDrop.DragNDropListView;
import com.ericharlow.DragNDrop.DropListener;
import com.ericharlow.DragNDrop.RemoveListener;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.StringIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

/**
 * Edit and re-order the teams of a league
 * 
 */
public class LeagueSettingsTeamManagerActivity extends SherlockListActivity {

	League league;
	TeamManagerAdapter adapter;
	
	TextView leftText;
	TextView rightText;
	
	Team selectedTeam;
	public int selectedIndex;
	
	private boolean inFirstRound;

	private int layoutResId;
	private int rowResId;
	  
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppSettings.init(this.getApplicationContext());
		if(!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(this.getApplicationContext());
		}
		
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// leagueId is local here, so only the loaded league is kept.
			String leagueId = extras.getString("leagueID");
			
			// reuse the active league if it is the one requested
			League activeLeague = AppSettings.getActiveLeague();
			// This assumes an active league always exists; league stays null with no extras, and
			// the calls below would then fail.
			if(activeLeague.leagueId.equals(leagueId)) { 
				this.league = activeLeague;
			} else {
				// just load up the league selected
				this.league = LeagueManager.loadLeague(leagueId);
			}
		}
		
		// ok load up the correct layout, different if picks have been made
		if(DraftManager.hasPlayerPicks(league)) {
			layoutResId = LayoutIds.league_custom_settings;
			rowResId = LayoutIds.league_settings_row;
	    } else {
	    	// no picks yet, drag and drop enabled
	    	layoutResId = LayoutIds.league_custom_drag_settings;
			rowResId = LayoutIds.league_settings_drag_delete_row;
	    }
	    setContentView(layoutResId);
	      
		leftText = (TextView) findViewById(ViewIds.left_text);
		rightText = (TextView) findViewById(ViewIds.right_text);
		
		RelativeLayout descriptionLayout = (RelativeLayout) findViewById(ViewIds.description_section);
		TextView descriptionText = (TextView)findViewById(ViewIds.description_text);
		// The description views may be absent from a layout, so the hint is only shown when both
		// are found.
		if(descriptionLayout!=null && descriptionText!=null) {
			descriptionLayout.setVisibility(RelativeLayout.VISIBLE);
			descriptionText.setText("To re-order teams you must reset draft picks");
		}
		
		// This flag is set only while the next pick is in round 1 and is never cleared here.
		if(DraftManager.getNextPick(league).getRound() == 1) {
			inFirstRound = true;
		}
		
		// Build up an Array of team names
		ArrayList<Object> items = new ArrayList<Object>();
		for(Team team : league.getTeams()) {
			items.add(team);
		}
		
		
		// Use our custom row template instead of android.R.layout.simple_list_item_1
	    adapter = new TeamManagerAdapter(this, this,
	        new int[] {rowResId}, // row layout
	        new int[] {ViewIds.league_settings_name},
	        items);
	    setListAdapter(adapter);
		
	    // special handlers for list drag drop
		Log.i("290", "in LeagueSettingsTeamManagerActivity");
		// Drop, remove and drag listeners are attached only to a DragNDropListView with no picks
		// made; the plain layout gets none.
		if(!DraftManager.hasPlayerPicks(league)) { // only allow re-arranging while no picks have been made
			ListView listView = getListView();
		  	if( listView instanceof DragNDropListView) { 
		  		Log.i("290", "in LeagueSettingsTeamManagerActivity 2");
		  		((DragNDropListView)listView).setDropListener(dropListener);
		  		((DragNDropListView)listView).setRemoveListener(removeListener);
		  		((DragNDropListView)listView).setDragListener(dragListener);
		  	}
		}
	} 

	
	
	/////////////////////////////////////////////////////
	// MENU ACTIONS
	/////////////////////////////////////////////////////	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// the item id is the add team dialog's id
		menu.add(0, 7, 0, StringIds.alert_dialog_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
		case android.R.id.home:
			finish(); // navigate to the previous activity in the stack
			break;
		case 7:
			showDialog(7);
			break;
		
		default:
			result = false;
		}

		return result;
	}
	
	
	/////////////////////////////////////////////////////
	// LIST VIEW ACTIONS
	/////////////////////////////////////////////////////
	/**
	 * Remember the selected team and open the edit team name dialog
	 */
	@Override
	  protected void onListItemClick(ListView listView, View view, int position, long id) {
	    super.onListItemClick(listView, view, position, id);
	    
	    Log.i("290", "clicked the table cell: ");
	    
	    // selectedIndex must be set before showDialog, because onPrepareDialog reads it to fill
	    // the name field.
	    selectedIndex = position;
	    showDialog(0);
	}

	
	
	
	
	///////////////////////////////////////////////////
	// LIST VIEW (DRAG N DROP) CALLBACKS
	///////////////////////////////////////////////////
	private DropListener dropListener =
		  new TeamDropListener(this);

	  private RemoveListener removeListener =
		  new TeamRemoveListener(this);

	  private DragListener dragListener =
		  new TeamDragListener(this);
	  
	  
	/////////////////////////////////////////////////////
	// DIALOGS
	/////////////////////////////////////////////////////
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    
	    switch(id) {
	    
	    case 0:
	    	// edit team name dialog
			LayoutInflater factory = LayoutInflater.from(LeagueSettingsTeamManagerActivity.this);
			final View textEntryView = factory.inflate(LayoutIds.alert_dialog_team_name, null);
	    	dialog = new AlertDialog.Builder(LeagueSettingsTeamManagerActivity.this)
	            .setTitle(StringIds.alert_dialog_edit_team_name)
	            .setView(textEntryView)
	            .setPositiveButton(StringIds.alert_dialog_ok, new TeamNameOkClickListener(this, textEntryView))
	            .setNegativeButton(StringIds.alert_dialog_cancel, new TeamNameCancelClickListener(this))
	            .create();
	    	break;
	    	
	    // A reorder is only kept after this confirmation.
	    case 1:
	    	// save team order dialog, the user has to deliberately click save for this to change!
			dialog = new AlertDialog.Builder(LeagueSettingsTeamManagerActivity.this)
	            .setTitle(StringIds.alert_dialog_save_teams)
	            .setPositiveButton(StringIds.alert_dialog_save, new SaveTeamsOkClickListener(this))
	            .setNegativeButton(StringIds.alert_dialog_cancel, new SaveTeamsCancelClickListener(this))
	            .create();
	    	break;
	    	
	    case 6:
	    	// delete team dialog, the user has to deliberately click delete for this to change!
			dialog = new AlertDialog.Builder(LeagueSettingsTeamManagerActivity.this)
	            .setTitle(StringIds.alert_dialog_delete_team)
	            .setPositiveButton(StringIds.alert_dialog_delete, new DeleteTeamOkClickListener(this))
	            .setNegativeButton(StringIds.alert_dialog_cancel, new DeleteTeamCancelClickListener(this))
	            .create();
	    	break;
	    	
	    case 7:
	    	// Add a new team into the league
			dialog = new AlertDialog.Builder(LeagueSettingsTeamManagerActivity.this)
	            .setTitle(StringIds.alert_dialog_add_team)
	            .setPositiveButton(StringIds.alert_dialog_add, new AddTeamOkClickListener(this))
	            .setNegativeButton(StringIds.alert_dialog_cancel, new AddTeamCancelClickListener(this))
	            .create();
	    	break;
	    	
	    // This dialog has only a cancel button, so the user's own team cannot be deleted from
	    // here.
	    case 8:
	    	// shown when trying to delete the user's own team
			dialog = new AlertDialog.Builder(LeagueSettingsTeamManagerActivity.this)
	            .setTitle(StringIds.alert_dialog_delete_myteam)
	            .setNegativeButton(StringIds.alert_dialog_cancel, new DeleteMyTeamCancelClickListener(this))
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
			EditText editText = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			// populate the text entry
			editText.setText(league.getTeams().get(selectedIndex).name);
			break;
		}
	}
}
