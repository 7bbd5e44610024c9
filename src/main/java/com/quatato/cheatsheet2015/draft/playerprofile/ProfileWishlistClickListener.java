/*
 * On click, adds the profile activity's player to the wishlist in the database, then finishes the
 * activity so the profile closes right after.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class ProfileWishlistClickListener implements View.OnClickListener {
    final PlayerProfileActivity activity;

    ProfileWishlistClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DatabaseAdapter.addToWishlist(activity.player);
        activity.finish();
    }
}
