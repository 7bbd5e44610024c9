/*
 * Maps the more-actions dialog's item index to a roster change for the profile's player, then
 * closes the profile; an index other than 0, 1 or 2 does nothing.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;

final class MoreActionsListener implements DialogInterface.OnClickListener{
	
	final PlayerProfileActivity activity;
		
	MoreActionsListener(PlayerProfileActivity activity) {
		this.activity = activity;
	}
		
	@Override
	public final void onClick(DialogInterface dialog, int item) {
		switch(item)
		{
			case 0:
				// Passes true, where the standalone Other button passes false for the same call.
				DatabaseAdapter.addToOtherTeam(this.activity.player, true);
				activity.finish();
				break;
			case 1:
				DatabaseAdapter.addToMyTeam(this.activity.player, true);
				activity.finish();
				break;
			case 2:
				DraftManager.resetPlayer(this.activity.player, AppSettings.getActiveLeague());
				activity.finish();
				break;
		}	
	}
}
