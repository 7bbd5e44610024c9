/*
 * Passes each touch to the activity's gestureDetector, and the event counts as consumed only when
 * the detector returns true.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.MotionEvent;
import android.view.View;

final class ListTouchListener implements View.OnTouchListener {

	private final LeagueManagerActivity activity;

	ListTouchListener(LeagueManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return activity.gestureDetector.onTouchEvent(event);
	}

}
