/*
 * On the regular snake or standard layout, adds the shown player to the wishlist without checking
 * hasTags, then finishes the profile activity.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class WishlistButtonClickListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	WishlistButtonClickListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		DatabaseAdapter.addToWishlist(fragment.player);
		fragment.getActivity().finish();
	}
}
