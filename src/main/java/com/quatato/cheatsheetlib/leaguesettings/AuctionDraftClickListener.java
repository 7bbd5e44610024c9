/*
 * Handles a dialog click by creating a new league with fixed defaults, then turning it into an
 * auction league with a budget of 260. It saves the league, resets its draft and asks the
 * controller's activity to reload its league list.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.ScoringType;

final class AuctionDraftClickListener implements DialogInterface.OnClickListener {

    AuctionDraftClickListener(CreateLeagueClickListener createListener)
    {
        controller = createListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Creates a 12-team, 16-round league in the league phase held by the controller,
        // then overrides several of those defaults below.
        League league = LeagueManager.createLeague("My Fantasy League", "MFL", Integer.valueOf(12), 
        Integer.valueOf(16), controller.leaguePhase, DraftFormat.snake, ScoringType.ScoringTypePoints, "-1", "custom");
        // Appends the id after a space, so id 7 gives "My Fantasy League 7", and leagues with
        // different ids get different names.
        league.name = (new StringBuilder()).append(league.name).append(" ").append(league.leagueId).toString();
        league.draftByTeam = true;
        league.mockDraft = false;
        league.budget = 260F;
        league.draftFormat = DraftFormat.auction;
        // Saving comes after every override, so the stored league already has the auction format
        // and budget when its draft is reset.
        LeagueManager.saveLeague(league);
        DraftManager.resetLeague(league);
        controller.activity.reloadLeagues();
    }

    final CreateLeagueClickListener controller;
}
