/*
 * Lists the custom scoring groups held by AppSettings and opens a detail screen for the group
 * tapped, passing the group's name and the league id. onCreate finds the league from the
 * "leagueID" extra, using the active league object when its id matches. The row-tap handler needs
 * that league. The screen also builds rename, reset, delete and scoring dialogs by id, and refills
 * the name field from the league before each showing.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.StringIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringGroup;

public class LeagueSettingsCustomScoringActivity extends  SherlockListActivity {
	ScoringRuleAdapter adapter;
	League league;
	TextView leftText, rightText;

	@Override protected void onCreate(Bundle savedInstanceState) {
		// Settings are initialized, and the database too when no user leagues exist, before
		// super.onCreate and before the active league is read.
		AppSettings.init(this.getApplicationContext());
		
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(this.getApplicationContext());
		}
		
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.league_custom_settings);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
		    String league_id = extras.getString("leagueID");
		    League active_league = AppSettings.getActiveLeague();
		    // A matching id reuses the active league object itself; any other id loads the league
		    // through LeagueManager.
		    if (active_league.leagueId.equals(league_id)) {
		    	league = active_league;
		    }
		    else {
		    	league = LeagueManager.loadLeague(league_id);
		    }
		}
		
		leftText = (TextView) findViewById(ViewIds.left_text);
		rightText = (TextView) findViewById(ViewIds.right_text);

		// Rows come from the custom scoring in AppSettings, not from the league found above. Here
		// the league supplies only its id and its name.
		adapter = new ScoringRuleAdapter(this, this, LayoutIds.league_custom_settings,
				AppSettings.getCustomScoring().groups);

		setListAdapter(adapter);
	}

	@Override protected void onListItemClick(ListView l, View v, int position, long id) {
	    super.onListItemClick(l, v, position, id);
	    // Each row item is a ScoringGroup because the adapter was built from the groups list. Its
	    // title is logged, while its name is sent on as the id.
	    ScoringGroup group = (ScoringGroup) l.getItemAtPosition(position);
	    Log.i("CustomScoring", "Selected Custom Scoring Group: " + group.title);

	    // The options screen gets the group's name as groupID and this league's id as leagueID,
	    // the same extra key this screen reads.
	    Intent intent = new Intent(this, LeagueSettingsCustomScoringOptionsActivity.class);
        intent.putExtra("groupID", group.name);
        intent.putExtra("leagueID", league.leagueId.toString());

        startActivity(intent);
	    
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean retBool = true;
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            finish();
	            break;
	        default:
	            retBool = false;
	            break;
	    }
	    return retBool;
	}
	
	@Override protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Ids map to dialogs as 0 rename, 1 reset, 2 delete and 4 scoring; other ids return null.
		switch (id) {
		case 0:			
			LayoutInflater inflater = LayoutInflater.from(this);
		    final View text_dialog = inflater.inflate(LayoutIds.alert_dialog_text, null);
			
			// The save listener is given the whole inflated dialog view rather than a single field
			// from it.
			dialog = new AlertDialog.Builder(this)
				.setTitle(StringIds.alert_dialog_league_name)
				.setView(text_dialog)
		        .setPositiveButton(StringIds.alert_dialog_ok, new SaveLeagueNameClickListener(LeagueSettingsCustomScoringActivity.this, text_dialog))
		        .setNegativeButton(StringIds.alert_dialog_cancel, new DismissDialogListener(LeagueSettingsCustomScoringActivity.this))
		        .create();
			break;
		case 1:
			dialog = new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_reset_league)
	        .setPositiveButton(StringIds.alert_dialog_ok, new ResetDraftListener(LeagueSettingsCustomScoringActivity.this))
	        .setNegativeButton(StringIds.alert_dialog_cancel, new CancelDialogListener(LeagueSettingsCustomScoringActivity.this))
	        .create();
			break;
		case 2:
			dialog = new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_delete_league)
	        .setPositiveButton(StringIds.alert_dialog_ok, new DeleteLeagueAndFinishListener(LeagueSettingsCustomScoringActivity.this))
	        .setNegativeButton(StringIds.alert_dialog_cancel, new NeutralDialogListener(LeagueSettingsCustomScoringActivity.this))
	        .create();
			break;
		case 4:
			LayoutInflater scoringInflater = (LayoutInflater) getApplicationContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View scoringRow = scoringInflater.inflate(LayoutIds.league_settings_row,
					(ViewGroup) findViewById(LayoutIds.league_custom_settings));
			
			dialog = new AlertDialog.Builder(this)
			.setTitle("Custom Scoring Settings")
			.setView(scoringRow)
			.setPositiveButton("Enter", new IgnoreDialogListener(LeagueSettingsCustomScoringActivity.this))
	        .create();
			break;
		}
		return dialog;
	}
	
	@Override protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		dialog.create(); // its views exist once created (a no-op where showDialog has created it)
		
		// Only the rename dialog is refreshed. Its field is reset to the league's name each time,
		// because onCreateDialog runs just once per id.
		switch (id) {
		case 0:
			EditText editText = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			editText.setText(league.name);
			break;
		}
		
	}
}
