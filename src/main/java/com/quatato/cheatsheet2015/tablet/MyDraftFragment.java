/*
 * Shows one of four lists for the active league, picked by viewMode: draft picks, fantasy teams,
 * news or editorials. refreshList fills the list and onListItemClick acts on a tapped row; both
 * index MyDraftSegmentSwitchMap.ordinalMap with viewMode - 1 and switch on the same case numbers,
 * so the case that loads draft picks is the one that casts rows to DraftPick. onResume refreshes
 * the list, and savedListPosition carries the draft list's scroll position across a trip to a
 * player's profile. The pick receiver is registered only between onStart and onStop.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.DraftResultAdapter;
import com.quatato.cheatsheetlib.adapters.EditorialAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.adapters.TeamListAdapter;
import com.quatato.cheatsheetlib.api.NewsRequest;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.Editorial;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.Team;

import java.util.Date;

/**
 * The tablet My Draft screen: the draft results, the league's teams, news and analysis, chosen by
 * viewMode, with the mock-draft auto-pick and reset buttons.
 */
public class MyDraftFragment extends ListFragment {
	final String logTag = MyDraftFragment.class.getSimpleName();
	League league;
	/**
	 * 1-based: ordinalMap is indexed with viewMode - 1, so 0 or a value past the map's length
	 * throws ArrayIndexOutOfBoundsException.
	 */
	int viewMode = MyDraftViewMode.RESULTS;
	/**
	 * First visible row of the draft list, set when a pick is tapped; it stays 0 until then, so
	 * the first load starts at the top.
	 */
	int savedListPosition;
	/**
	 * newsAdapter and refreshRunnable are set only when the news case runs in refreshList, and
	 * keep their last values when another mode is chosen.
	 */
	NewsAdapter newsAdapter;
	Runnable refreshRunnable;
	private BroadcastReceiver pickReceiver = new MyDraftPickReceiver(this);

	// Fetches news, then refreshes the news list on the UI thread
	static void fetchNewsAndRefresh(MyDraftFragment fragment) {
		new NewsRequest(null, null).fetch(null);
		// getActivity() is dereferenced here, so the fragment must still be attached when the
		// fetch returns.
		fragment.getActivity().runOnUiThread(new MyDraftListRefreshRunnable(fragment));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.mydraft, container, false);
		((RadioGroup) root.findViewById(R.id.mydraft_radio_group)).setOnCheckedChangeListener(new MyDraftSegmentListener(this));
		root.findViewById(R.id.autopick_button).setOnClickListener(new MyDraftAutoPickClickListener(this));
		root.findViewById(R.id.reset_button).setOnClickListener(new MyDraftResetClickListener(this));
		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity().getApplicationContext());
		// One receiver under two filters; the single unregisterReceiver call in onStop drops both
		// registrations.
		manager.registerReceiver(pickReceiver, new IntentFilter("kDraftPickNotification"));
		manager.registerReceiver(pickReceiver, new IntentFilter("kResetLeagueNotification"));
	}

	@Override
	public void onStop() {
		LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(pickReceiver);
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The tracker URL's format string receives the current time in milliseconds; the GET runs
		// asynchronously and refreshList does not wait for it.
		String trackerUrl = String.format(getResources().getString(R.string.trackerURL), new Date().getTime());
		new com.loopj.android.http.AsyncHttpClient().get(trackerUrl, new MyDraftSendCallback(this));
		refreshList();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Object item = l.getItemAtPosition(position);
		// A map entry that matches none of the cases makes a tap do nothing beyond the
		// ListFragment default.
		switch (MyDraftSegmentSwitchMap.ordinalMap[viewMode - 1]) {
		case 1:
			DraftPick pick = (DraftPick) item;
			// Saved before leaving, so the refreshList in onResume can scroll the draft list back
			// to this row.
			savedListPosition = getListView().getFirstVisiblePosition();
			// A null playerId means the pick is not made yet: offer to put it on the clock.
			if (pick.playerId != null) {
				startActivity(new Intent(getActivity(), PlayerProfileFragmentActivity.class).putExtra("playerID", pick.playerId));
			} else {
				// The title reads "Sharks (RD 3)" for a team named Sharks in round 3; the positive
				// button's listener is given this pick.
				new AlertDialog.Builder(getActivity())
						.setTitle(String.format("%s (RD %d)", pick.getTeam().name, pick.getRound()))
						.setPositiveButton("Set as On The Clock", new MyDraftSetOnClockListener(this, pick))
						.setNegativeButton("Cancel", null).show();
			}
			break;
		case 2:
			startActivity(new Intent(getActivity(), FantasyTeamActivity.class).putExtra("teamID", ((Team) item).id));
			break;
		case 3:
			startActivity(new Intent(getActivity(), NewsPopupFragmentActivity.class)
					.putExtra("updateID", ((PlayerNewsItem) item).updateId.toString()));
			break;
		case 4:
			startActivity(new Intent(getActivity(), WebViewTabletActivity.class).putExtra("url", ((Editorial) item).url));
			break;
		}
	}

	/**
	 * Fills the list for viewMode.
	 */
	final void refreshList() {
		// Re-read on every refresh, so a league made active elsewhere shows on the next resume.
		league = AppSettings.getActiveLeague();
		switch (MyDraftSegmentSwitchMap.ordinalMap[viewMode - 1]) {
		case 1:
			loadDraftList();
			break;
		case 2:
			// Cleared so the teams and their rosters are read afresh.
			league.clearCache();
			setListAdapter(new TeamListAdapter(getActivity(), league.getTeams()));
			break;
		case 3:
			newsAdapter = new NewsAdapter(getActivity(), R.layout.mydraft, NewsManager.getLatestNews());
			setListAdapter(newsAdapter);
			// Built anew each time the news list is filled, holding this fragment.
			refreshRunnable = new MyDraftRefreshRunnable(this);
			break;
		case 4:
			setListAdapter(new EditorialAdapter(getActivity(), NewsManager.getEditorials()));
			break;
		}
	}

	final void loadDraftList() {
		setListAdapter(new DraftResultAdapter(getActivity(), DraftManager.getAllPicks(league)));
		// Puts the saved row at the top edge of the list, 0 pixels down.
		getListView().setSelectionFromTop(savedListPosition, 0);
	}
}
