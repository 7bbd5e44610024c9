/*
 * Carries out the auction "more" menu choice. Position 0 resets the player's draft status, and
 * position 1 adds the player to the wishlist or removes them, depending on hasTags. Either way the
 * profile activity finishes and a Flurry event is logged.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.DialogInterface;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;

final class AuctionMoreMenuItemListener implements DialogInterface.OnClickListener {
	final AuctionMoreButtonListener parent;

	AuctionMoreMenuItemListener(AuctionMoreButtonListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		switch(which){
		// The reset uses the league active at click time, not the league stored on the fragment.
		case 0:
			// Reset Draft Status
			DraftManager.resetPlayer(parent.fragment.player, AppSettings.getActiveLeague());
			parent.fragment.getActivity().finish();
			FlurryAgent.logEvent("ACTION_CLEAR_PLAYER");
			break;
		case 1:
			// Wishlist
			if(parent.fragment.player.hasTags()) {
				DatabaseAdapter.removeFromWishlist(parent.fragment.player);
				FlurryAgent.logEvent("ACTION_REMOVE_FROM_WISHLIST");
			}else {
				DatabaseAdapter.addToWishlist(parent.fragment.player);
				FlurryAgent.logEvent("ACTION_ADD_TO_WISHLIST");
			}
			parent.fragment.getActivity().finish();
			break;
		}
	}
}
