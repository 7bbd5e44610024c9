/*
 * Runs the splash delay off the UI thread. It waits 300 ms and saves the database version when the
 * activity is initializing. It then closes the progress dialog on the UI thread and starts the
 * main tablet activity.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.Intent;
import android.util.Log;

import com.quatato.cheatsheetlib.data.UpdateManager;

final class SplashThread extends Thread {
	final SplashTabletActivity activity;

	SplashThread(SplashTabletActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// Wait 300 ms
			int waited = 0;
			while (waited < 300) {
				sleep(50);
				waited += 50;
			}

			if (activity.initializing) {
				Log.i(SplashTabletActivity.TAG, "Update db data");

				// Record the current database version
				UpdateManager.saveUpdateId("dbVersion", "2");
			}

		} catch (Exception e) {
			Log.e(SplashTabletActivity.TAG, "Exception: " + e.toString());
		} finally {
			// The finally block launches the main activity and finishes the splash even if the
			// wait or the save throws.
			if (activity.progressDialog != null) {
				activity.runOnUiThread(new SplashDismissRunnable(this));
			}


			// Start MainActivityTablet
			Intent i = new Intent();
			// The target is named by a string, so renaming or moving MainActivityTablet must
			// update this line.
			i.setClassName("com.quatato.cheatsheet2015", "com.quatato.cheatsheet2015.tablet.MainActivityTablet");

			activity.startActivity(i);
			Log.i(SplashTabletActivity.TAG, "knows of 7 inch tablet");

			activity.finish();
		}
	}
}
