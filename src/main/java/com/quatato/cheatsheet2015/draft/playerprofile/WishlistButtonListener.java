/*
 * Adds the shown player to the wishlist and closes the profile; unlike the auction menu, it never
 * removes the player, whatever their tags.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class WishlistButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    WishlistButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
	public final void onClick(View view) {
    	DatabaseAdapter.addToWishlist(fragment.player);
    	fragment.getActivity().finish();
	}
}
