/*
 * Sends the status request on a worker thread, then starts DownloadDataTask from the UI thread, so
 * the data preload runs only after the status fetch returns.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.AsyncTask;

import com.quatato.cheatsheetlib.api.ApiRequest;

final class StatusUpdateTask extends AsyncTask<Object, Object, Object> {
	
	final CheatsheetActivityTablet activity;
	
	StatusUpdateTask(CheatsheetActivityTablet activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
			new ApiRequest("status").fetch(null);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The preload is chained here and not started in parallel.
            new DownloadDataTask(activity).execute();
    }
}
