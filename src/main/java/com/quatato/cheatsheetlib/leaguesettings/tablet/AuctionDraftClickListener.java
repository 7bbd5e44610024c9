/*
 * Creates a league from the fixed values passed to createLeague and the owner's leaguePhase, turns
 * it into an auction league with a 260 budget, and saves it. It then resets its draft state and
 * asks the owning activity to reload its league list.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringType;

final class AuctionDraftClickListener implements DialogInterface.OnClickListener {

	private final CreateLeagueClickListener owner;

	AuctionDraftClickListener(CreateLeagueClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The league is created as snake and is switched to auction further down, before it is
		// saved.
		League league = LeagueManager.createLeague("My Fantasy League", "MFL", 12, 16, owner.leaguePhase, DraftFormat.snake, ScoringType.ScoringTypePoints, "-1", "custom");			
		league.playerUniverse = league.playerUniverse + " " +league.leagueId;
		league.draftByTeam = true;
		league.mockDraft = false;
		league.budget = 260.0f;	
		league.draftFormat = DraftFormat.auction;	
		LeagueManager.saveLeague(league);

		// Called after saveLeague, once the auction format and budget are already set on the
		// league.
		DraftManager.resetLeague(league);
		owner.activity.refreshLeagues();
	}

}
