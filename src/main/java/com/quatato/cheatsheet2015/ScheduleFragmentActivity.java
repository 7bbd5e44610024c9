package com.quatato.cheatsheet2015;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

/**
 * Phone schedule screen of the team of the player named by the "playerID" extra; it hosts
 * ScheduleFragment and gives it that player.
 */
public class ScheduleFragmentActivity extends SherlockFragmentActivity {

	@Override
	public void onCreate(Bundle savedState) {
		// Set up before super.onCreate, because a restored screen may start without the splash
		// screen running first.
		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedState);

		FragmentManager fm = getSupportFragmentManager();
		// A restored fragment lost its player, so it gets it again before its view is built.
		ScheduleFragment schedule = (ScheduleFragment) fm.findFragmentById(android.R.id.content);
		if (schedule == null) {
			schedule = new ScheduleFragment();
			// Hosted in android.R.id.content, so this screen sets no layout of its own.
			fm.beginTransaction().add(android.R.id.content, schedule).commit();
		}
		// Set on every create, new or restored, before the pending commit builds the fragment's
		// view.
		schedule.player = DatabaseAdapter.getPlayerById(getIntent().getStringExtra("playerID"));

		getSupportActionBar().setTitle(schedule.player.getTeam().name);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow on the action bar closes this screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return false;
	}
}
