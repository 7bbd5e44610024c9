package com.quatato.cheatsheet2015;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.adapters.PositionSectionAdapter;
import com.quatato.cheatsheetlib.adapters.PlayerIdAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;
import java.util.Map;

/**
 * One fantasy team of the active league, opened with its "teamID": the players it drafted by
 * position, news for them or the injured ones, as segment picks; MyTeamFragment does the same for
 * the user's own team.
 */
public class FantasyTeamActivity extends SherlockListActivity {
	private Team team;
	private TextView statusLabel;
	/**
	 * Holds one of the MyTeamSegment constants; starts as ROSTER.
	 */
	int segment = MyTeamSegment.ROSTER;
	BaseAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Settings and the database are set up before super.onCreate, because a restored screen
		// may start without the splash screen running first.
		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myteam);

		String teamId = getIntent().getStringExtra("teamID");
		// A linear search of the active league; if ids repeat, the last match wins.
		for (Team t : AppSettings.getActiveLeague().getTeams()) {
			if (t.id.equals(teamId)) {
				team = t;
			}
		}
		getSupportActionBar().setTitle(team.name);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		statusLabel = (TextView) findViewById(R.id.status_label);
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.myteam_radio_group);
		radioGroup.setOnCheckedChangeListener(new FantasyTeamSegmentListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared and reloaded on every resume, so changes made on other screens show up here.
		clearList();
		loadSegment();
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
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Passes the current segment, because the row type depends on it.
		openRow(this, l.getItemAtPosition(position), segment);
	}

	/**
	 * A tapped row opens the player's profile or the news item's popup, for a MyTeamSegment
	 * (TeamRosterActivity's RosterViewMode has the same values).
	 */
	static void openRow(Activity activity, Object item, int segment) {
		Intent intent;
		// Roster rows are players, news rows news items and injury rows player id strings.
		switch (segment) {
		case MyTeamSegment.ROSTER:
			intent = new Intent(activity, PlayerProfileFragmentActivity.class);
			intent.putExtra("playerID", ((Player) item).playerId);
			activity.startActivity(intent);
			// Only the profile screens slide in; the news popup opens with the default transition.
			activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			break;
		case MyTeamSegment.NEWS:
			intent = new Intent(activity, NewsPopupFragmentActivity.class);
			// The id is sent as a string; NewsPopupFragmentActivity parses it back with
			// Long.parseLong.
			intent.putExtra("updateID", ((PlayerNewsItem) item).updateId.toString());
			activity.startActivity(intent);
			break;
		case MyTeamSegment.INJURIES:
			intent = new Intent(activity, PlayerProfileFragmentActivity.class);
			intent.putExtra("playerID", (String) item);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			break;
		}
	}

	/**
	 * Drops both the field and the list's adapter, so nothing from the previous segment can be
	 * drawn or clicked.
	 */
	final void clearList() {
		listAdapter = null;
		setListAdapter(null);
	}

	/**
	 * Fills the list for the current segment, then the status summary, which always counts the
	 * roster.
	 */
	final void loadSegment() {
		// The ids, filters and grouping are built for every segment, because the status label
		// below always uses the grouping.
		ArrayList<String> playerIds = LeagueManager.getDraftedPlayerIds(team);
		ArrayList<Map<String, Object>> filters = AppSettings.getActiveFilters(team.type);
		Map<String, Object> grouped = CheatSheetUtils.groupPlayersByPosition(team, filters);
		switch (segment) {
		case MyTeamSegment.NEWS:
			// Same 50-item cap as My Team.
			listAdapter = new NewsAdapter(this, R.layout.myteam, NewsManager.getNewsForPlayers(playerIds, 50));
			break;
		case MyTeamSegment.INJURIES:
			listAdapter = new PlayerIdAdapter(this, R.layout.players_row,
					DatabaseAdapter.filterByInjury(playerIds, SortOrder.injuryOrder));
			break;
		// ROSTER and any other value show the roster grouped by position.
		default:
			listAdapter = new PositionSectionAdapter(this, grouped, team.type, filters);
			break;
		}
		setListAdapter(listAdapter);
		statusLabel.setText(CheatSheetUtils.buildPositionTally(grouped, filters));
	}
}
