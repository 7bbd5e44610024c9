/*
 * Applies a draft-type choice from a list dialog to the settings activity's league. Choice 0
 * selects snake and choice 1 selects auction; both mark the league as drafted by team, save it and
 * reset its draft.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;

final class DraftTypeClickListener implements DialogInterface.OnClickListener {

    DraftTypeClickListener(LeagueCustomSettingsActivity settingsActivity)
    {
        activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // which is the tapped item's index; any index other than 0 or 1 leaves the league
        // unchanged.
        switch(which) {
            case 0: // Keeper/Snake
                activity.league.draftByTeam = true;
                activity.league.draftFormat = DraftFormat.snake;
                LeagueManager.saveLeague(activity.league);
                DraftManager.resetLeague(activity.league);
                break;

            case 1: // Keeper/Auction
                activity.league.draftByTeam = true;
                activity.league.draftFormat = DraftFormat.auction;
                LeagueManager.saveLeague(activity.league);
                DraftManager.resetLeague(activity.league);
                break;
        }

        // Runs for every choice, so the list is refreshed and the dialog closed even when nothing
        // changed.
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    final LeagueCustomSettingsActivity activity;
}
