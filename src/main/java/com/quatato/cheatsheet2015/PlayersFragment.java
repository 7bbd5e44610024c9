/*
 * Shows the active league's players, filtered by position and draft status and sorted by the
 * chosen ranking. The spinner listeners write positionIndex, selectedPositions, statusFilter and
 * the sort into this fragment and then call refresh. refresh queries DatabaseAdapter and hands the
 * result to displayRankings, which picks a sectioned or flat adapter. DraftPickReceiver is
 * registered in onStart and removed in onStop; it trims picked players or reloads on draft events.
 * onResume sends a tracking request, reloads the list, and runs RankingThread behind a progress
 * dialog when the league's rankings are out of date.
 */
package com.quatato.cheatsheet2015;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.DraftResultsSectionAdapter;
import com.quatato.cheatsheetlib.adapters.PlayerAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftConstants;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;
import com.quatato.cheatsheetlib.ranking.CountTiers;
import com.quatato.cheatsheetlib.ranking.IntervalTiers;
import com.quatato.cheatsheetlib.ranking.ThresholdTiers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class PlayersFragment extends ListFragment {
	private static ProgressDialog progressDialog = null;
	String[] selectedPositions = null;
	int positionIndex = 0;
	/**
	 * Starts on AVAILABLE, which is also what the status spinner's first position selects.
	 */
	int statusFilter = DraftConstants.AVAILABLE;
	/**
	 * Result of the last query: parallel "playerIDs" and "sortValues" lists, which
	 * removePickedPlayer edits in place.
	 */
	Map<String, Object> rankings;
	View rootView;
	Button autoPickButton;
	Button resetButton;
	/**
	 * Passed to DatabaseAdapter.getPlayerIds as its row limit.
	 */
	Integer rowLimit = 250;
	private com.omniture.AppMeasurement analytics;
	League league;
	private View mockDraftLayout;
	private TextView statusLabel;
	private BroadcastReceiver draftReceiver = new DraftPickReceiver(this);
	ArrayList<Map<String,Object>> positionSelectors;
	private ListView listView;
	private RankingSort rankingSort;
	/**
	 * Index of the first visible row, saved in onPause and restored in onResume.
	 */
	private int scrollPosition;
	/**
	 * Chooses which menu onCreateContextMenu inflates.
	 */
	private int contextMenuId;

	// Drops a drafted player from the shown list
	@SuppressWarnings("unchecked")
	void removePickedPlayer(String playerID) {
		ArrayList<String> ids = (ArrayList<String>) rankings.get("playerIDs");
		ArrayList<Float> vals = (ArrayList<Float>) rankings.get("sortValues");
		// The two lists are parallel, so the same index is removed from both. For example, IDs [a,
		// b, c] with pick b remove index 1 from each list. A player not in the list gives -1, and
		// then nothing is redrawn.
		int pickIndex = ids.indexOf(playerID);
		if(pickIndex>=0) {
			ids.remove(pickIndex);
			vals.remove(pickIndex);
			displayRankings(rankings);
		}
	}

	/**
	 * Only stores the sort; the caller must call refresh to apply it.
	 */
	public final void setSort(RankingSort sort){
		Log.i("290", "in the setter of sort");
		rankingSort = sort;
	}
    private RankingSort getSort() {
		// With no sort chosen yet, the list falls back to rank order.
		if(rankingSort == null){
			rankingSort = new RankingSort(RankingType.rank);
		}
		return rankingSort;
	}
	
	@SuppressWarnings("unchecked")
	private String[] getPositionNames() {
		// With no positions chosen, the first selector's positions are used, whatever
		// positionIndex holds.
		if (selectedPositions == null || selectedPositions.length == 0) {
			ArrayList<String> posns = (ArrayList<String>) positionSelectors.get(0).get("positions");
			return posns.toArray(new String[posns.size()]);
		} else {
			return selectedPositions;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The ListView is kept so that onResume can restore the scroll, which only happens after
		// the fragment has paused at least once.
		listView = getListView();
		scrollPosition = listView.getFirstVisiblePosition();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		league = AppSettings.getActiveLeague();
		
		positionSelectors = AppSettings.getActiveFilters("position_selector");
        Spinner positionSpinner = (Spinner) rootView.findViewById(R.id.SpinnerPosition);
        ArrayList<String> positionList = new ArrayList<String>(positionSelectors.size());
        for(Map<String,Object> sel:positionSelectors) {
			positionList.add((String) sel.get("title"));
		}
        String [] values= positionList.toArray(new String[positionList.size()]);
        SpinnerAdapter pa = new ArrayAdapter<String>(getActivity().getBaseContext(), R.layout.simple_menu_row, values);
        positionSpinner.setAdapter(pa);
        // Clamps an index that no longer fits back to 0; for example, index 5 becomes 0 when the
        // filters now give 4 titles.
        if(positionIndex>=positionSpinner.getCount()) {
        	positionIndex = 0;
        }
        positionSpinner.setSelection(positionIndex);
        positionSpinner.setOnItemSelectedListener(new PositionSpinnerListener(this));
        
        // Gives DraftManager the application context. The receiver registered next listens only
        // for the pick action, and onStop removes it.
        DraftManager.appContext = getActivity().getApplicationContext();
        //setup message receiver for drafting notifications
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(
        		  draftReceiver, 
        		  new IntentFilter("kDraftPickNotification" ));
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		

		// The current time in milliseconds fills the tracker URL's format, and
		// TrackingResponseHandler only logs the result of the GET.
		long timestamp = new Date().getTime();
		Resources res = getResources();
		String trackerURL = String.format(res.getString(R.string.trackerURL), timestamp);
		
		com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.get(trackerURL, new TrackingResponseHandler(this));
		
		// The status line and list are rebuilt on every resume, using the league read in onStart.
		updateStatusText();
		refresh();
		
		// The league is read again here. When its rankings are out of date, RankingThread
		// recalculates them while the progress dialog shows, then dismisses it and refreshes
		// again.
		League activeLeague = AppSettings.getActiveLeague();
		if(!activeLeague.isUpToDate()){
			ProgressDialog dialog = ProgressDialog.show(getActivity(), "Calculating Fantasy Points", "Please Wait...",true);
			new RankingThread(this, activeLeague, dialog).start();
		}
		// listView is null until the first onPause, so the scroll is restored only on later
		// resumes.
		if(listView != null){
			listView.setSelectionFromTop(scrollPosition, 0);
		}
		// onCreateView always shows the mock-draft buttons; this step hides them for leagues that
		// are not mock drafts.
		if(league.mockDraft){
			mockDraftLayout.setVisibility(View.VISIBLE);
		} else {
			mockDraftLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStop() {
		// Unregister since the activity is not visible
		  LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(draftReceiver);
		  super.onStop();
	}

	@SuppressWarnings("deprecation")
	public final void refresh() {
		RankingSort s = getSort();
    	// A rank sort is expanded into a full query sort for the current season and projection
    	// segment. It keeps the rank type, and is stored so that the rows read their values with it.
    	if(s.sortType==RankingType.rank) {
    		s = new RankingSort("rank","ASC","rankings");
    		s.sortType = RankingType.rank;
    		s.setPointsBased(true);
    		s.setUsesAdp(true);
    		s.season = AppSettings.getCurrentSeason();
    		s.week = AppSettings.getProjectionStatsSegment();
    		s.defaultLabel = "dvbd";
    		// The new sort replaces the stored one and still has the rank type, so every refresh
    		// rebuilds it with the current season and segment.
    		rankingSort = s;
    	}
    	// Queries in ascending order with the chosen positions, status filter and row limit;
    	// displayRankings then picks the adapter.
    	rankings = DatabaseAdapter.getPlayerIds(s, getPositionNames(), statusFilter, SortOrder.ASCENDING, league, rowLimit);
        displayRankings(rankings);
        updateStatusText();
	}
	
	@SuppressWarnings("unchecked")
	private void displayRankings(Map<String, Object> rankings) {
		// The tier flag comes from the selector at positionIndex, and a missing flag counts as
		// false.
		Boolean useTier = (Boolean)positionSelectors.get(positionIndex).get("useTier");
		if(useTier == null) {
			useTier = false;
		}
		// Rank and ADP sorts always use sections, and points sorts use them only when tiers are
		// on. A value sort, or a points sort without tiers, gets a flat PlayerAdapter list.
		boolean useSections = (this.rankingSort.sortType == RankingType.points && useTier) || this.rankingSort.sortType == RankingType.adp || this.rankingSort.sortType == RankingType.rank;
		if(useSections){
			if(this.getSort().sortType == RankingType.adp) {
				// ADP tiers are built from the league's team count; rank tiers use round and team
				// counts.
				Map<Integer,ArrayList<String>> tiers = IntervalTiers.groupIntoTiers(rankings, league.teamCount);
				setListAdapter(new DraftResultsSectionAdapter(getActivity(),tiers, this.getSort()));
			} else if(this.getSort().sortType == RankingType.rank) {
				Map<Integer,ArrayList<String>> tiers = CountTiers.groupIntoCountTiers(rankings, league.roundCount, league.teamCount);
				setListAdapter(new DraftResultsSectionAdapter(getActivity(),tiers, this.getSort()));
			} else {
				// Points tiers are cut against the top sort value, and only the first position
				// name is passed to the tiering.
				float topValue = DatabaseAdapter.getTopSortValue(this.getSort(), this.getPositionNames());
				Map<Integer,ArrayList<String>> tiers = ThresholdTiers.groupByTier(rankings, this.getPositionNames()[0], this.getSort(), topValue);
				setListAdapter(new DraftResultsSectionAdapter(getActivity(),tiers, this.getSort()));
			}
		} else {
			ArrayList<String> playerIDs = (ArrayList<String>) rankings.get("playerIDs");
			setListAdapter(new PlayerAdapter(getActivity(), R.layout.players_row, playerIDs, this.getSort()));
		}
	}

	final void updateStatusText() {
		// Auction leagues show budget and max bid, draft-by-team leagues show the team on the clock,
		// and others show the league's status message.
		if(league.draftFormat==DraftFormat.auction) {
			// Shows between zero and two decimals: 200 prints as "200" and 12.5 as "12.5".
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMinimumFractionDigits(0);
			nf.setMaximumFractionDigits(2);
			statusLabel.setText(String.format("%s  |  $%s  |  Max Bid: $%s", league.getUserTeam().name,nf.format(league.getUserTeam().getRemainingBudget()), nf.format(league.getUserTeam().getValueRemaining())));
		} else if(league.draftByTeam){
			
			DraftPick pick = DraftManager.getNextPick(league);
			// When getNextPick returns null, the label is cleared.
			if(pick != null){
				statusLabel.setText(String.format("On The Clock:  %s  |  Rd: %d  |  OVR: %d", pick.getTeam().name, pick.getRound(), pick.overall));
			} else {
				statusLabel.setText("");
			}
		} else {
			statusLabel.setText(league.statusMessage);
		}
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent intent = new Intent(getActivity(), PlayerProfileFragmentActivity.class);
		// The row's item is cast to String and passed to the draft profile screen as the
		// "playerID" extra.
		String playerID = (String) l.getItemAtPosition(position);
		intent.putExtra("playerID", playerID);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	        ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    MenuInflater inflater = getActivity().getMenuInflater();
	    int viewId = v.getId();
	    Log.i("290","v.getId = "+ viewId);
	    Log.i("290","Sort Menu Id = 2131689892");
	    // The menu is chosen by contextMenuId, not by the id of v; a value matching none of the
	    // three cases inflates nothing.
	    switch (contextMenuId) {
		    case R.id.sort_menu: inflater.inflate(R.menu.ranking_context_menu, menu);
		    	break;
		    case R.id.position_menu: inflater.inflate(R.menu.position_context_menu, menu);
			    break;
		    case R.id.draftstatus_menu: inflater.inflate(R.menu.draftstatus_context_menu, menu);
		    	break;
		    default: break;
	    }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        
        rootView = inflater.inflate(R.layout.players, container, false);
        
        statusLabel = (TextView) rootView.findViewById(R.id.status_label);
        
        Spinner sortSpinner = (Spinner) rootView.findViewById(R.id.SpinnerSortType);
        // SortSpinnerListener and StatusSpinnerListener map spinner positions to sorts and
        // filters, so the order of these arrays must match theirs.
        SpinnerAdapter sortAdapter = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.sort_selector, R.layout.simple_menu_row);
        sortSpinner.setAdapter(sortAdapter);
        sortSpinner.setOnItemSelectedListener(new SortSpinnerListener(this));

        Spinner statusSpinner = (Spinner) rootView.findViewById(R.id.SpinnerStatusType);
        SpinnerAdapter statusAdapter = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.status_selector, R.layout.simple_menu_row);
        statusSpinner.setAdapter(statusAdapter);
        statusSpinner.setOnItemSelectedListener(new StatusSpinnerListener(this));

        mockDraftLayout = rootView.findViewById(R.id.MockDraftButtonLayout);
        // Shown by default here; onResume hides it for leagues that are not mock drafts.
        mockDraftLayout.setVisibility(View.VISIBLE);
        
        autoPickButton = (Button) rootView.findViewById(R.id.autopick_button);
        autoPickButton.setOnClickListener(new AutoPickClickListener(this));
        resetButton = (Button) rootView.findViewById(R.id.reset_button);
        resetButton.setOnClickListener(new ResetClickListener(this));
        
        return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		
		// Creates the measurement object on the application and sets its account, SSL, tracking
		// servers and event. Where account is assigned twice, the later value is the one kept.
		analytics = new com.omniture.AppMeasurement(getActivity().getApplication());
		analytics.account = "myaccount";
    	analytics.ssl = true;
        analytics.account = "YOUR_REPORT_SUITE_IDS";
        analytics.trackingServer = "metrics.analytics.example";
        analytics.trackingServerSecure = "smetrics.analytics.example";
        analytics.events = "event1";
        analytics.H = "android";
        analytics.J = null;
        analytics.K = "app";
        analytics.M = "app fcs";
        analytics.L = analytics.H;
        analytics.N = analytics.I;
        analytics.O = analytics.J;
        analytics.P = analytics.K;
        analytics.Q = analytics.M;
	}
	
}
