/*
 * Click handler for the popup body that only logs the tap and changes no state.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;

final class NewsPopupInSeasonLayoutClickListener implements View.OnClickListener {
	final NewsPopupInSeasonFragment fragment;

	NewsPopupInSeasonLayoutClickListener(NewsPopupInSeasonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Log.i("290","Linear Layout on click view");
	}
}
