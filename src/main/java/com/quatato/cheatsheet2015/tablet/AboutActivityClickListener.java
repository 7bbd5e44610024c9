package com.quatato.cheatsheet2015.tablet;

import android.view.View;

/**
 * Routes About-screen clicks to the activity's access$2400 helper.
 */
final class AboutActivityClickListener implements View.OnClickListener {
	final AboutActivity activity;
	AboutActivityClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}
	
	public final void onClick(View v) {
		AboutActivity.access$2400(activity);
	}
}
