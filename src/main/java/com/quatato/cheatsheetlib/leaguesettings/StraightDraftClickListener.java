/*
 * Dialog button handler that creates a league with a standard draft format in the phase the parent
 * chose, sets it to draft by team without a mock draft, saves it, and reloads the manager
 * activity's list of leagues.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringType;

final class StraightDraftClickListener implements DialogInterface.OnClickListener {
	final CreateLeagueClickListener parent;
	StraightDraftClickListener(CreateLeagueClickListener parent) {
      this.parent = parent;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The phase comes from the parent listener and was fixed when that listener was built.
		League newLeague = LeagueManager.createLeague("My Fantasy League", "MFL", 12, 16, parent.leaguePhase,DraftFormat.standard, ScoringType.ScoringTypePoints, "-1", "custom");
		// The new id is appended to the name, so a league with id 5 is named "My Fantasy League
		// 5".
		newLeague.name += " " + newLeague.leagueId; // append the id
		newLeague.draftByTeam = true;
		newLeague.mockDraft = false;	
		newLeague.draftFormat = DraftFormat.standard;
		
		LeagueManager.saveLeague(newLeague);
		
		// Reloading after the save lets the list show the new league.
		parent.activity.reloadLeagues();
  	}
}
