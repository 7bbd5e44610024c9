/*
 * Applies each value a ValueAnimator produces as the view's left padding and zeroes the other
 * three sides. SwipeTouchListener uses it to slide a row's padding back to 0 after a touch ends;
 * the animator must yield Integer values, as ofInt does.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.animation.ValueAnimator;
import android.view.View;

final class PaddingAnimationListener implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    PaddingAnimationListener(SwipeTouchListener listener, View v)
    {
        touchListener = listener;
        targetView = v;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        targetView.setPadding(((Integer)animation.getAnimatedValue()).intValue(), 0, 0, 0);
    }

    final View targetView;
    final SwipeTouchListener touchListener;
}
