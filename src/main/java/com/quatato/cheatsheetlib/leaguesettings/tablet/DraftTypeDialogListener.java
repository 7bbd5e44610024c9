/*
 * Dialog choice handler that sets the league's draft format. Choice 0 picks snake and choice 1
 * picks auction, both by team. A chosen format is saved and the draft is reset.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;

final class DraftTypeDialogListener implements DialogInterface.OnClickListener {

	final LeagueCustomSettingsActivity activity;
	
	DraftTypeDialogListener(LeagueCustomSettingsActivity ctx) {
		activity = ctx;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		// Any other index skips saving and resetting, but the list is still refreshed and the
		// dialog still dismissed.
		switch (which) {
		case 0:
			activity.league.draftByTeam = true;
			activity.league.draftFormat = DraftFormat.snake;
			// The league is saved before the draft reset, so the reset sees the new format.
			LeagueManager.saveLeague(activity.league);
			DraftManager.resetLeague(activity.league);
			break;
		case 1:
			activity.league.draftByTeam = true;
			activity.league.draftFormat = DraftFormat.auction;
			LeagueManager.saveLeague(activity.league);
			DraftManager.resetLeague(activity.league);
			break;
		}
		activity.adapter.notifyDataSetChanged();
		dialog.dismiss();
	}

}
