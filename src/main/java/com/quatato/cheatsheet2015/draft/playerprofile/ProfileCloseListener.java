/*
 * Closes the profile activity when the transparent area is clicked; PlayerProfileFragment attaches
 * it only when the player was found.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.util.Log;
import android.view.View;

final class ProfileCloseListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    ProfileCloseListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
    public final void onClick(View view) {
        Log.i(fragment.tag, "Linear Layout on click view");
        fragment.getActivity().finish();
    }
}
