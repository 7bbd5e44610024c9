/*
 * Tracks horizontal drags on a league row, and the row view's left padding follows the finger once
 * it passes the touch slop. A drag past 128 px right snaps the main row back to zero margins. A
 * drag past 128 px left shifts it 300 px left and stores its position as the adapter's
 * selectedPosition, unless the row is the active league. Lifting or cancelling animates the
 * padding back to 0 over 150 ms.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.League;

final class SwipeTouchListener implements View.OnTouchListener
{

    SwipeTouchListener(LeagueListAdapter listAdapter, LeagueRowHolder rowHolder, League rowLeague, int rowPosition)
    {
        adapter = listAdapter;
        holder = rowHolder;
        league = rowLeague;
        position = rowPosition;
        touchStartX = 0;
        // The platform's scaled distance below which movement counts as a tap, so small jitters do
        // not drag the row.
        touchSlop = ViewConfiguration.get(listAdapter.activity).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        // Returning false lets the view also handle the event, which keeps the row's click
        // listener working for taps.
        boolean consume = false;
        // ACTION_DOWN records where the drag starts and clears any leftover padding.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            touchStartX = (int)event.getX();
            v.setPadding(0, 0, 0, 0);
        } else
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            int x = (int)event.getX();
            // Measured from the down position: starting at 50 and now at 200 gives 150, which
            // passes 128 and closes the row.
            int deltaX = x - touchStartX;
            if (Math.abs(deltaX) > touchSlop)
            {
                v.setPadding(deltaX, 0, 0, 0);
                if (deltaX > 128)
                {
                    View row = holder.mainRowView;
                    android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams)row.getLayoutParams();
                    layoutParams.rightMargin = 0;
                    layoutParams.leftMargin = 0;
                    row.setLayoutParams(layoutParams);
                    consume = true;
                } else
                if (deltaX < -128 && !AppSettings.getActiveLeague().leagueId.equals(league.leagueId))
                {
                    // Slide the row left to reveal the buttons behind it
                    View row = holder.mainRowView;
                    android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams)row.getLayoutParams();
                    // Equal and opposite margins move the row 300 px left without changing its
                    // width; the active league's row never opens this way.
                    layoutParams.rightMargin = 2 * 150;
                    layoutParams.leftMargin = -(2 * 150);
                    row.setLayoutParams(layoutParams);
                    adapter.selectedPosition = position;
                    consume = true;
                }
            }
        } else
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // Animates from the current padding, which can be negative after a left drag, back to
            // 0.
            ValueAnimator anim = ValueAnimator.ofInt(new int[] {
                v.getPaddingLeft(), 0
            });
            anim.addUpdateListener(new PaddingAnimationListener(this, v));
            anim.setDuration(150L);
            anim.start();
        }
        return consume;
    }

    final LeagueListAdapter adapter;
    final LeagueRowHolder holder;
    final League league;
    final int position;
    int touchStartX;
    final float touchSlop;
}
