/*
 * Creates a snake-draft league from the fixed values passed to createLeague and the owner's
 * leaguePhase. It appends the new id to playerUniverse, sets draftByTeam, saves the league and
 * reloads the activity's league list. Unlike the auction listener, it sets no budget and does not
 * call resetLeague.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringType;

final class SnakeDraftClickListener implements DialogInterface.OnClickListener {

	private final CreateLeagueClickListener owner;

	SnakeDraftClickListener(CreateLeagueClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		League league = LeagueManager.createLeague("My Fantasy League", "MFL", 12, 16, owner.leaguePhase, DraftFormat.snake, ScoringType.ScoringTypePoints, "-1", "custom");
		league.playerUniverse = league.playerUniverse + " " +league.leagueId;
		league.draftByTeam = true;
		// The mock draft starts off; draftFormat is what decides the draft
		// order.
		league.mockDraft = false;
		league.draftFormat = DraftFormat.snake;
		LeagueManager.saveLeague(league);
		owner.activity.refreshLeagues();
	}

}
