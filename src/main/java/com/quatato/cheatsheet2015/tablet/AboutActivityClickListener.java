package com.quatato.cheatsheet2015.tablet;

import android.view.View;

/**
 * Routes About-screen clicks to the activity's close method.
 */
final class AboutActivityClickListener implements View.OnClickListener {
	final AboutActivity activity;
	AboutActivityClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}
	
	public final void onClick(View v) {
		AboutActivity.close(activity);
	}
}
