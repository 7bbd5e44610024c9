/*
 * Lists the active league's players for the draft board, narrowed by a position filter and a
 * draft-status filter and ordered by the chosen sort. onStart builds the position spinner from the
 * active filters and registers for draft-pick and league-reset broadcasts, and onStop unregisters
 * them. onResume sends a tracker request, loads the players and, if the league is not up to date,
 * recalculates on a background thread behind a progress dialog. loadPlayers puts the query result
 * into playerData, and showPlayers chooses a tiered section adapter or a flat adapter for it.
 * Options menu items record a menuId and open the list's context menu, which is built from that
 * id.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.DraftResultsSectionAdapter;
import com.quatato.cheatsheetlib.adapters.PlayerAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.ranking.CountTiers;
import com.quatato.cheatsheetlib.ranking.ThresholdTiers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class PlayersFragment extends ListFragment {
 	
	Spinner positionSpinner;
	com.quatato.cheatsheetlib.model.League draft;
	/**
	 * Each map is one position filter holding "title", "positions" and optionally "useTier". Its
	 * index matches the position spinner's index.
	 */
	ArrayList<Map<String, Object>> positionSelectors;
	View rootView;
    /**
     * Never assigned in this class, so getPositions falls back to the first filter's list.
     */
    String[] positions = null;
     /**
      * Index into positionSelectors. It is saved across recreation and reset to 0 in onStart when
      * it is out of range.
      */
     int spinnerPosition = 0;
    /**
     * Query result with parallel lists "playerIDs" and "sortValues". Entry i of one belongs to
     * entry i of the other.
     */
    Map<String, Object> playerData;

    private com.quatato.cheatsheetlib.model.RankingSort sort;
    int filterType = com.quatato.cheatsheetlib.data.DraftConstants.UNDRAFTED;
	private ListView listView;
	/**
	 * Captured in onPause and applied in onResume, so the list returns to the same row.
	 */
	private int firstVisiblePosition;
    /**
     * Caps how many player rows the query returns.
     */
    Integer rowLimit = 250;
    
    private static ProgressDialog progressDialog = null;

    private BroadcastReceiver notificationReceiver = new PlayersBroadcastReceiver(this);

    private TextView statusLabel;

    // Drops a player from the loaded list and refreshes the adapter
    static void removePlayer(PlayersFragment fragment, String playerId) {
        // Both lists lose the same index to keep them aligned. For example, ids [a, b, c] with "b"
        // removed drop index 1 from each. An id that is not present changes nothing and skips the
        // redraw.
        ArrayList<?> playerIds = (ArrayList<?>) fragment.playerData.get("playerIDs");
        ArrayList<?> sortValues = (ArrayList<?>) fragment.playerData.get("sortValues");
        int index = playerIds.indexOf(playerId);
        if (index >= 0) {
            playerIds.remove(index);
            sortValues.remove(index);
            fragment.showPlayers(fragment.playerData);
        }
    }

	public final void setSort(com.quatato.cheatsheetlib.model.RankingSort s) {
		Log.i("CheatSheet", "in the setter of sort");
		sort = s;
	}

	private com.quatato.cheatsheetlib.model.RankingSort getSort() {
		// A null sort is replaced lazily with a VBD sort, so callers of getSort never see null.
		if (sort == null ) {
			sort = new com.quatato.cheatsheetlib.model.RankingSort(com.quatato.cheatsheetlib.model.RankingType.VBD);
		}
		return sort;
	}

	private String [] getPositions() {
		if (positions != null && positions.length != 0) {
			return positions;
		}
		// Uses the first filter's "positions" list. The cast assumes that entry holds an ArrayList
		// of strings.
		ArrayList<String> al = (ArrayList<String>) positionSelectors.get(0).get("positions");
        return al.toArray(new String[al.size()]);

	}

    // Now save current spinner position
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated and, when the view is reused, in onCreateView.
        outState.putInt("spinnerPosition", spinnerPosition);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Now load old spinner position
        if (savedInstanceState != null) {
            spinnerPosition = savedInstanceState.getInt("spinnerPosition");

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The list reference is kept so onResume can restore the scroll. Until the first pause it
        // is null and no restore happens.
        listView = getListView();
        firstVisiblePosition = listView.getFirstVisiblePosition();


    }

	@Override
	public void onStart() {
		super.onStart();
        draft = AppSettings.getActiveLeague();
        positionSelectors = AppSettings.getActiveFilters("position_selector");

        // rootView is built in onCreateView, which runs before onStart.
        positionSpinner = (Spinner) rootView.findViewById(R.id.SpinnerPosition);

        // Titles are added in filter order, so a spinner index picks the matching entry of
        // positionSelectors.
        ArrayList<String> temp = new ArrayList<String>(positionSelectors.size());
        for (Map<String, Object> p : positionSelectors) {
           temp.add((String) p.get("title"));
        }

        String[] positionTitleArray = temp.toArray(new String[temp.size()]);
        ArrayAdapter<String> adapter =
            new ArrayAdapter<String>(getActivity().getBaseContext(), R.layout.simple_menu_row, positionTitleArray);

        positionSpinner.setAdapter(adapter);

        // A saved index from a longer filter list is clamped. For example, index 5 with 3 filters
        // becomes 0.
        if (spinnerPosition >= positionSpinner.getCount()) {
            spinnerPosition = 0;
        } else {
            Log.d("PlayersFragment", "spinnerindex: " + spinnerPosition);
        }
        positionSpinner.setSelection(spinnerPosition);
        positionSpinner.setOnItemSelectedListener(new PositionSpinnerListener(this));

		Context c = getActivity().getApplicationContext();
		DraftManager.appContext = c;

		// The same receiver is registered under two filters. The single unregisterReceiver call in
		// onStop removes both registrations.
		LocalBroadcastManager.getInstance(c).
			registerReceiver(notificationReceiver, new IntentFilter("kDraftPickNotification"));

		LocalBroadcastManager.getInstance(c).
			registerReceiver(notificationReceiver, new IntentFilter("kResetLeagueNotification"));


	}

    @Override
    public void onStop() {
	    // Unregistered here to balance the registration in onStart, so no broadcast reaches the
	    // fragment while it is stopped.
	    LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(notificationReceiver);
	    super.onStop();

    }

    @Override
	public void onResume() {
		super.onResume();

        Resources res = getResources();
        long now = new Date().getTime();
        // The tracker URL resource is a format string, and the current time in milliseconds fills
        // its placeholder, so each resume requests a different URL.
        String trackerUrl = String.format(res.getString(R.string.trackerURL), now);

        com.loopj.android.http.AsyncHttpClient ahc = new com.loopj.android.http.AsyncHttpClient();
        // The request is asynchronous, so onResume goes on without waiting for its answer.
        ahc.get(trackerUrl, new PlayersRequestCallback(this));

        updateStatusLabel();
        // Players load from the current data first. A stale league is recalculated afterwards on
        // the thread below.
        loadPlayers();
        com.quatato.cheatsheetlib.model.League l = AppSettings.getActiveLeague();
        if (!l.isUpToDate()) {
            // This local dialog, not the static field, is what the thread receives.
            ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "Calculating Fantasy Points", "Please Wait...", true);
            new PlayersDataLoadThread(this, l, progressDialog).start();
        }

        if (listView != null) {
            listView.setSelectionFromTop(firstVisiblePosition, 0);
        }

	}

	public final void loadPlayers() {
        // Sort types other than VBD are queried exactly as set.
        com.quatato.cheatsheetlib.model.RankingSort temp = getSort();

        // Every VBD sort, including the default one, is rebuilt to query "rank" ascending from
        // "rankings". It takes the season and week from settings on each load.
        if (getSort().sortType == com.quatato.cheatsheetlib.model.RankingType.VBD) {
           temp = new com.quatato.cheatsheetlib.model.RankingSort("rank", "ASC", "rankings");
           temp.sortType = com.quatato.cheatsheetlib.model.RankingType.VBD;
           temp.setPointsBased(true);
           temp.setUsesAdp(true);
           temp.season = AppSettings.getCurrentSeason();
           temp.week = AppSettings.getProjectionStatsSegment();
           temp.defaultLabel = "dvbd";
           // The rows read their value through the sort too, so they get the query's table.
           sort = temp;
        }

        // The query combines the sort, the selected positions, the draft-status filter, the active
        // league and the 250-row cap.
        playerData = DatabaseAdapter.getPlayerIds(temp, getPositions(), filterType, SortOrder.DEFAULT, draft, rowLimit);

        showPlayers(playerData);
        updateStatusLabel();
  }

	private void showPlayers(Map<String, Object> playerData) {
		//determine if we should show Tiered view
		Boolean useTier = (Boolean) positionSelectors.get(spinnerPosition).get("useTier");
		if (useTier == null) {
			useTier = false;
		}
		// Reads the sort field directly and relies on getSort having already filled it. Tiers
		// apply to RANKING and VBD always, and to RATING only when the selected filter sets
		// useTier. All other cases get a flat list.
		boolean showSectionView = (sort.sortType == com.quatato.cheatsheetlib.model.RankingType.RATING  && useTier)
				|| sort.sortType == com.quatato.cheatsheetlib.model.RankingType.RANKING || sort.sortType == com.quatato.cheatsheetlib.model.RankingType.VBD;

		if (showSectionView) {
            Map<Integer, ArrayList<String>> tiers;

            if (getSort().sortType == com.quatato.cheatsheetlib.model.RankingType.RANKING) {
                // Ranking tiers are grouped using the league's team count.
                tiers = com.quatato.cheatsheetlib.ranking.IntervalTiers.groupIntoTiers(playerData, draft.teamCount);
                setListAdapter(new DraftResultsSectionAdapter(getActivity(), tiers, getSort()));
            } else if (getSort().sortType == com.quatato.cheatsheetlib.model.RankingType.VBD) {
                    // VBD tiers are grouped by the league's round count and team count.
                    tiers = CountTiers.groupIntoCountTiers(playerData, draft.roundCount, draft.teamCount);
                    setListAdapter(new DraftResultsSectionAdapter(getActivity(), tiers, getSort()));

            } else {
                // The only remaining case is RATING with useTier. Thresholds are set against the
                // top sort value across the selected positions, and the first position is passed
                // along.
                float maxSortValue = DatabaseAdapter.getTopSortValue(getSort(), getPositions());
                tiers = ThresholdTiers.groupByTier(playerData, getPositions()[0], getSort(), maxSortValue);
                setListAdapter(new DraftResultsSectionAdapter(getActivity(), tiers, getSort()));
            }

		} else {

			// The flat list needs only the ids, so sortValues is not used here.
			ArrayList<String> playerIds = (ArrayList<String>) playerData.get("playerIDs");
			setListAdapter(new PlayerAdapter(getActivity(), R.layout.players_row, playerIds, getSort()));

		}

	}

    final void updateStatusLabel() {
        if (draft.draftFormat == com.quatato.cheatsheetlib.model.DraftFormat.auction) {
            // Allows at most two decimals and forces none, so 187.5 prints as "187.5" and 200
            // prints as "200".
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(0);
            formatter.setMaximumFractionDigits(2);
            String clockStatus = String.format("%s  |  $%s  |  Max Bid: $%s", draft.getUserTeam().name, formatter.format(draft.getUserTeam().getRemainingBudget()), formatter.format(draft.getUserTeam().getValueRemaining()));
            statusLabel.setText(clockStatus);

        } else {
            // Only draft-by-team leagues show the team on the clock, and the label is cleared when no
            // pick is pending.
            if (draft.draftByTeam) {
                com.quatato.cheatsheetlib.model.DraftPick onTheClock = DraftManager.getNextPick(draft);
                if (onTheClock != null) {
                    // For example: "On The Clock:  Team A  |  Rd: 3  |  OVR: 27".
                    String clockStatus = String.format("On The Clock:  %s  |  Rd: %d  |  OVR: %d", onTheClock.getTeam().name, onTheClock.getRound(), onTheClock.overall);
                    statusLabel.setText(clockStatus);
                } else {
                    statusLabel.setText("");
                }
            } else {
                // Leagues that are neither auction nor draft-by-team show the league's own status
                // text.
                statusLabel.setText(draft.statusMessage);
            }

        }

    }

    @Override 
    public void onListItemClick(ListView l, View v, int position, long id) {
    	super.onListItemClick(l, v, position, id);
    	Intent myIntent = new Intent(getActivity(), PlayerProfileFragmentActivity.class);
    	// The cast assumes the current adapter's items are player id strings.
    	String playerID = (String) l.getItemAtPosition(position);
        myIntent.putExtra("playerID", playerID);
        startActivity(myIntent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_right );
    	
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    	
    }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.i("CheatSheet","Received options call back");
		// Each case records which context menu to build and opens it on the list. Every path
		// returns false, so no item is reported as handled.
		switch (item.getItemId()) {
		case R.id.sort_menu:
			Log.i("CheatSheet","Received sort menu press");
			menuId = R.id.sort_menu;
			this.getListView().showContextMenu();			
			break;
		case R.id.position_menu:
			Log.i("CheatSheet","Received position menu press");
			menuId = R.id.position_menu;
			this.getListView().showContextMenu();			
			break;
		case R.id.draftstatus_menu:
			Log.i("CheatSheet","Received position menu press");
			menuId = R.id.draftstatus_menu;
			this.getListView().showContextMenu();			
			break;
        default:
            break;
		}
		return false;
	}
	@Override
	public void onOptionsMenuClosed(Menu menu) {
		Log.i("CheatSheet","Received options call back closed");
	}
	
	/**
	 * Set by onOptionsItemSelected and read, then reset, by onCreateContextMenu.
	 */
	private int menuId;
	@Override
	public void onCreateContextMenu (ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater inflater = getActivity().getMenuInflater();
		Log.i("CheatSheet", "v.getId = " + v.getId());
		Log.i("CheatSheet", "Sort Menu Id = " + R.id.sort_menu);
        switch (menuId) {

            case R.id.sort_menu:
                inflater.inflate(R.menu.ranking_context_menu,menu);
                break;
            case R.id.position_menu:
                inflater.inflate(R.menu.position_context_menu,menu);
                break;
            case R.id.draftstatus_menu:
                inflater.inflate(R.menu.draftstatus_context_menu,menu);
                break;
            default:
                break;
        }
        // Cleared once used, so a long-press on a row opens no menu: only the options menu's
        // Sort, Position and Status items set it.
        menuId = 0;
	}

	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        super.onCreateView(inflater, container, savedInstanceState);

		// The view is inflated once and reused when the fragment's view is recreated. The spinners
		// and their listeners are therefore set up only once.
		if(rootView == null) {

        	rootView = inflater.inflate(R.layout.players, container, false);
        	// This registration is what lets showContextMenu on the list open the menus built in
        	// onCreateContextMenu.
        	registerForContextMenu(rootView.findViewById(android.R.id.list));
            statusLabel = (TextView) rootView.findViewById(R.id.status_label);

            Spinner sortSpinner = (Spinner) rootView.findViewById(R.id.SpinnerSortType);

            ArrayAdapter<CharSequence> sortAdapter = ArrayAdapter.createFromResource(
	                getActivity().getBaseContext(), R.array.sort_selector, R.layout.simple_menu_row);

            sortSpinner.setAdapter(sortAdapter);
            sortSpinner.setOnItemSelectedListener(new PlayersSortSpinnerListener(this));

	        Spinner filterStatusSpinner = (Spinner) rootView.findViewById(R.id.SpinnerStatusType);

	        ArrayAdapter<CharSequence> statusAdapter = ArrayAdapter.createFromResource(
			        getActivity().getBaseContext(), R.array.status_selector, R.layout.simple_menu_row);

	        filterStatusSpinner.setAdapter(statusAdapter);
	        filterStatusSpinner.setOnItemSelectedListener(new PlayersTypeSpinnerListener(this));

        } else if (savedInstanceState != null) {
            // On reuse, the spinner index is restored here from the saved state, with 0 as the
            // default.
            spinnerPosition = savedInstanceState.getInt("spinnerPosition", 0);
        }

		Log.d("PlayersActivity", "onCreateView");

	    return rootView;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this call the fragment receives no onOptionsItemSelected calls.
        setHasOptionsMenu(true);
        tracker = new com.omniture.AppMeasurement(getActivity().getApplication());

		tracker.account = "myaccount";
		tracker.ssl = true;
		tracker.K = "app";
		tracker.J = null;
		tracker.H = "android";
		tracker.events = "event1";
		tracker.M = "league fcs";
		tracker.L = tracker.H;
		tracker.N = tracker.I;
		tracker.O = tracker.J;
		tracker.P = tracker.K;
		tracker.Q = tracker.M;
		tracker.account = "REPORT_SUITE_IDS";
		tracker.trackingServer = "metrics.tracking.example";
		tracker.trackingServerSecure = "smetrics.tracking.example";



        Log.d("PlayersActivity", "onCreate");


    }
    private com.omniture.AppMeasurement tracker;






}
