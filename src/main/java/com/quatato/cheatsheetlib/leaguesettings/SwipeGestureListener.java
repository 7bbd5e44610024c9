/*
 * Gesture callbacks for the manager screen that only show a toast naming a left or right
 * horizontal fling.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{

    SwipeGestureListener(LeagueManagerActivity managerActivity)
    {
        super();
        activity = managerActivity;
    }

    @Override
    public final boolean onDown(MotionEvent motionevent)
    {
        // Returning true from onDown lets GestureDetector go on to deliver later events such as
        // onFling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        try
        {
            // Flings that drift over 250 px vertically are ignored. Otherwise, moving from x=400
            // to x=250 at 300 px/s passes the 120 px and 200 px/s limits and counts as a left
            // swipe.
            if (Math.abs(e1.getY() - e2.getY()) > 250F) {
                return false;
            }
            if (e1.getX() - e2.getX() > 120F && Math.abs(velocityX) > 200F)
            {
                Toast.makeText(activity, "Left Swipe", Toast.LENGTH_SHORT).show();
            } else
            if (e2.getX() - e1.getX() > 120F && Math.abs(velocityX) > 200F)
            {
                Toast.makeText(activity, "Right Swipe", Toast.LENGTH_SHORT).show();
            }
        }
        catch(Exception e) { }
        return false;
    }

    final LeagueManagerActivity activity;
}
