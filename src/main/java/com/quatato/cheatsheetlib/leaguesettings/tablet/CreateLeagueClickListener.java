/*
 * Opens the create-league dialog and hands itself to the three draft-type listeners. Those
 * listeners read its activity and leaguePhase to build and save the new league. leaguePhase is
 * fixed when this listener is constructed, not at click time.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.app.AlertDialog;
import android.view.View;

import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.model.LeaguePhase;

final class CreateLeagueClickListener implements View.OnClickListener {

	final LeagueManagerActivity activity;

	LeaguePhase leaguePhase;

	CreateLeagueClickListener(LeagueManagerActivity activity) {
		this.activity = activity;

		leaguePhase = LeaguePhase.draft;
		// draft or season 
		// if current week is > 1 default to season
		if(CheatSheetUtils.getCurrentWeek() > 1) {
			leaguePhase = LeaguePhase.season;
		}
	}

	@Override
	public final void onClick(View v) {
		AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
		alertDialog.setTitle("Create a New League");
		alertDialog.setMessage("Select a draft type. This cannot be changed once the league is created.");
		alertDialog.setCancelable(true);

		// The deprecated setButton3, setButton2 and setButton fill the neutral, negative and
		// positive buttons.
		alertDialog.setButton3("Straight", new StraightDraftClickListener(this));
		alertDialog.setButton2("Snake", new SnakeDraftClickListener(this));
		alertDialog.setButton("Auction", new AuctionDraftClickListener(this));
		alertDialog.show();
	}

}
