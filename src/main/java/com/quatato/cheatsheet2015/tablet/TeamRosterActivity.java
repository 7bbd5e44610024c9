/*
 * Shows one NFL team as a depth chart, a player list or team news, where the team comes from the
 * "teamID" intent extra. TeamRosterSegmentListener changes mode when a segment is checked.
 * onResume rebuilds the list for the current mode, and a list click opens either a player profile
 * or a news popup depending on the mode. The refresh runnables fetch news and then update the list
 * on the UI thread.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.adapters.PositionSectionAdapter;
import com.quatato.cheatsheetlib.adapters.PlayerIdAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.data.SortOrder;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.NflTeam;
import com.quatato.cheatsheetlib.api.NewsRequest;

import java.util.ArrayList;
import java.util.Map;

public class TeamRosterActivity extends SherlockListActivity {
    private final String tag = "TeamRosterActivity";
    private NflTeam team;
    /**
     * Depth chart is the starting mode. Each mode value M is looked up in RosterTabOrdinalMap at
     * index M - 1.
     */
    int mode = RosterMode.DEPTH_CHART;

    /**
     * Holds the current list adapter only when it is a PlayerIdAdapter or NewsAdapter. In depth
     * chart mode it stays null.
     */
    BaseAdapter adapter;
    Runnable rosterRefreshTask = new TeamRosterNotifyRunnable(this);
    private Runnable newsRefreshTask;

    // Sends a request, then runs the roster refresh task on the UI thread
    static void fetchNewsAndRefresh(TeamRosterActivity activity) {
        // runOnUiThread posts the task to the UI thread, or runs it at once if already there, so
        // this can be called from a worker thread.
        new NewsRequest(null, null).fetch(null);
        activity.runOnUiThread(activity.rosterRefreshTask);
    }

    /* Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
		// Settings and database are set up before the layout and queries below use them. The
		// database is initialized only when no user leagues exist.
		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_roster);

        Bundle extras = getIntent().getExtras();
        // The activity must be started with a "teamID" extra. Without any extras team stays null
        // and the title line throws; a missing key alone makes getLong return 0.
        if (extras != null) {
            long teamId = extras.getLong("teamID");
            team = DatabaseAdapter.getTeamById(teamId);
        }
        
        this.getSupportActionBar().setTitle(team.name);
        
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setIcon(CheatSheetUtils.getTeamIconId(this, team));

        // Setup segmented radio button bar
        RadioGroup rg = (RadioGroup) this.findViewById(R.id.myteam_radio_group);
		Log.i("290", "In setupSegmentRadioButtons");
		rg.setOnCheckedChangeListener(new TeamRosterSegmentListener(this));
		
    }
    
	@Override
    public void onResume() {
        super.onResume();

        // The adapter is rebuilt on every resume so the list shows current data. In news mode
        // populateList runs first and loadTeamNews then replaces its adapter.
        adapter = null;
        populateList();
        if (mode == RosterMode.NEWS) {
        	loadTeamNews();
        }
	}

    @Override
    public void onPause() {
        super.onPause();
		adapter = null;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Home is consumed; any other item returns false so normal menu handling continues.
        boolean consumed = true;
        
        switch (item.getItemId()) {
        	// Respond to the action bar's Up/Home button
            case android.R.id.home:
                this.finish();
                break;
                
            default:
                consumed = false;
                break;
        }
    	
        return consumed;
    }

    @Override
    public void onListItemClick(ListView parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);

        Intent i;
        // The mapped value picks how the clicked item is cast. 1 gives a Player, 3 gives a name
        // String, 2 gives a PlayerNewsItem. Any other value does nothing.
        switch (RosterTabOrdinalMap.rosterTabOrdinals[mode - 1]) {
        case 1:
            Player p = (Player) parent.getItemAtPosition(position);
            i = new Intent(this, PlayerProfileFragmentActivity.class);
            // The numeric player id is sent as a string under "playerID".
            i.putExtra("playerID", String.valueOf(p.playerId));
            startActivity(i);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            break;
        case 3:
            String name = (String) parent.getItemAtPosition(position);
            i = new Intent(this, PlayerProfileFragmentActivity.class);
            // The clicked item string is passed unchanged as the playerID extra.
            i.putExtra("playerID", name);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            break;
        case 2:
        	PlayerNewsItem news = (PlayerNewsItem) parent.getItemAtPosition(position);
        	i = new Intent(this, NewsPopupFragmentActivity.class);
        	// The news item's update id is sent as a string under "updateID".
        	i.putExtra("updateID", news.updateId.toString());
        	startActivity(i);
        	break;
        }
    }
    
    final void populateList() {
        // Every mode except PLAYERS, news included, falls to the sectioned depth chart.
        if (mode == RosterMode.PLAYERS) {
            ArrayList<String> players = DatabaseAdapter.getFilteredTeamPlayerIds(
            		SortOrder.DEFAULT, team);
            adapter = new PlayerIdAdapter(this, R.layout.players_row, players);
            setListAdapter(adapter);
        } else {
        	// Players are grouped by the position filter for the team's type. The section adapter
        	// is not stored in adapter, so that field stays null here.
        	ArrayList<Map<String, Object>> filterList = AppSettings.getPositionFilter(team.type);
        	Map<String, Object> grouped = CheatSheetUtils.groupPlayersByPosition(team, filterList);
        	
            PositionSectionAdapter resultAdapter = new PositionSectionAdapter(this, grouped, team.type, filterList);
            setListAdapter(resultAdapter);
        }
    }
    
    final void loadTeamNews() {
    	ArrayList<PlayerNewsItem> news = 
    			NewsManager.getNewsForPlayers(DatabaseAdapter.getTeamPlayerIds(team), 50);
    	// The refresh task is created only when at least one item was found. An empty result still
    	// gets an adapter, which shows no rows.
    	if (news.size() > 0)
    		newsRefreshTask = new TeamRosterRefreshRunnable(this);
    	
    	adapter = new NewsAdapter(this, R.layout.myteam, news);
    	setListAdapter(adapter);
    }
    
}
