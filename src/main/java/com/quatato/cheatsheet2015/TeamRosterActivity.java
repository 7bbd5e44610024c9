package com.quatato.cheatsheet2015;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.adapters.PositionSectionAdapter;
import com.quatato.cheatsheetlib.adapters.PlayerIdAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.api.NewsRequest;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.NflTeam;

import java.util.ArrayList;
import java.util.Map;

/**
 * Phone roster screen of one NFL team, opened with a "teamID" extra: the depth chart by position,
 * the team's news or its injured players, as viewMode picks.
 */
public class TeamRosterActivity extends SherlockListActivity {
	private NflTeam team;
	int viewMode = RosterViewMode.ROSTER;

	BaseAdapter adapter;
	/**
	 * Built once per activity and reused by every refreshNews call.
	 */
	Runnable adapterRefreshTask = new AdapterRefreshRunnable(this);
	private Runnable newsRefreshTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// AppSettings and, when there are no user leagues yet, the database are set up before
		// super.onCreate and before getTeamById reads the team below.
		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.team_roster);

		// A missing "teamID" extra gives 0, which is passed to getTeamById as is; team.name is
		// read right after.
		team = DatabaseAdapter.getTeamById(getIntent().getLongExtra("teamID", 0));
		getSupportActionBar().setTitle(team.name);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(CheatSheetUtils.getTeamIconId(this, team));

		RadioGroup rg = (RadioGroup) findViewById(R.id.myteam_radio_group);
		rg.setOnCheckedChangeListener(new RosterSegmentListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt on every resume from current data; news replaces the roster list just bound.
		adapter = null;
		bindRoster();
		if (viewMode == RosterViewMode.NEWS) {
			loadUpdates();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		adapter = null;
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

	@Override
	public void onListItemClick(ListView parent, View view, int position, long id) {
		super.onListItemClick(parent, view, position, id);
		// viewMode is passed so the tapped row is opened as the kind of row the current mode
		// lists.
		FantasyTeamActivity.openRow(this, parent.getItemAtPosition(position), viewMode);
	}

	/**
	 * Lists the injured players in injuries mode and the depth chart by position otherwise.
	 */
	final void bindRoster() {
		if (viewMode == RosterViewMode.INJURIES) {
			ArrayList<String> players = DatabaseAdapter.getFilteredTeamPlayerIds(SortOrder.injuryOrder, team);
			adapter = new PlayerIdAdapter(this, R.layout.players_row, players);
			setListAdapter(adapter);
		} else {
			// This branch never sets the adapter field, so after onResume it stays null in roster
			// mode.
			ArrayList<Map<String, Object>> filterList = AppSettings.getPositionFilter(team.type);
			Map<String, Object> grouped = CheatSheetUtils.groupPlayersByPosition(team, filterList);
			setListAdapter(new PositionSectionAdapter(this, grouped, team.type, filterList));
		}
	}

	/**
	 * Lists the latest 50 news items of the team's players; it always sets adapter.
	 */
	final void loadUpdates() {
		// At most 50 items come back; an empty list still replaces the roster with an empty news
		// list.
		ArrayList<PlayerNewsItem> news = NewsManager.getNewsForPlayers(DatabaseAdapter.getTeamPlayerIds(team), 50);
		// The task is only replaced when news exists, so an earlier task survives a later empty
		// result.
		if (news.size() > 0) {
			newsRefreshTask = new RosterNewsRefreshRunnable(this);
		}
		adapter = new NewsAdapter(this, R.layout.myteam, news);
		setListAdapter(adapter);
	}

	/**
	 * Fetches news, then refreshes the list on the UI thread.
	 */
	final void refreshNews() {
		Log.i("290", "refreshNews");
		new NewsRequest(null, null).fetch(null);
		// The list refresh is posted to the UI thread only after fetch returns.
		runOnUiThread(adapterRefreshTask);
	}
}
