/*
 * Click handler that finishes the activity hosting the news popup fragment, which closes the
 * popup.
 */
package com.quatato.cheatsheet2015.tablet;

import android.view.View;

final class NewsPopupCloseClickListener implements View.OnClickListener {
	final NewsPopupInSeasonFragment fragment;

	NewsPopupCloseClickListener(NewsPopupInSeasonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.getActivity().finish();
	}
}
