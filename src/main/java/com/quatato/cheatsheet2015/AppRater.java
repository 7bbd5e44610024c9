/*
 * Decides on each call whether to show a "rate this app" dialog. It keeps a launch counter and a
 * first-launch time in the private "apprater" preferences. The dialog appears only from the
 * seventh counted launch onward, and only once a day has passed since the first launch. The same
 * editor is handed to the Rate and No-thanks listeners, which write the opt-out flag that stops
 * all counting.
 */
package com.quatato.cheatsheet2015;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AppRater {
    /**
     * Because the version name is part of this key, an opt-out stored under one version name is
     * not read once the name changes.
     */
    static final String dontShowAgainKey = "dontshowagain" + com.quatato.cheatsheetlib.AppSettings.getVersionName();

    public static void maybeShowRatePrompt(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        boolean dontShowAgain = prefs.getBoolean(AppRater.dontShowAgainKey, false);
        // show prompt
        if (!dontShowAgain) {
            final SharedPreferences.Editor editor = prefs.edit();
            // Increment launch counter
            Long launchCount = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launchCount);
            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // A stored 0 means no first-launch time was saved yet, so the current time becomes the
            // start of the one-day wait.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }
            // Wait at least n days before opening
            if (launchCount >= 7) {
              // 1 day in milis
                if (System.currentTimeMillis() >= date_firstLaunch + (24 * 60 * 60 * 1000)) {
                    // Reached when launchCount is 7 or more and 86,400,000 ms (24*60*60*1000) have
                    // passed since the first launch. For example, a seventh launch two hours after
                    // the first shows nothing.
                    final Dialog dialog = new Dialog(context);
                    dialog.setTitle("Rate NFL Fantasy Cheat Sheet");
                    LinearLayout ll = new LinearLayout(context);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    
                    TextView tv = new TextView(context);
                    tv.setText("If you enjoy using NFL Fantasy Cheat Sheet, please take a moment to rate it. Thanks for your support!");
                    tv.setWidth(240);
                    tv.setPadding(4, 0, 4, 10);
                    ll.addView(tv);

                    Button rateButton = new Button(context);
                    rateButton.setText("Rate NFL Fantasy Cheat Sheet");
                    // The editor is passed along so the Rate button can save the opt-out flag
                    // through these same preferences.
                    rateButton.setOnClickListener(new RateClickListener(editor, context, dialog));
                    ll.addView(rateButton);

                    Button remindButton = new Button(context);
                    remindButton.setText("Remind me later");
                    remindButton.setOnClickListener(new RemindLaterClickListener(dialog));
                    ll.addView(remindButton);

                    Button noThanksButton = new Button(context);
                    noThanksButton.setText("No, thanks");
                    noThanksButton.setOnClickListener(new NoThanksClickListener(editor, dialog));
                    ll.addView(noThanksButton);

                    dialog.setContentView(ll);        
                    dialog.show();
                }
            }
            // Saves the counter and the date whether or not the dialog appeared. show() does not
            // block, so this runs before any button is pressed.
            editor.commit();
        }
    }
}
