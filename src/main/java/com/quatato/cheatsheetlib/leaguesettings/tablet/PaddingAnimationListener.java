/*
 * Animator listener that writes each animated int into a view's left padding. SwipeTouchListener
 * uses it to slide a row back to zero.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.View;

final class PaddingAnimationListener implements AnimatorUpdateListener {

	final View view;
	final SwipeTouchListener swipeListener;
	
	PaddingAnimationListener(SwipeTouchListener listener, View v) {
		swipeListener = listener;
		view = v;
	}
	
	public final void onAnimationUpdate(ValueAnimator v) {
		// The animator must be built with ofInt, or this cast fails.
		Integer val = (Integer)v.getAnimatedValue();
		view.setPadding(val, 0, 0, 0);
	}
	
	

}
