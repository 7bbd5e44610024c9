package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;

/**
 * Swallows taps on the popup content so that only the background closes it.
 */
final class NewsPopupLayoutClickListener2 implements View.OnClickListener {
	final NewsPopupFragment2 fragment;

	NewsPopupLayoutClickListener2(NewsPopupFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Log.i("290","Linear Layout on click view");
	}
}
