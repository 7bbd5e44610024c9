/*
 * Click handler for the regular-league "more" button; its onClick does nothing, so a tap has no
 * effect.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.view.View;

final class NoOpMoreButtonListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	NoOpMoreButtonListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
	}
}
