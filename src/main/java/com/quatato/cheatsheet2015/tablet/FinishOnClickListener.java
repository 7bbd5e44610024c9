/*
 * Closes the fragment's activity on click; as the auction dialog's Cancel button, it leaves the
 * team picker without saving a pick.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.DialogInterface;

final class FinishOnClickListener implements
		DialogInterface.OnClickListener {
	
	final TeamListFragment f;

	FinishOnClickListener(TeamListFragment fragment) {
		f = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		f.getActivity().finish();
	}
}
