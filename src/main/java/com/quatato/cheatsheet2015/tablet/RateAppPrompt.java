/*
 * Asks for an app rating. Each call counts a launch in the apprater preferences and records the
 * first launch time. From the seventh call, once a day has passed since the first launch, it shows
 * a three-button dialog; Rate and No thanks set the suppression flag through the shared editor.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatato.cheatsheetlib.AppSettings;

public final class RateAppPrompt {
	/**
	 * The version name in the key makes the suppression flag apply to one version at a time.
	 */
	static final String dontShowAgainKey = "dontshowagain" + AppSettings.getVersionName();

	public static void showRatePrompt(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences("apprater", 0);

		// Once the flag is set, nothing is counted or shown.
		if (prefs.getBoolean(dontShowAgainKey, false)) {
			return;
		}

		final SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		Long date_first_launch = prefs.getLong("date_firstlaunch", 0);

		if (date_first_launch == 0) {
			date_first_launch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_first_launch);
		}

		// 86400000 ms is 24 hours. For example, a seventh call two hours after the first launch
		// shows nothing, and the next call after the day has passed shows the dialog.
		if (launch_count >= 7 && System.currentTimeMillis() >= date_first_launch + 86400000L) {
			final Dialog dialog = new Dialog(context);
			dialog.setTitle("Rate NFL Fantasy Cheat Sheet");

			LinearLayout ll = new LinearLayout(context);
			ll.setOrientation(LinearLayout.VERTICAL);

			TextView tv = new TextView(context);
			tv.setText("If you enjoy using NFL Fantasy Cheat Sheet, please take a moment to rate it. Thanks for your support!");
			tv.setWidth(240);
			tv.setPadding(4, 0, 4, 10);
			ll.addView(tv);

			Button btn = new Button(context);
			btn.setText("Rate NFL Fantasy Cheat Sheet");
			btn.setOnClickListener(new RateClickListener(editor, context, dialog));
			ll.addView(btn);

			btn = new Button(context);
			btn.setText("Remind me later");
			btn.setOnClickListener(new RemindLaterClickListener(dialog));
			ll.addView(btn);

			btn = new Button(context);
			btn.setText("No, thanks");
			btn.setOnClickListener(new NoThanksClickListener(editor, dialog));
			ll.addView(btn);

			dialog.setContentView(ll);
			dialog.show();
		}

		// The count and first launch time are saved whether or not the dialog opens. Remind me
		// later writes nothing, so the next eligible call prompts again.
		editor.commit();
	}
}
