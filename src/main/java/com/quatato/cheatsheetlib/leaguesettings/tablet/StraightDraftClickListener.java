package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringType;

/**
 * Creates a 12-team, 16-round straight-draft league with points scoring, then refreshes the list.
 */
final class StraightDraftClickListener implements DialogInterface.OnClickListener {

	private final CreateLeagueClickListener owner;

	StraightDraftClickListener(CreateLeagueClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		League league = LeagueManager.createLeague("My Fantasy League", "MFL", 12, 16, owner.leaguePhase, DraftFormat.standard, ScoringType.ScoringTypePoints, "-1", "custom");
		// The generated id is appended to playerUniverse (the phone screens append it to the
		// name).
		league.playerUniverse = league.playerUniverse + " " +league.leagueId;
		league.draftByTeam = true;
		// mockDraft stays false here, and draftFormat alone marks the format.
		league.mockDraft = false;
		league.draftFormat = DraftFormat.standard;
		LeagueManager.saveLeague(league);
		owner.activity.refreshLeagues();
	}

}
