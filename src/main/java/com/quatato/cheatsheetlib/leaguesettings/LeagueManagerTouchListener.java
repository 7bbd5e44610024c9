/*
 * Sends each touch on a view to the league manager activity's gesture detector.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.MotionEvent;
import android.view.View;

/** 
 * Forwards touch events to the activity's gesture detector
 * */
final class LeagueManagerTouchListener implements View.OnTouchListener {
	final LeagueManagerActivity manager;

    LeagueManagerTouchListener(LeagueManagerActivity manager) {
      this.manager = manager;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
      // The detector's result goes back to the view: true means the event was handled and the
      // view's own touch handling is skipped.
      return manager.gestureDetector.onTouchEvent(event);
    }
}
