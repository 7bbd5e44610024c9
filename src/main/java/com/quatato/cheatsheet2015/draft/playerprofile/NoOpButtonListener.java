/*
 * Ignores clicks; the regular draft profile attaches it to the More button, so that button does
 * nothing.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

//TODO implement other functionality here.
final class NoOpButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    NoOpButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
	public final void onClick(View view) {
	}
}
