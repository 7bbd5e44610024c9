/*
 * Waits six seconds on a background thread, then runs ApiPreloader synchronously unless the task
 * was cancelled during the wait.
 */
package com.quatato.cheatsheet2015;

import android.os.AsyncTask;
import android.util.Log;

import com.quatato.cheatsheetlib.api.ApiPreloader;

final class CheatsheetDelayedDownloadTask extends AsyncTask<Void, Void, Void> {
    final CheatsheetActivity activity;
    
    CheatsheetDelayedDownloadTask(CheatsheetActivity activity) {
        this.activity = activity;
    }
    
    protected final Void doInBackground(Void... params) {
        return downloadData();
    }
    
    private Void downloadData() {
        try {
            Thread.sleep(6000);
            // Returning here on cancellation skips both the preload and the completion log.
            if (isCancelled())
                return null;
            ApiPreloader.runSync();
        } catch (InterruptedException e) {
            // An interrupted sleep skips the preload but still falls through to the completion
            // log.
            e.printStackTrace();
        }
        Log.d(activity.logTag, "DOWNLOAD_DATA thread complete");
        return null;
    }
}
