/*
 * Opens a dialog offering three draft types for a new league, and gives each button a listener
 * that holds this object. Those listeners build the league, using the phase this object chose when
 * it was built and the activity whose league list they reload.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.app.AlertDialog;
import android.view.View;

import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.model.LeaguePhase;

/**
 * Asks for the draft type of a new league
 *
 */
final class CreateLeagueClickListener implements View.OnClickListener {
	final LeagueManagerActivity activity;
	/**
	 * Set once at construction, not on each click, and read by the three draft-type listeners
	 * through their parent reference.
	 */
	LeaguePhase leaguePhase;

    CreateLeagueClickListener(LeagueManagerActivity activity) {
    	this.activity = activity;
    	// past the first week the new league starts in the season phase
    	Integer currentWeek = CheatSheetUtils.getCurrentWeek();
    	// Week 2 or later gives season; week 1 or any lower value gives draft.
    	if(currentWeek.intValue() > 1) {
    		this.leaguePhase = LeaguePhase.season;
    	} else {
    		this.leaguePhase = LeaguePhase.draft;
    	}
    }

    @Override
	public final void onClick(View v) {
		AlertDialog alert = new AlertDialog.Builder(activity).create();
		alert.setTitle("Create a New League");
		alert.setMessage("Select a draft type. This cannot be changed once the league is created.");
		alert.setCancelable(true);
		
		// Each button gets a listener built around this object, so it can read leaguePhase and
		// reach the activity.
		alert.setButton3("Straight", new StraightDraftClickListener(this));
		alert.setButton2("Snake", new SnakeDraftClickListener(this));
		alert.setButton("Auction", new AuctionDraftClickListener(this));
		
		alert.show();
		
    }
}
