package com.quatato.cheatsheet2015.tablet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.TeamPicksAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

/**
 * Picks a league team for one player; the list first shows teams, then the chosen team's picks,
 * and the click handler branches on which adapter is set.
 */
public final class TeamListFragment extends SherlockListFragment {

	Player player;
	
	// are we assigning a player to be a keeper?
	boolean keeper = false;
	
	// action text header
	TextView actionText;
	
	// active league
	League draft;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    draft = AppSettings.getActiveLeague();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// get arguments
		Bundle args = getArguments();
		// The caller must supply both "playerID" and "isKeeper"; a missing "isKeeper" makes the
		// Boolean unboxing throw.
		String playerID = (String) args.get("playerID");
		keeper = (Boolean) args.get("isKeeper");
		
		// get player from DB
		player = DatabaseAdapter.getPlayerById(playerID);
		
		View view = inflater.inflate(R.layout.teamlist, container, false);
		
		// find & configure player name header
		TextView playerName = (TextView) view.findViewById(R.id.player_name);
		TextView teamInfo =  (TextView) view.findViewById(R.id.team_info);
		actionText =  (TextView) view.findViewById(R.id.action_text);
		playerName.setText(player.getFullName());
		// Assumes the player has a team; a player with no team would throw here.
		teamInfo.setText(String.format("%s - %s", player.getPositionLabel(true), player.getTeam().name));
		
		if (keeper) {
			actionText.setText("Assign as keeper");
		} else {
			actionText.setText("Assign to team");
		}
		
		// get list of teams in the league
		ArrayList<Team> teams;
		teams = draft.getTeams();

		// Starting with a TeamAdapter marks the first stage; onListItemClick relies on this type
		// check to tell team rows from pick rows.
		TeamAdapter adapter = new TeamAdapter(this, getActivity(), teams);
		
		setListAdapter(adapter);
		
		return view;
	}
	
	 @Override
	 public void onListItemClick(ListView l, View v, int position, long id) {
		 super.onListItemClick(l, v, position, id);
		 
		 // auction assignment stuff (need to check for auction, then set the auction value)
		 // set value editText > manager saves pick
		 if (draft.draftFormat == DraftFormat.auction) {
			// get team for pick
				Team selectedTeam = (Team) l.getItemAtPosition(position);
				
				// creates new pick for the team
				DraftPick newPick = DraftManager.getNextPickForTeam(selectedTeam, draft);
				// The pick is tied to the tapped team and the player before the value dialog
				// opens, so the dialog only has to add the auction value.
				newPick.teamId = selectedTeam.id;
				newPick.playerId = String.valueOf(player.playerId);
				
				// alert box goes here
				View valuePickerView = LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_auction, null);
				
				// get player from DB
				String info = String.format("%s - %s", DatabaseAdapter.getPlayerById(newPick.playerId).getFullName(), DatabaseAdapter.getPlayerById(newPick.playerId).getPositionLabel(false));

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

				// add EditText to AlertDialog
				alertDialogBuilder.setTitle("Set Auction Value").setMessage(info).setView(valuePickerView)

					.setPositiveButton("Ok", new AuctionValueListener(this, valuePickerView, newPick))

					.setNegativeButton("Cancel", new FinishOnClickListener(this)).show();
			 
		 } else {
			 
			 // Once a team is chosen the adapter is no longer a TeamAdapter, so a click here means
			 // a pick row was tapped.
			 if (!(this.getListAdapter() instanceof TeamAdapter)) {
				 
				 Log.i("TeamListFragment", "I just clicked team: " + l.getSelectedItemPosition());
				 
				 // pick clicked in the team's list
				 DraftPick simulatedPick = (DraftPick) l.getItemAtPosition(position);
				 
				 // set flag if you're keeping player
				 simulatedPick.setKeeper(keeper);
				 
				 // make sure the team doesn't have a player at that pick
				 if (DatabaseAdapter.getPlayerById(simulatedPick.playerId) != null) {

					 // The pick slot already holds a player, so the user must confirm before it is
					 // overwritten.
					 AlertDialog.Builder replacePlayer = new AlertDialog.Builder(this.getActivity());
					replacePlayer.setMessage(String.format("Replace %s with %s?", DatabaseAdapter.getPlayerById(simulatedPick.playerId).getFullName(), player.getFullName()))
					.setCancelable(false)
				       .setPositiveButton("Replace", new ReplaceConfirmListener(this, simulatedPick))
				       .setNegativeButton("No",new CancelDialogListener(this));
					AlertDialog alert = replacePlayer.create();
					alert.show();
				 } else {
					 assignPlayer(simulatedPick);
				 }
			
			 } else {
			
				// get team for pick
				Team selectedTeam = (Team) l.getItemAtPosition(position);
				// Second stage: swap the team list for that team's picks, so the next click lands
				// in the branch above.
				actionText.setText(String.format("Assign > %s", selectedTeam.name));
				
				// get team's picks from DB
				ArrayList<DraftPick> teamPicks = DraftManager.getTeamPicks(selectedTeam, selectedTeam.league);
					
				TeamPicksAdapter picksAdapter = new TeamPicksAdapter(getActivity(), teamPicks);
					
				// Replacing the adapter is what moves the screen to the pick stage.
				setListAdapter(picksAdapter);
			 }
			 
		 }
	}
	
	/**
	 * Writes the player into the pick, saves it and closes the host activity; no further steps on
	 * this fragment should follow.
	 */
	void assignPlayer(DraftPick pick) {
		 pick.playerId = String.valueOf(player.playerId);
		 DraftManager.executeDraftPick(pick);
		 getActivity().finish();
		 getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_left);
	}

	 }
