/*
 * Shows the scoring items of one custom scoring group and edits one item's value in a dialog. The
 * group is found by the "groupID" extra through findGroup, and the league is resolved from
 * "leagueID" like on the other settings screens. reloadOptions builds a fresh adapter over the
 * group's current items. Before dialog 0 is shown, editedItem must be set, because onPrepareDialog
 * reads its key and default value.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

public class LeagueSettingsCustomScoringOptionsActivity extends SherlockListActivity {

	String leagueId;
	String groupId;
	
	League league;
	
	ScoringGroup group;
	/**
	 * The item the edit dialog works on. onPrepareDialog dereferences it, so it must be assigned
	 * before dialog 0 is shown.
	 */
	ScoringItem editedItem;
	
	ScoringOptionsAdapter optionsAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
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

			League results = AppSettings.getActiveLeague();
			if (results.leagueId.equals(leagueId)) {
				this.league = results;
			} else {
				this.league = LeagueManager.loadLeague(leagueId);
			}
		}
		
		// The group is looked up by the name sent as groupID. The result is used below without a
		// null check.
		group = AppSettings.getCustomScoring().findGroup(groupId);
		
		reloadOptions();
	}
	
	final void reloadOptions() {
		// A new adapter is created on each call instead of notifying the old one. The list then
		// reflects group.getItems() as it is right now.
		optionsAdapter = new ScoringOptionsAdapter(this, this, LayoutIds.league_custom_settings, group.getItems());
		
		setListAdapter(optionsAdapter);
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
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		case 0: // edit scoring value

			LayoutInflater inflater = LayoutInflater.from(this);
			View textEntryView = inflater.inflate(LayoutIds.alert_dialog_scoring, null);

			// The OK and cancel listeners both receive the inflated view so they can reach its
			// text field.
			return new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_custom_scoring)
			.setView(textEntryView)
			.setPositiveButton(StringIds.alert_dialog_ok, new SaveScoringValueListener(this, textEntryView))
			.setNegativeButton(StringIds.alert_dialog_cancel, new HideKeyboardListener(this, textEntryView)).create();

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
			
			EditText text = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			
			
			// The league's own custom score for this item's dbKey takes precedence. For example,
			// an override of 6 shows "6.0", and with no override an item value of 4 shows "4.0".
			CustomScore score = league.getCustomScore(editedItem.dbKey);
			if (score != null) text.setText(Float.toString(score.value));
			else text.setText(Float.toString(editedItem.value));
			
			// This places the cursor after the last character, so "6.0" puts it at index 3 and
			// typing appends.
			text.setSelection(text.getText().length());
			break;
		}
	}
}
