/*
 * Lists the IDs of the saved leagues and lets the user pick, create or delete one. The list is
 * backed by one ArrayList that the adapter holds, and refreshLeagues refills it from LeagueManager
 * on every resume and after a league is created. Tapping a row hands that row's item to
 * AppSettings.loadLeague and redraws the list. The create menu item saves a new league with
 * default values before refreshing, so it appears at once.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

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

	LeagueListAdapter adapter;
	/**
	 * This list is shared with the adapter. It is only cleared and refilled in place, so the
	 * adapter keeps seeing the same list object.
	 */
	ArrayList<String> leagueIds;

	ListView listView;
	View.OnTouchListener touchListener;
	String leagueId;
	GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}

		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.league_manager);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		leagueIds = new ArrayList<String>();

		adapter = new LeagueListAdapter(this, this, LayoutIds.league_manager, leagueIds);

		setListAdapter(adapter);

		listView = getListView();

		// the swipe listeners are created but not attached to the list
		gestureDetector = new GestureDetector(this, new SwipeGestureListener(this));
		// This listener and the gesture detector are kept in fields only.
		touchListener = new ListTouchListener(this);

		Button but = (Button) findViewById(ViewIds.league_add_button);
		but.setOnClickListener(new CreateLeagueClickListener(this));
		
	}

	@Override
	protected void onResume () {
		super.onResume();
		// Reloading on every resume picks up leagues added or removed while another screen was in
		// front.
		refreshLeagues();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	
	}
	
	final void refreshLeagues () {
		// The list is emptied and refilled rather than replaced, because the adapter holds this
		// exact list object. getLeagueIds is called twice: once to log each ID and once to fill
		// the list.
		leagueIds.clear();
		for (String str : LeagueManager.getLeagueIds()) {
			Log.i("LEAGUEMANREFRESH", str);
		}
		leagueIds.addAll(LeagueManager.getLeagueIds());
		// Without this notification the list view would keep drawing the old rows.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		Log.i("LeagueManager", "clicked the list item");
		// The row's item is passed to AppSettings.loadLeague. The redraw then lets the rows
		// reflect that choice.
		AppSettings.loadLeague(adapter.getItem(position));
		adapter.notifyDataSetChanged();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		if (item.getItemId() == android.R.id.home) {
			finish();
			handled = true;
		} else if (item.getItemId() == ViewIds.create_league) {
			
			League newLeague = LeagueManager.createLeague("My Fantasy League", "MFL", 12, 16, LeaguePhase.draft, DraftFormat.snake, ScoringType.ScoringTypePoints, "-1", "custom");
			// The generated ID is appended to the default name. For example, ID 7 gives "My
			// Fantasy League 7", so several new leagues stay distinguishable.
			newLeague.name = newLeague.name + " " + newLeague.leagueId;
			// Saving before refreshLeagues is what makes the new ID appear in the reloaded list.
			LeagueManager.saveLeague(newLeague);
			refreshLeagues();

			handled = true;
		}
		return handled;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 2, the delete confirmation, is built here. Every other id falls through to null.
		switch (id) {

		case 2: // delete league
			return new AlertDialog.Builder(this).setTitle(StringIds.alert_dialog_delete_league)
					.setPositiveButton(StringIds.alert_dialog_ok, new DeleteConfirmClickListener(this))
					.setNegativeButton(StringIds.alert_dialog_cancel, new RefreshAdapterClickListener(this)).create();

		}

		return null;
	}
	
	
}
