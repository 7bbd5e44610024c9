package com.quatato.cheatsheet2015.tablet;

import android.os.AsyncTask;
import android.util.Log;

import com.quatato.cheatsheetlib.api.ApiPreloader;

/**
 * Waits 6000 ms, then preloads API data unless the task was cancelled during the wait.
 */
final class DownloadDataTask extends AsyncTask<Object, Object, Object> {
	
	final CheatsheetActivityTablet activity;
	
	DownloadDataTask(CheatsheetActivityTablet activity) {
		this.activity = activity;
	}
    /** The system calls this to perform work in a worker thread and
      * delivers it the parameters given to AsyncTask.execute() */
    protected Object doInBackground(Object... params) {
    	
        return downloadData();
    }

	private Void downloadData() {

		try {
		    // The 6 second delay runs on the worker thread, so the UI is not blocked.
		    Thread.sleep(6000);
		    // Cancellation is checked once, after the sleep; the preload itself does not stop part
		    // way.
		    if (isCancelled()) {
		    	return null;
		    }
		    
		    	ApiPreloader.runSync();
		    
		} catch (InterruptedException e) {
		    // An interrupt skips the preload, but the completion log still runs.
		    e.printStackTrace();
		}
	    
		Log.d(activity.logTag, "DOWNLOAD_DATA thread complete");
        
        return null;
	}
}
