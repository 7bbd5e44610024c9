/*
 * Splash-screen worker that waits about a second and saves the db version marker when the activity
 * needs init. It then dismisses the init dialog on the UI thread and opens the tablet cheat sheet
 * or MainActivity before finishing the splash. The finally block runs the dismissal and navigation
 * even when the wait or the update throws.
 */
package com.quatato.cheatsheet2015;

import android.content.Intent;
import android.util.Log;

import com.quatato.cheatsheetlib.data.UpdateManager;

final class SplashThread extends Thread {
	final SplashActivity activity;
	
	SplashThread(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
	  try {
	    long ms = 0;
	    long waiting = 1000;
	    long waitStep = 50;
	    // Twenty sleeps of 50 ms make up the 1000 ms wait. An interrupt leaves the loop through
	    // the catch.
	    while (ms < waiting) {
	        sleep(waitStep);
	        ms += waitStep;
	    }
	    if (activity.needsInit) {
	      Log.i(SplashActivity.logTag, "Update db data");
	      UpdateManager.saveUpdateId("dbVersion", "2");
	    }
	  } catch (Exception e) {
	      Log.e(SplashActivity.logTag, "Exception: " + e.toString());
	  } finally {
          if (activity.initDialog != null) {
            // Views may only be touched on the UI thread, so the dismissal is posted there instead
            // of being run here.
            activity.runOnUiThread(new DismissDialogRunnable(this));
          }
          Intent openNextActivity = null;
          Log.i(SplashActivity.logTag, activity.getStringResourceByName("screen_type"));
          String screenType = activity.getStringResourceByName("screen_type");
          Log.i(SplashActivity.logTag, screenType);
            // Only the exact value "7-inch-tablet" opens the tablet screen. Any other screen_type
            // goes to MainActivity.
            if (screenType.equals("7-inch-tablet")) {
              openNextActivity = new Intent();
              //CheatsheetActivityTablet
              openNextActivity.setClassName("com.quatato.cheatsheet2015",
                  "com.quatato.cheatsheet2015.tablet.CheatsheetActivityTablet");
              activity.startActivity(openNextActivity);
              Log.i(SplashActivity.logTag, "knows of 7 inch tablet");
              activity.finish();
            } else {
              openNextActivity = new Intent();
              openNextActivity.setClassName("com.quatato.cheatsheet2015",
                  "com.quatato.cheatsheet2015.MainActivity");
              activity.startActivity(openNextActivity);
              Log.i(SplashActivity.logTag, "knows of phone");
              activity.finish();
            }
	  }
	}
}
