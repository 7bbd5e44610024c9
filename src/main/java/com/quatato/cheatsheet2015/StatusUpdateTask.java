/*
 * Middle step of the download chain: started by DownloadDataTask, it runs an ApiRequest named
 * "status" in the background, then starts DelayedDownloadTask from onPostExecute.
 */
package com.quatato.cheatsheet2015;

import android.os.AsyncTask;
import android.os.Build;

import com.quatato.cheatsheetlib.api.ApiRequest;

final class StatusUpdateTask extends AsyncTask<Void, Void, Void> {

	StatusUpdateTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Void doInBackground(Void[] params) {
		ApiRequest fetcher = new ApiRequest("status");
		fetcher.fetch(null);
		return null;
	}

	final MainActivity activity;

	@Override
	protected final void onPostExecute(Void result) {
		super.onPostExecute(result);

		DelayedDownloadTask delayedDownloadTask = new DelayedDownloadTask(
				activity);
		// On Honeycomb and later the pool executor keeps this task from queuing behind other
		// AsyncTasks run one at a time.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			delayedDownloadTask
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			delayedDownloadTask.execute();
		}
	}
}
