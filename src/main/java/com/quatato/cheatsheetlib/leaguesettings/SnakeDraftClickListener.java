package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringType;

final class SnakeDraftClickListener implements DialogInterface.OnClickListener {
	final CreateLeagueClickListener parent;
	SnakeDraftClickListener(CreateLeagueClickListener parent) {
      this.parent = parent;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// This is the same as the straight draft setup except for the snake draft format;
		// mockDraft is still set to false below.
		League newLeague = LeagueManager.createLeague("My Fantasy League", "MFL", 12, 16, parent.leaguePhase,DraftFormat.snake, ScoringType.ScoringTypePoints, "-1", "custom");
		newLeague.name += " " + newLeague.leagueId; // append the id
		newLeague.draftByTeam = true;
		newLeague.mockDraft = false;	
		newLeague.draftFormat = DraftFormat.snake;
		
		LeagueManager.saveLeague(newLeague);
		
		// The manager list is reloaded so the new league shows up.
		parent.activity.reloadLeagues();
  	}
}
