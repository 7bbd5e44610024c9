/*
 * Touch handler for a league row that follows a horizontal drag. It shifts the row by its left
 * padding and snaps the main layout open or closed. Padding is animated back to zero on release. A
 * left drag past 128 pixels on a league that is not active moves the main row 300 pixels left and
 * records the row in adapter.swipedPosition.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.League;

final class SwipeTouchListener implements OnTouchListener {

	/**
	 * The x position where the current touch started. Each move is measured from it.
	 */
	int downX;
	/**
	 * Drags up to the system touch slop count as taps, not swipes.
	 */
	final float touchSlop;
	final LeagueRowHolder holder;
	final int position;
	final League l;
	final LeagueListAdapter adapter;
	
	SwipeTouchListener(LeagueListAdapter a, LeagueRowHolder h, League league, int pos) {
		adapter = a;
		holder = h;
		l = league;
		position = pos;
		downX = 0;
        touchSlop = ViewConfiguration.get(a.activity).getScaledTouchSlop();
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Padding is cleared at touch start so a row left shifted by an earlier drag starts
            // from zero.
            downX = (int)event.getX();
            v.setPadding(0, 0, 0, 0);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int deltaX = (int)event.getX() - downX;
            // For example, a touch down at x=200 and a move to x=50 gives a deltaX of -150. That
            // is past the slop and past -128, so the row opens left.
            if (Math.abs(deltaX) > touchSlop) {
                v.setPadding(deltaX, 0, 0, 0);
                // A right drag past 128 pixels closes the row by zeroing its margins, and consumes
                // the event.
                if (deltaX > 128) {
                	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.mainRow.getLayoutParams();
					params.rightMargin = 0;
					params.leftMargin = 0;
					holder.mainRow.setLayoutParams(params);
					return true;
                } else if (deltaX < -128) {
                	// The active league cannot be swiped open. The drag falls through to return
                	// false.
                	if (!AppSettings.getActiveLeague().leagueId.equals(l.leagueId)) {
                		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mainRow.getLayoutParams();
                		// The equal and opposite margins slide the main row 300 pixels left
                		// without changing its width.
                		params.rightMargin = 300;
                		params.leftMargin = -300;
                		holder.mainRow.setLayoutParams(params);
                		adapter.swipedPosition = position;
                		return true;
                	}
                }
            }
		} else if ((event.getAction() == MotionEvent.ACTION_UP) ||
				   (event.getAction() == MotionEvent.ACTION_CANCEL))  {
			// The animation starts from the current left padding, whatever the drag reached, and
			// ends at 0 over 150 ms.
			ValueAnimator animator = ValueAnimator.ofInt(v.getPaddingLeft(), 0);
			animator.addUpdateListener(new PaddingAnimationListener(this, v));
			animator.setDuration(150);
			animator.start();
		}
		// Returning false outside the snap cases lets the row's click handler still get taps.
		return false;
	}
}
