/*
 * Acts on the draft-by-team "more" menu. Position 0 resets the player in the fragment's league,
 * position 1 opens the team list to assign the player as a keeper, and position 2 toggles the
 * wishlist by hasTags. Positions 0 and 2 finish the profile activity and log a Flurry event.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.DialogInterface;
import android.content.Intent;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.TeamListFragmentActivity;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;

final class KeeperMoreMenuItemListener implements DialogInterface.OnClickListener {
	final KeeperMoreButtonListener parent;

	KeeperMoreMenuItemListener(KeeperMoreButtonListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		switch(which){
		case 0:
			// Reset Draft Status
			DraftManager.resetPlayer(parent.fragment.player, parent.fragment.league);
			parent.fragment.getActivity().finish();
			FlurryAgent.logEvent("ACTION_CLEAR_PLAYER");
			break;
		case 1:
			// Assign as Keeper
			Intent intent = new Intent(parent.fragment.getActivity(), TeamListFragmentActivity.class);
			intent.putExtra("playerID", parent.fragment.playerId);
			// The "isKeeper" extra marks this as a keeper assignment. The profile is not finished
			// here, but the shouldClose flag set when the menu opened closes it on return.
			intent.putExtra("isKeeper", true);
			parent.fragment.getActivity().startActivityForResult(intent, 0);
			parent.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_left);
			break;
		case 2:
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
