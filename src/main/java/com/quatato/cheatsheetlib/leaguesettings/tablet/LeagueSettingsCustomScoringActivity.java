/*
 * Lists the custom scoring groups taken from AppSettings.getCustomScoring() and opens an options
 * screen for the group the user taps. The league is resolved from the "leagueID" extra in the same
 * way as on the other settings screens, and its ID is passed on together with the tapped group's
 * name. Dialogs are keyed by numeric id: 0 renames, 1 resets, 2 deletes and 4 shows custom
 * scoring. onPrepareDialog refreshes the name field each time dialog 0 is shown.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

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

public class LeagueSettingsCustomScoringActivity extends SherlockListActivity {

	LeagueSettingsBasicAdapter adapter;
	
	/**
	 * The league whose ID is forwarded to the options screen. It is null when the intent had no
	 * extras.
	 */
	League league;
	TextView rightText;
	TextView leftText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Settings and database setup run before super.onCreate. The database is initialized only
		// when no user leagues are reported.
		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.league_custom_settings);
		
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String leagueId = extras.getString("leagueID");


			// The active league object is reused when its ID matches the extra; otherwise the
			// league is loaded by ID.
			League results = AppSettings.getActiveLeague();
			if (results.leagueId.equals(leagueId)) {
				this.league = results;
			} else {
				this.league = LeagueManager.loadLeague(leagueId);
			}
		}

		
		leftText = (TextView) findViewById(ViewIds.left_text);
		rightText = (TextView) findViewById(ViewIds.right_text);
		
		// The rows come from the app-wide custom scoring groups, not from the league resolved
		// above.
		adapter = new LeagueSettingsBasicAdapter(this, this, LayoutIds.league_custom_settings, AppSettings.getCustomScoring().groups);
		
		setListAdapter(adapter);
	}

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

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		// The whole inflated view goes to the OK listener, which has to find the text field inside
		// it itself.
		case 0: // edit league name
			
			
			LayoutInflater inflater = LayoutInflater.from(this);
			View textEntryView = inflater.inflate(LayoutIds.alert_dialog_text, null);
			
			return new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_league_name)
			.setView(textEntryView)
			.setPositiveButton(StringIds.alert_dialog_ok, new SaveLeagueNameListener(this, textEntryView))
			.setNegativeButton(StringIds.alert_dialog_cancel, new ScoringDialogCancelListener(this))
			.create();
			
		
		// The OK listener resets and the cancel listener dismisses. No text field is involved, so
		// onPrepareDialog leaves this id alone.
		case 1: // reset league
			return new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_reset_league)
			.setPositiveButton(StringIds.alert_dialog_ok, new ResetDraftListener(this))
			.setNegativeButton(StringIds.alert_dialog_cancel, new ScoringDialogNeutralListener(this)).create();
			
		case 2: // delete league
			return new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_delete_league)
			.setPositiveButton(StringIds.alert_dialog_ok, new DeleteLeagueListener(this))
			.setNegativeButton(StringIds.alert_dialog_cancel, new ScoringDialogDismissListener(this)).create();

		case 4: // custom scoring
			
			
			// The inflater here comes from the application context rather than the activity.
			LayoutInflater inflater2 = (LayoutInflater) getApplicationContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater2.inflate(LayoutIds.league_settings_row,
					(ViewGroup) findViewById(LayoutIds.league_custom_settings));
			return new AlertDialog.Builder(this)
			.setTitle("Custom Scoring Settings")
			.setView(view)
			.setPositiveButton("Enter", new ScoringDialogIgnoreListener(this)).create();


		// Any id not listed yields null, so showing it creates no dialog.
		default:
			return null;

		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		dialog.create(); // its views exist once created (a no-op where showDialog has created it)
		switch (id) {
		
		case 0:
			// Dialog 0 is built once and then cached, so the current league name is written here
			// on every show.
			EditText text = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			text.setText(league.name);
			break;
		}
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// The cast relies on the adapter being backed by ScoringGroup objects, as set up in
		// onCreate.
		ScoringGroup group = (ScoringGroup) l.getItemAtPosition(position);
		
		Log.i("290", "Selected Custom Scoring Group: " + group.title);
		
		Intent scoringOptions = new Intent(LeagueSettingsCustomScoringActivity.this, LeagueSettingsCustomScoringOptionsActivity.class);
		// group.name, not its title, is passed as groupID. The options screen looks the group up
		// again with findGroup using this value.
		scoringOptions.putExtra("groupID", group.name);
		// This dereferences league, so it needs the leagueID extra to have resolved to a league.
		scoringOptions.putExtra("leagueID", league.leagueId.toString());
		startActivity(scoringOptions);
		
	}
}
