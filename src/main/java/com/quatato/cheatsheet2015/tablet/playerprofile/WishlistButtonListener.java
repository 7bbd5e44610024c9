/*
 * Adds the profile's player to the wishlist with no flag, then finishes the activity so the
 * profile closes.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class WishlistButtonListener implements View.OnClickListener {

	final PlayerProfileActivity activity;
	
	WishlistButtonListener(PlayerProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DatabaseAdapter.addToWishlist(this.activity.player);
		activity.finish();
	}
}
