/*
 * Shows the editable settings of one league as a list and builds the dialogs that rename, reset or
 * delete it, set custom scoring, pick the draft mode and enter the auction budget. onCreate finds
 * the league from the "leagueID" extra, using the active league object when the id matches. It
 * then builds the row list, whose fourth row depends on the draft format. Each dialog is built
 * once per id in onCreateDialog and refilled from the league in onPrepareDialog before it is
 * shown, so its field shows the current name or budget.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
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
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;

import java.util.ArrayList;

public class LeagueCustomSettingsActivity extends SherlockListActivity {
	LeagueSettingsAdapter adapter;
	/**
	 * Set in onCreate and read later by the dialogs to prefill the name and the budget.
	 */
	League league;
	TextView leftText, rightText;

	@Override protected void onCreate(Bundle savedInstanceState) {
		// Settings are set up, and the database too when no user leagues are found, before the
		// lookup below reads the active league.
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
		    // When the requested id matches the active league, that same object is used. Edits
		    // made here then act on what AppSettings returns, not on a separate copy loaded from
		    // storage.
		    if (active_league.leagueId.equals(league_id)) {
		    	league = active_league;
		    }
		    else {
		    	league = LeagueManager.loadLeague(league_id);
		    }
		}
		
		leftText = (TextView) findViewById(ViewIds.left_text);
		rightText = (TextView) findViewById(ViewIds.right_text);
		
		// The adapter shows rows in this order. There are always eleven rows, and only the fourth
		// changes with the draft format.
		ArrayList<LeagueSettingItem> createOptions = new ArrayList<LeagueSettingItem>();
		createOptions.add(LeagueSettingItem.LeagueName);
		createOptions.add(LeagueSettingItem.DraftMode);
		createOptions.add(LeagueSettingItem.NumOfRounds);
		// A non-auction league gets a mock draft row, while an auction league gets an auction
		// budget row in that slot instead.
		if (league.draftFormat != DraftFormat.auction) {
			createOptions.add(LeagueSettingItem.MockDraft);
		}
		else {
			createOptions.add(LeagueSettingItem.AuctionBudget);
		}
		createOptions.add(LeagueSettingItem.NumOfTeams);
		createOptions.add(LeagueSettingItem.ManageTeams);
		
		createOptions.add(LeagueSettingItem.CustomScoring);
		createOptions.add(LeagueSettingItem.WRTE);
		createOptions.add(LeagueSettingItem.IDP);
		createOptions.add(LeagueSettingItem.RosterSpots);
		
		createOptions.add(LeagueSettingItem.Reset);
		
		adapter = new LeagueSettingsAdapter(this, this, LayoutIds.league_custom_settings, createOptions);
		setListAdapter(adapter);
	}

	@Override protected void onListItemClick(ListView l, View v, int position, long id) {
	    super.onListItemClick(l, v, position, id);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Returns true only for the home button, which closes this screen. Other items return
	    // false so they can be handled elsewhere.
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
		// Ids map to dialogs as 0 rename, 1 reset, 2 delete, 4 custom scoring, 5 draft mode and 6
		// auction budget. Any other id, such as 3, returns null.
		switch (id) {
		case 0:			
			LayoutInflater inflater = LayoutInflater.from(this);
		    // Inflated with no parent view; the builder below attaches it as the dialog's content.
		    final View text_dialog = inflater.inflate(LayoutIds.alert_dialog_text, null);
		    TextView dialogText = (TextView) text_dialog.findViewById(ViewIds.league_name_view);

			dialogText.setText("Edit Name");
			
			final EditText editText = (EditText) text_dialog.findViewById(ViewIds.league_name_edit);
			editText.setText(league.name);
			
			// The rename listener gets the EditText itself rather than its current text, so it can
			// read whatever was typed when OK is pressed.
			dialog = new AlertDialog.Builder(this)
				.setTitle(StringIds.alert_dialog_league_name)
				.setView(text_dialog)
		        .setPositiveButton(StringIds.alert_dialog_ok, new RenameLeagueListener(LeagueCustomSettingsActivity.this, editText))
		        .setNegativeButton(StringIds.alert_dialog_cancel, new DismissClickListener(LeagueCustomSettingsActivity.this))
		        .create();
			break;
		case 1:
			dialog = new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_reset_league)
	        .setPositiveButton(StringIds.alert_dialog_ok, new ResetLeagueListener(LeagueCustomSettingsActivity.this))
	        .setNegativeButton(StringIds.alert_dialog_cancel, new ResetLeagueCancelListener(LeagueCustomSettingsActivity.this))
	        .create();
			break;
		case 2:
			dialog = new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_delete_league)
	        .setPositiveButton(StringIds.alert_dialog_ok, new DeleteLeagueListener(LeagueCustomSettingsActivity.this))
	        .setNegativeButton(StringIds.alert_dialog_cancel, new DeleteLeagueCancelListener(LeagueCustomSettingsActivity.this))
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
			.setPositiveButton("Enter", new CustomScoringEnterListener(LeagueCustomSettingsActivity.this))
	        .create();
			break;
		case 5:
		    // A checked index of -1 opens the list with neither mode selected, and the listener
		    // reacts to the item tapped.
		    final CharSequence[] items = {"By Team", "Auction"};
		    dialog = new AlertDialog.Builder(this)
		    .setTitle("Draft Mode")
		    .setSingleChoiceItems(items, -1, new DraftTypeClickListener(LeagueCustomSettingsActivity.this))
		    .create();
			break;
		case 6:
			LayoutInflater inflator2 = LayoutInflater.from(this);
		    final View text_dialog2 = inflator2.inflate(LayoutIds.alert_dialog_text, null);
		    TextView dialogText2 = (TextView) text_dialog2.findViewById(ViewIds.league_name_view);

			dialogText2.setText("Edit Amount");
			
			final EditText editText2 = (EditText) text_dialog2.findViewById(ViewIds.league_name_edit);
			editText2.setText(String.valueOf(league.budget));
			// The field takes digits with a decimal point and starts from String.valueOf of the
			// current budget.
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			dialog = new AlertDialog.Builder(this)
				.setTitle(StringIds.alert_dialog_auction_budget)
				.setView(text_dialog2)
		        .setPositiveButton(StringIds.alert_dialog_ok, new AuctionBudgetSaveListener(LeagueCustomSettingsActivity.this, editText2))
		        .setNegativeButton(StringIds.alert_dialog_cancel, new AuctionBudgetCancelListener(LeagueCustomSettingsActivity.this))
		        .create();
			break;
		}
		return dialog;
	}
	
	@Override protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		dialog.create(); // its views exist once created (a no-op where showDialog has created it)
		
		// A managed dialog is created only once per id, so the name and budget fields are reset
		// here each time it is shown. Without this, a cancelled edit would leave its typed text in
		// place for the next showing.
		switch (id) {
		case 0:
			EditText editText = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			editText.setText(league.name);
			break;
		case 6:
			EditText editText2 = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			editText2.setText(String.valueOf(league.budget));
			break;
		}
		
	}
}
