/*
 * Provides a player search list whose results are player id strings held by one PlayerIdAdapter,
 * created empty in onCreate and filled by SearchTextWatcher as the user types. A tapped row opens
 * a profile chosen by the active league's phase: the draft profile in the draft phase, the season
 * profile otherwise, each given the id as playerID.
 */
package com.quatato.cheatsheet2015;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.PlayerIdAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.LeaguePhase;

import java.util.ArrayList;

/**
 * The phone's player search: SearchTextWatcher fills the results as the user types, and a tapped
 * result opens the phone profile, the draft one in the draft phase and the season one otherwise.
 */
public class SearchActivity extends SherlockListActivity {
	PlayerIdAdapter resultsAdapter;

	@Override
	protected void onCreate(Bundle savedState) {
		AppSettings.init(getApplicationContext());
		// Settings and database are made ready before super.onCreate and before any search reads
		// players; set-up runs only when no user leagues are loaded.
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedState);
		setContentView(R.layout.search);
		((EditText) findViewById(R.id.text_field)).addTextChangedListener(new SearchTextWatcher(this));
		getSupportActionBar().setTitle("Player Search");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		resultsAdapter = new PlayerIdAdapter(this, R.layout.mydraft_results_layout, new ArrayList<String>());
		setListAdapter(resultsAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return false;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		boolean draft = AppSettings.getActiveLeague().phase == LeaguePhase.draft;
		Intent intent = new Intent(this, draft ? PlayerProfileFragmentActivity.class
				: com.quatato.cheatsheet2015.season.playerprofile.PlayerProfileFragmentActivity.class);
		// Rows are player id strings, as held by the results adapter.
		intent.putExtra("playerID", (String) l.getItemAtPosition(position));
		startActivity(intent);
		// Only the draft profile gets the slide animation; the season profile opens with the
		// default transition.
		if (draft) {
			overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		}
	}
}
