/*
 * Shows one fantasy team, loaded by its teamID extra from the active league, as a list whose
 * content listMode picks. The status label with the position tally is set once in onCreate, while
 * refreshList rebuilds the list through MyTeamFragment.teamList whenever it is called. Row taps go
 * to MyTeamFragment.openRow with the current listMode, so the mode used to open a row matches the
 * one that built the list.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;
import java.util.Map;

/**
 * One fantasy team of the active league (extra "teamID"): its roster by position, news or
 * injuries, chosen by listMode.
 */
public class FantasyTeamActivity extends SherlockListActivity {
	BaseAdapter adapter;
	int listMode = ListMode.ROSTER;
	private Team team;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myteam);
		team = LeagueManager.loadTeam(getIntent().getStringExtra("teamID"), AppSettings.getActiveLeague());
		getSupportActionBar().setTitle(team.name);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ArrayList<Map<String, Object>> filters = AppSettings.getActiveFilters(team.type);
		((TextView) findViewById(R.id.status_label)).setText(
				CheatSheetUtils.buildPositionTally(CheatSheetUtils.groupPlayersByPosition(team, filters), filters));
		((RadioGroup) findViewById(R.id.myteam_radio_group)).setOnCheckedChangeListener(new TabSelectionListener(this));
		// The first fill uses ROSTER, the starting listMode.
		refreshList();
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
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		MyTeamFragment.openRow(this, l.getItemAtPosition(position), listMode);
	}

	final void refreshList() {
		adapter = MyTeamFragment.teamList(this, team, listMode);
		setListAdapter(adapter);
	}

	/**
	 * Clears the list's checked rows so no row stays highlighted.
	 */
	final void resetItemHighlight() {
		getListView().clearChoices();
	}
}
