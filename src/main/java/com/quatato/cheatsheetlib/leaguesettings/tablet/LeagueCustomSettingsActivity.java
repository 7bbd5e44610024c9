/*
 * Shows one league's settings as a list of setting keys and owns the dialogs that edit them. The
 * league comes from the "leagueID" intent extra: the active league is reused when its ID matches,
 * and otherwise the league is loaded by ID. That lookup must finish before the list is built,
 * because the draft format decides which rows appear. onCreateDialog builds each dialog once per
 * numeric id, and onPrepareDialog copies the league's current name or budget into the text field
 * every time that dialog is shown.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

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

	LeagueSettingsListAdapter adapter;
	/**
	 * The league being edited. It is set only when the intent has extras, and the list build and
	 * the name and budget dialogs all read from it.
	 */
	League league;

	TextView rightText;
	TextView leftText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// App settings and the database are set up before super.onCreate and before the league
		// lookup below. The database is initialized only when hasUserLeagues reports false.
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

			// When the active league has the requested ID, this screen shares that same object
			// instead of calling loadLeague for it.
			League results = AppSettings.getActiveLeague();
			if (results.leagueId.equals(leagueId)) {
				this.league = results;
			} else {
				this.league = LeagueManager.loadLeague(leagueId);
			}
		}


		leftText = (TextView) findViewById(ViewIds.left_text);
		rightText = (TextView) findViewById(ViewIds.right_text);

		// Rows appear in the order they are added. For a non-auction league the fourth row is
		// MockDraft, and for an auction league it is AuctionBudget, so the list has 11 rows either
		// way.
		ArrayList<LeagueSettingKey> settings = new ArrayList<LeagueSettingKey>();

		settings.add(LeagueSettingKey.LeagueName);

		settings.add(LeagueSettingKey.DraftMode);
		settings.add(LeagueSettingKey.NumOfRounds);

		// This dereferences league, so the intent must have carried a leagueID extra that resolved
		// to a league.
		if (league.draftFormat != DraftFormat.auction) {
			settings.add(LeagueSettingKey.MockDraft);
		} else {
			settings.add(LeagueSettingKey.AuctionBudget);
		}
		settings.add(LeagueSettingKey.NumOfTeams);
		settings.add(LeagueSettingKey.ManageTeams);

		settings.add(LeagueSettingKey.CustomScoring);
		settings.add(LeagueSettingKey.WRTE);
		settings.add(LeagueSettingKey.IDP);
		settings.add(LeagueSettingKey.RosterSpots);
		settings.add(LeagueSettingKey.Reset);

		adapter = new LeagueSettingsListAdapter(this, this, LayoutIds.league_custom_settings, settings);

		setListAdapter(adapter);
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home/up item is consumed. Any other item returns false and is left to other
		// handlers.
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
		// Dialog ids: 0 edits the name, 1 resets, 2 deletes, 4 shows custom scoring, 5 picks the
		// draft mode and 6 edits the auction budget. Any other id yields null, so showing it
		// creates no dialog.
		switch (id) {

		case 0: // edit league name


			LayoutInflater inflater = LayoutInflater.from(this);
			View textEntryView = inflater.inflate(LayoutIds.alert_dialog_text, null);

			TextView tv = (TextView) textEntryView.findViewById(ViewIds.league_name_view);
			tv.setText("Edit Name");

			EditText et = (EditText) textEntryView.findViewById(ViewIds.league_name_edit);
			// This text only seeds the first build. onPrepareDialog overwrites it with the current
			// name on every show.
			et.setText(league.name);

			// The OK listener receives the EditText itself so it can read whatever the user typed
			// when the button is pressed.
			return new AlertDialog.Builder(this).setTitle(StringIds.alert_dialog_league_name).setView(textEntryView)

			.setPositiveButton(StringIds.alert_dialog_ok, new CustomLeagueNameListener(this, et))

			.setNegativeButton(StringIds.alert_dialog_cancel, new CustomSettingsDialogListener(this)).create();

		case 1: // reset league
			return new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_reset_league)
			.setPositiveButton(StringIds.alert_dialog_ok, new ResetLeagueListener(this))
			.setNegativeButton(StringIds.alert_dialog_cancel, new LeagueCustomCancelClickListener(this)).create();

		case 2: // delete league
			return new AlertDialog.Builder(this)
			.setTitle(StringIds.alert_dialog_delete_league)
			.setPositiveButton(StringIds.alert_dialog_ok, new DeleteLeagueAndFinishListener(this))
			.setNegativeButton(StringIds.alert_dialog_cancel, new LeagueCustomDismissClickListener(this)).create();

		case 5: // draft mode
			// The option positions are 0 for "By Team" and 1 for "Auction". The listener receives
			// the tapped index.
			final CharSequence[] draftTypes = {"By Team", "Auction"};
			// A checked index of -1 means no option starts selected. The dialog has no OK button,
			// so the choice goes straight to the listener.
			return new AlertDialog.Builder(this).setTitle("Draft Mode")
			.setSingleChoiceItems(draftTypes, -1, new DraftTypeDialogListener(this))
			.create();

		case 4: // custom scoring


			LayoutInflater inflater2 = (LayoutInflater) getApplicationContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater2.inflate(LayoutIds.league_settings_row,
					(ViewGroup) findViewById(LayoutIds.league_custom_settings));
			return new AlertDialog.Builder(this)
			.setTitle("Custom Scoring Settings")
			.setView(view)
			.setPositiveButton("Enter", new LeagueCustomNeutralClickListener(this)).create();

		case 6: // auction budget

			LayoutInflater inflater3 = LayoutInflater.from(this);
			View textEntryView3 = inflater3.inflate(LayoutIds.alert_dialog_text, null);

			TextView tv3 = (TextView) textEntryView3.findViewById(ViewIds.league_name_view);
			tv3.setText("Edit Amount");

			EditText et3 = (EditText) textEntryView3.findViewById(ViewIds.league_name_edit);
			// This seeds the budget field for the first build only. onPrepareDialog refreshes it
			// on each show.
			et3.setText(String.valueOf(league.budget));
			// The number class with the decimal flag gives a numeric keyboard that allows a
			// decimal point. Without the signed flag, a minus sign cannot be typed.
			et3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

			return new AlertDialog.Builder(this).setTitle(StringIds.alert_dialog_auction_budget).setView(textEntryView3)

			.setPositiveButton(StringIds.alert_dialog_ok, new AuctionBudgetSaveListener(this, et3))

			.setNegativeButton(StringIds.alert_dialog_cancel, new LeagueCustomIgnoreClickListener(this)).create();


		default:
			return null;

		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		dialog.create(); // its views exist once created (a no-op where showDialog has created it)

		switch (id) {

		// Cached dialogs keep old text, so the name is rewritten here. A rename saved earlier then
		// shows up the next time the dialog opens.
		case 0:
			EditText text = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			text.setText(league.name);

			break;
		// Same refresh for the budget dialog, reading the league's budget at show time.
		case 6:
			EditText text3 = (EditText) dialog.findViewById(ViewIds.league_name_edit);
			text3.setText(String.valueOf(league.budget));
			break;
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

	}
}
