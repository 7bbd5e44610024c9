/*
 * Click handler for the news popup's body that only writes a log line.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;

final class NewsPopupLayoutClickListener implements View.OnClickListener {
	final NewsPopupFragment fragment;
	NewsPopupLayoutClickListener(NewsPopupFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onClick(View v) {
		Log.i("290", "Linear Layout on click view");
	}
}
