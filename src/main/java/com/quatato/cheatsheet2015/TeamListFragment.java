/*
 * Puts the player named by the playerID argument on a team in the active league, as a keeper when
 * isKeeper is set. The list starts with the league's teams. In an auction league, tapping a team
 * asks for a price, then runs that team's next pick. Otherwise the tap swaps the list to that
 * team's picks, and tapping a pick assigns the player, asking first when the pick already holds
 * someone. Every assigning path finishes the activity.
 */
package com.quatato.cheatsheet2015;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;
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

public final class TeamListFragment extends SherlockListFragment {
  Player player;
  League league;
  boolean isKeeper = false;
  TextView actionText;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Read once here. The team list and the draft-format check in onListItemClick both use this
	// league.
	league = AppSettings.getActiveLeague();
  }
    
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    Bundle bundle = getArguments();
    
    String playerId = (String) bundle.get("playerID");
    // The arguments must hold both keys, because unboxing a missing isKeeper throws a
    // NullPointerException.
    this.isKeeper = (Boolean) bundle.get("isKeeper");
    
    // The player is used right below, so the id must match a stored player.
    this.player = DatabaseAdapter.getPlayerById(playerId);
    
    View view = inflater.inflate(R.layout.teamlist, container, false);
    
    TextView playerName = (TextView) view.findViewById(R.id.player_name);
    TextView playerPositionTeam = (TextView) view.findViewById(R.id.team_info);
    this.actionText = (TextView) view.findViewById(R.id.action_text);
    
    playerName.setText(this.player.getFullName());
    playerPositionTeam.setText(String.format("%s - %s", this.player.getPositionLabel(true), this.player.getTeam().nickname));
    
    
    if (this.isKeeper) {
        this.actionText.setText("Assign as keeper");
    } else {
        this.actionText.setText("Assign to team");
    }
    
    ArrayList<Team> teams = league.getTeams();
    setListAdapter(new LeagueTeamAdapter(this, getActivity(), teams));
    
    return view;
  }

  @Override
  public final void onListItemClick(ListView l, View v, int position, long id){
    super.onListItemClick(l, v, position, id);
    
    // Auction leagues skip the pick list. The tapped team's next pick is filled in here and priced
    // in a dialog, whose Ok button runs the pick and closes the activity.
    if (this.league.draftFormat == DraftFormat.auction) {
      Team team = (Team) l.getItemAtPosition(position);
      DraftPick nextPick = DraftManager.getNextPickForTeam(team, this.league);
      // The player id is stored as text, which the lookups below read.
      nextPick.teamId = team.id;
      nextPick.playerId = String.valueOf(player.playerId);
      
      LayoutInflater inflater = LayoutInflater.from(getActivity());
      final View dialogView = inflater.inflate(R.layout.alert_dialog_auction, null);
      String message = String.format("%s - %s", 
                                      DatabaseAdapter.getPlayerById(nextPick.playerId).getFullName(), 
                                      DatabaseAdapter.getPlayerById(nextPick.playerId).getPositionLabel(false));
      AlertDialog.Builder auctionDialog = new AlertDialog.Builder(getActivity())
            .setTitle("Set Auction Value")
            .setMessage(message)
            .setView(dialogView)
            .setPositiveButton("Ok", new AuctionOkClickListener(this, dialogView, nextPick))
                    .setNegativeButton("Cancel", new CancelAuctionClickListener(this));
      auctionDialog.show();
    } else if (getListAdapter() instanceof LeagueTeamAdapter) {
        Team item = (Team) l.getItemAtPosition(position);
        this.actionText.setText(String.format("Assign > %s", item.name));
        ArrayList<DraftPick> upcoming = DraftManager.getTeamPicks(item, item.league);
        // After this swap, the next tap lands in the else branch below and returns a DraftPick.
        setListAdapter(new TeamPicksAdapter(getActivity(), upcoming));
    } else {
      Log.i("TeamListFragment", "I just clicked team: " + l.getSelectedItemPosition());
      DraftPick item = (DraftPick) l.getItemAtPosition(position);
      item.setKeeper(this.isKeeper);
      
      Player currentPlayer = DatabaseAdapter.getPlayerById(item.playerId);
      // A non-null lookup means the pick already holds a player, so replacing that player needs
      // confirmation. An empty pick is assigned at once.
      if (currentPlayer != null) {
        // need to confirm
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String message = String.format("Replace %s with %s?", DatabaseAdapter.getPlayerById(item.playerId).getFullName(), this.player.getFullName());
        // setCancelable(false) leaves only Replace or No to close the dialog. No keeps the pick
        // list open.
        builder.setMessage(message)
               .setCancelable(false)
               .setPositiveButton("Replace", new ReplaceClickListener(this, item))
               .setNegativeButton("No", new CancelDialogListener(this));
        AlertDialog alert = builder.create();
        alert.show();
      } else {
        assignAndFinish(item);
      }
    }
  }
  
  /**
   * Shared end of both non-auction paths, also called by ReplaceClickListener. It overwrites the
   * pick's player id with this player's, runs the pick through DraftManager and closes the
   * activity.
   */
  final void assignAndFinish(DraftPick item) {
    // replace
    item.playerId = String.valueOf(this.player.playerId);
    DraftManager.executeDraftPick(item);
    getActivity().finish();
  }
}
