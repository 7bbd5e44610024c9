/*
 * Last step of the download chain, started by StatusUpdateTask: on a worker thread it pauses, then
 * runs ApiPreloader.runSync, using the activity only for its log tag.
 */
package com.quatato.cheatsheet2015;

import android.os.AsyncTask;
import android.util.Log;

import com.quatato.cheatsheetlib.api.ApiPreloader;

final class DelayedDownloadTask extends AsyncTask<Void, Void, Void> {

	DelayedDownloadTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Void doInBackground(Void[] params) {
		return runDownload();
	}

	// Waits six seconds, then runs the data sync unless the task was cancelled
	private Void runDownload() {
		try {
			Thread.sleep(6000L);
			if (isCancelled()) {
				return null;
			} else {
				ApiPreloader.runSync();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Log.d(activity.logTag, "DOWNLOAD_DATA thread complete");
		return null;
	}

	final MainActivity activity;
}
