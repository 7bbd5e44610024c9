/*
 * List screen for the user's team in the active league, with a radio group choosing roster, news
 * or injury rows. MyTeamSegmentListener records the segment and rebuilds the adapter, and fillData
 * builds the roster or injury list and refreshes the tally in statusLabel. onResume pings a
 * tracker URL and rebuilds the current list. Fields are package-private so the listener and
 * runnables here can read and replace them.
 */
package com.quatato.cheatsheet2015;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.adapters.PositionSectionAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class MyTeamFragment extends ListFragment implements ResultCallback {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both stores are initialized here, before onCreateView reads the active league and
		// fillData queries the database.
		AppSettings.init(getActivity().getApplicationContext());
		DatabaseAdapter.initialize(getActivity().getApplicationContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.myteam, container, false);
		statusLabel = (TextView) view.findViewById(R.id.status_label);
		// The league is read again here, after onCreate has run AppSettings.init.
		league = AppSettings.getActiveLeague();
		RadioGroup radioGroup = (RadioGroup) view
				.findViewById(R.id.myteam_radio_group);
		Log.i("290", "In setupSegmentRadioButtons");
		radioGroup.setOnCheckedChangeListener(new MyTeamSegmentListener(this));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		Resources resources = getResources();

		Date date = new Date();
		long timestamp = date.getTime();
		String url = (String.format(resources.getString(R.string.trackerURL),
				timestamp));
		AsyncHttpClient client = new AsyncHttpClient();
		// The request is fire-and-forget: TrackerResponseHandler only logs success or failure.
		client.get(url, new TrackerResponseHandler(this));
		// onPause cleared the adapter; fillData sets it again only for the injury segment.
		adapter = null;
		fillData();
		// In the news segment the list fillData just bound is replaced by a NewsAdapter over the
		// drafted players' news.
		if (segment == MyTeamSegment.NEWS) {
			ArrayList<String> playerIds = LeagueManager
					.getDraftedPlayerIds(AppSettings.getActiveLeague()
							.getUserTeam());
			adapter = new NewsAdapter(
					getActivity(), R.layout.myteam,
					NewsManager.getNewsForPlayers(playerIds, 50));
			setListAdapter(adapter);
			refreshTask = new MyTeamRefresher(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		adapter = null;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Row types differ by segment: roster rows hold Player objects, news rows PlayerNewsItem,
		// and injury rows plain player id strings, so each case casts differently.
		switch (segment) {
		case MyTeamSegment.ROSTER:
			Intent playerIntent = new Intent(getActivity(),
					PlayerProfileFragmentActivity.class);
			Player player = (Player) l.getItemAtPosition(position);
			playerIntent.putExtra("playerID", player.playerId + "");
			startActivity(playerIntent);
			getActivity().overridePendingTransition(R.anim.slide_in,
					R.anim.slide_out);
			break;
		case MyTeamSegment.NEWS:
			adapter.notifyDataSetChanged();
			Intent newsIntent = new Intent(getActivity(),
					NewsPopupFragmentActivity.class);
			PlayerNewsItem newsItem = (PlayerNewsItem) l.getItemAtPosition(position);
			String updateIdString = newsItem.updateId.toString();
			newsIntent.putExtra("updateID", updateIdString);
			startActivity(newsIntent);
			break;
		case MyTeamSegment.INJURIES:
			Intent injuredPlayerIntent = new Intent(getActivity(),
					PlayerProfileFragmentActivity.class);
			String playerId = (String) l.getItemAtPosition(position);
			injuredPlayerIntent.putExtra("playerID", playerId);
			startActivity(injuredPlayerIntent);
			getActivity().overridePendingTransition(R.anim.slide_in,
					R.anim.slide_out);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the list for the current segment. Injuries: the team's drafted ids are filtered in
	 * SortOrder.injuryOrder and shown through a PlayerIdAdapter kept in adapter. Any other
	 * segment: players are grouped by position under the active filters and shown in a
	 * PositionSectionAdapter that adapter does not hold.
	 */
	final void fillData() {
		Log.i(tag, "fillData");
		if (segment == MyTeamSegment.INJURIES) {
			Log.i("290", "I am injured");
			league = AppSettings.getActiveLeague();
			ArrayList<String> ids = LeagueManager.getDraftedPlayerIds(league
					.getUserTeam());
			playerIds = DatabaseAdapter.filterByInjury(ids,
					SortOrder.injuryOrder);
			adapter = new com.quatato.cheatsheetlib.adapters.PlayerIdAdapter(getActivity(), R.layout.players_row,
					playerIds);
			setListAdapter(adapter);
		} else {
			playerIds = LeagueManager.getDraftedPlayerIds(league.getUserTeam());
			ArrayList<Map<String, Object>> items = AppSettings
					.getActiveFilters(league.getUserTeam().type);
			Map<String, Object> map = CheatSheetUtils.groupPlayersByPosition(
					league.getUserTeam(), items);
			PositionSectionAdapter sectionAdapter = new PositionSectionAdapter(
					getActivity(), map, league.getUserTeam().type, items);
			setListAdapter(sectionAdapter);
			sectionAdapter.notifyDataSetChanged();
		}
		// The tally is rebuilt from the same grouping whatever the segment, so statusLabel stays
		// current on the injury list too.
		ArrayList<Map<String, Object>> filters = AppSettings
				.getActiveFilters(league.getUserTeam().type);
		Map<String, Object> positionMap = CheatSheetUtils.groupPlayersByPosition(league
				.getUserTeam(), filters);
		statusLabel.setText(CheatSheetUtils.buildPositionTally(positionMap,
				filters));
	}

	private final String tag = MyTeamFragment.class.getSimpleName();
	/**
	 * One of the MyTeamSegment constants; starts as ROSTER and is changed by
	 * MyTeamSegmentListener.
	 */
	int segment;
	ArrayList<String> playerIds;
	private TextView statusLabel;
	/**
	 * Holds the news or injury adapter; null on the roster list and after onPause.
	 */
	BaseAdapter adapter;
	League league;
	/**
	 * Posted to the UI thread by the refresh runnables; it casts adapter to NewsAdapter.
	 */
	Runnable reloadRunnable;
	/**
	 * Set to a refresh runnable whenever the news segment is shown.
	 */
	Runnable refreshTask;

	{
		league = AppSettings.getActiveLeague();
		segment = MyTeamSegment.ROSTER;
		reloadRunnable = new MyTeamNewsReloadRunnable(this);
	}

	@Override
	public final void onResult() {
		fillData();
	}
}
