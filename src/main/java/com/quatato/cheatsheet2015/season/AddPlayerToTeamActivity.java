/*
 * Lets the user pick one of their leagues and either add the player from the "playerID" extra to
 * that league's user team or, if the player is already on it, confirm removal. onCreate stores the
 * player id and locks large screens to landscape. onResume reads every user_leagues id in
 * ascending order into a TeamListAdapter. A tap loads the chosen league: a new player goes through
 * AdvisorRoster and the activity finishes. A player already on the team gets a dialog whose Remove
 * button deletes the roster row and finishes, and whose Cancel leaves the list open.
 */
package com.quatato.cheatsheet2015.season;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.quatato.cheatsheet2015.season.adapter.TeamListAdapter;
import com.quatato.cheatsheetlib.data.AdvisorRoster;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

public class AddPlayerToTeamActivity extends ListActivity {
		
	private boolean isLargeScreen;
	TeamListAdapter adapter;
	String playerId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the exact large size class (3) matches, so extra-large (4) leaves isLargeScreen
        // false and keeps free orientation.
        if((getResources().getConfiguration().screenLayout & //larger: 4 = extralarge, 3 = large, 2 = normal, 1 = small
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
        	isLargeScreen=true;
        }
        
		if (isLargeScreen) {
			// Lock orientation for tablet UI.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}

		Bundle extras = getIntent().getExtras();
		// The launching intent must carry extras, or getExtras returns null and this throws. The
		// id is kept in a field because RemoveFromTeamListener reads it back through the activity.
		this.playerId = extras.getString("playerID");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getActionBar().setTitle("Add To Team");
		
		// Rebuilt on every resume, so the list and its grey marks match the rosters after any
		// change made elsewhere.
		Cursor cursor = DatabaseAdapter.rawQuery("SELECT _id FROM user_leagues ORDER BY _id ASC", null);
		ArrayList<String> leagueIds=new ArrayList<String>();
		
		while (cursor.moveToNext()) {
			leagueIds.add(cursor.getString(cursor.getColumnIndex("_id")));
		}
		cursor.close();
		
		adapter = new TeamListAdapter(this, leagueIds, playerId);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// The adapter's items are the league id strings, so the clicked item is the league id
		// itself.
		Object selectedLeagueID=l.getItemAtPosition(position);
		
		League selectedLeague = LeagueManager.loadLeague((String) selectedLeagueID);
		
		Team teamToAdd = selectedLeague.getUserTeam();
		
		Integer teamId = Integer.valueOf(teamToAdd.id);
		
		Player p = DatabaseAdapter.getPlayerById(playerId);
		
		// Membership in the user team's player ids chooses between the remove-confirmation dialog
		// and a direct add.
		if (selectedLeague.getUserTeam().getPlayerIds().contains(String.valueOf(playerId))) {
			
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Remove From Team?");
            alertDialog.setMessage(String.format("%s is already added to %s.", p.getFullName(), selectedLeague.getUserTeam().name));
            alertDialog.setButton("Remove", new RemoveFromTeamListener(this, teamId));
            alertDialog.setButton2("Cancel", new CancelClickListener(this));

            alertDialog.show();
		}
		else {
			// After adding, finishing returns straight to the calling screen.
			AdvisorRoster.addToRoster(playerId, selectedLeague.getUserTeam());
			finish();
		}
	}
	
}
