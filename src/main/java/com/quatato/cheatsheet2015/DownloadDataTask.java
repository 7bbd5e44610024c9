/*
 * First step of the download chain: on a worker thread it fetches config with the key "test", then
 * on the UI thread starts StatusUpdateTask, which in turn starts DelayedDownloadTask.
 */
package com.quatato.cheatsheet2015;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.quatato.cheatsheetlib.api.ConfigFetcher;

final class DownloadDataTask extends AsyncTask<Void, Void, Void> {

	DownloadDataTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Void doInBackground(Void[] params) {
		Log.i("DOWNLOAD_DATA_TASK_0", "You entered the download data task");
		ConfigFetcher downloader = new ConfigFetcher();
		downloader.fetch("test");
		return null;
	}

	@Override
	protected final void onPostExecute(Void result) {
		super.onPostExecute(result);

		// Chain the status update once the download has finished
		StatusUpdateTask statusUpdateTask = new StatusUpdateTask(activity);
		// From Honeycomb on, plain execute() may run tasks one at a time; the thread pool executor
		// lets this task run alongside other AsyncTasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			statusUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			statusUpdateTask.execute();
		}
	}

	final MainActivity activity;
}
