/*
 * Gesture listener that reports a clear horizontal fling as a left or right swipe toast on the
 * manager activity.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	final LeagueManagerActivity activity;

	SwipeGestureListener(LeagueManagerActivity ctx) {
		activity = ctx;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		// Returning true from onDown makes GestureDetector keep tracking the gesture, so onFling
		// can be called.
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		try {
			// More than 250 pixels of vertical travel is not treated as a horizontal swipe.
			if ((Math.abs(e1.getY() - e2.getY()) > 250)) return false;
			// Both 120 pixels of travel and 200 px/s of speed are needed. For example, a move from
			// x=300 to x=100 at 500 px/s is a left swipe.
			if ((e1.getX() - e2.getX() > 120) && (Math.abs(velocityX) > 200)) {
				Toast.makeText(activity, "Left Swipe", Toast.LENGTH_SHORT).show();
			} else if ((e2.getX() - e1.getX() > 120) && (Math.abs(velocityX) > 200)) {
				Toast.makeText(activity, "Right Swipe", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// nothing
		}
		// Every path returns false, so the fling is never reported as consumed.
		return false;
	}

}
