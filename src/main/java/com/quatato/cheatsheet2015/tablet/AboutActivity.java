package com.quatato.cheatsheet2015.tablet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;

/**
 * The app's name, version and data credits; a tap anywhere closes it, as the tablet's other
 * popup screens do.
 */
public class AboutActivity extends Activity {

	// Closes the screen
	static void close(AboutActivity activity) {
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		((TextView) findViewById(R.id.app_version)).setText(AppSettings.getVersionLabel());
		// One listener on the root layout takes the taps; a child view that handles clicks itself
		// keeps its taps.
		findViewById(R.id.about_layout).setOnClickListener(new AboutActivityClickListener(this));
	}
}
