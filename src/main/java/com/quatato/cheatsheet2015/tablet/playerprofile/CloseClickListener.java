/*
 * Closes the profile by finishing its activity when the transparent area outside the profile panel
 * is tapped.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.util.Log;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	CloseClickListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		Log.i(fragment.tag, "Linear Layout on click view");
		fragment.getActivity().finish();
	}
}
