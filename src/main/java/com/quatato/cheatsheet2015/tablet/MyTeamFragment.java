/*
 * Lists the user's fantasy team in the active league in one of three forms chosen by mode: its
 * roster grouped by position, news for its players, or its injured players. teamList builds the
 * adapter and openRow handles a tap; both are static so another screen can reuse them with its own
 * context, team and mode, and both switch on MyTeamSegmentSwitchMap.ordinalMap[mode - 1].
 * refreshList, run from onResume, rebuilds the adapter and the position tally in statusLabel.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.adapters.PositionSectionAdapter;
import com.quatato.cheatsheetlib.adapters.PlayerIdAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.api.NewsRequest;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * The tablet My Team screen: the user's roster by position, its news or its injuries, chosen by
 * mode, under a tally of the roster by position.
 */
public class MyTeamFragment extends ListFragment {
	/**
	 * 1-based: 0 or a value past the map's length throws when ordinalMap is indexed with mode - 1.
	 */
	int mode = MyTeamMode.ROSTER;
	BaseAdapter adapter;
	/**
	 * The same object as adapter, cast to NewsAdapter, set only by a refresh in NEWS mode.
	 */
	NewsAdapter updatesAdapter;
	Runnable refreshRunnable;
	/**
	 * Set in onCreateView; refreshList writes to it, so a refresh must come after the view exists.
	 */
	private TextView statusLabel;
	private BroadcastReceiver pickReceiver = new MyTeamPickReceiver(this);

	// Fetches news, then refreshes the news list on the UI thread
	static void fetchNewsAndRefresh(MyTeamFragment fragment) {
		new NewsRequest(null, null).fetch(null);
		// getActivity() is dereferenced, so the fragment must still be attached when the fetch
		// returns.
		fragment.getActivity().runOnUiThread(new MyTeamListRefreshRunnable(fragment));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.myteam, container, false);
		statusLabel = (TextView) view.findViewById(R.id.status_label);
		((RadioGroup) view.findViewById(R.id.myteam_radio_group)).setOnCheckedChangeListener(new MyTeamSegmentListener(this));
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
				.registerReceiver(pickReceiver, new IntentFilter("kDraftPickNotification"));
	}

	@Override
	public void onStop() {
		LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(pickReceiver);
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The current time in milliseconds fills the tracker URL's format string; the request is
		// not awaited before the list refresh.
		String trackerUrl = String.format(getResources().getString(R.string.trackerURL), new Date().getTime());
		new com.loopj.android.http.AsyncHttpClient().get(trackerUrl, new MyTeamSendCallback(this));
		refreshList();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The tap goes through the static openRow with the current mode, so the row's type has to
		// match what teamList built for that mode.
		openRow(getActivity(), l.getItemAtPosition(position), mode);
	}

	/**
	 * Fills the list for mode, then the tally, which always counts the whole roster.
	 */
	final void refreshList() {
		Team team = AppSettings.getActiveLeague().getUserTeam();
		adapter = teamList(getActivity(), team, mode);
		// Compares the raw constant, not the mapped case, so the cast below holds only while the
		// map sends NEWS to case 2, where teamList builds a NewsAdapter.
		if (mode == MyTeamMode.NEWS) {
			updatesAdapter = (NewsAdapter) adapter;
			refreshRunnable = new MyTeamRefreshRunnable(this);
		}
		setListAdapter(adapter);
		// The same filters, looked up by the team's type, that the roster case of teamList uses,
		// so the tally and the roster list group players alike.
		ArrayList<Map<String, Object>> filters = AppSettings.getActiveFilters(team.type);
		statusLabel.setText(CheatSheetUtils.buildPositionTally(CheatSheetUtils.groupPlayersByPosition(team, filters), filters));
	}

	/**
	 * A fantasy team's roster by position, news or injured players, for a MyTeamMode (the tablet
	 * FantasyTeamActivity's ListMode has the same values).
	 */
	static BaseAdapter teamList(Context context, Team team, int mode) {
		// Read for every mode, though only the news and injuries cases use these ids.
		ArrayList<String> playerIds = LeagueManager.getDraftedPlayerIds(team);
		switch (MyTeamSegmentSwitchMap.ordinalMap[mode - 1]) {
		case 2:
			// At most 50 news items, drawn from the team's drafted players.
			return new NewsAdapter(context, R.layout.myteam, NewsManager.getNewsForPlayers(playerIds, 50));
		case 3:
			// This adapter's rows are player id strings, which is why openRow casts an injuries
			// row to String.
			return new PlayerIdAdapter(context, R.layout.players_row, DatabaseAdapter.filterByInjury(playerIds, SortOrder.injuryOrder));
		default:
			// The default branch takes case 1 and any other mapped value, so an unexpected mode
			// shows the roster.
			ArrayList<Map<String, Object>> filters = AppSettings.getActiveFilters(team.type);
			return new PositionSectionAdapter(context, CheatSheetUtils.groupPlayersByPosition(team, filters), team.type, filters);
		}
	}

	/**
	 * A tapped row opens the player's profile, or the news item's popup.
	 */
	static void openRow(Activity activity, Object item, int mode) {
		// No default: a mapped value outside 1 to 3 ignores the tap.
		switch (MyTeamSegmentSwitchMap.ordinalMap[mode - 1]) {
		case 1:
			activity.startActivity(new Intent(activity, PlayerProfileFragmentActivity.class)
					.putExtra("playerID", String.valueOf(((Player) item).playerId)));
			break;
		case 2:
			activity.startActivity(new Intent(activity, NewsPopupFragmentActivity.class)
					.putExtra("updateID", ((PlayerNewsItem) item).updateId.toString()));
			break;
		case 3:
			activity.startActivity(new Intent(activity, PlayerProfileFragmentActivity.class).putExtra("playerID", (String) item));
			break;
		}
	}
}
