package com.quatato.cheatsheet2015.season.playerprofile;

import android.view.View;

/**
 * Tablet: a tap on the area around the profile goes back by closing the hosting activity.
 */
final class BackButtonListener implements View.OnClickListener {
	final PlayerProfileTabsFragment fragment;

	BackButtonListener(PlayerProfileTabsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Finishes the whole hosting activity rather than popping a fragment.
		fragment.getActivity().finish();
	}
}
