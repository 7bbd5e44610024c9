/*
 * Sends a "status" API request off the main thread, then starts a CheatsheetDelayedDownloadTask
 * for the same activity, so the delayed preload follows the status request.
 */
package com.quatato.cheatsheet2015;

import android.os.AsyncTask;

import com.quatato.cheatsheetlib.api.ApiRequest;

final class CheatsheetStatusUpdateTask extends AsyncTask<Void, Void, Void> {
    final CheatsheetActivity activity;
    
    CheatsheetStatusUpdateTask(CheatsheetActivity activity) {
        this.activity = activity;
    }
    
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // onPostExecute runs on the UI thread, where AsyncTask.execute is meant to be called.
        new CheatsheetDelayedDownloadTask(this.activity).execute();
    }
    
    protected final Void doInBackground(Void... params) {
        new ApiRequest("status").fetch(null);
        return null;
    }
}
