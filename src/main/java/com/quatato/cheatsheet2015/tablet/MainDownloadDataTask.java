package com.quatato.cheatsheet2015.tablet;

import android.os.AsyncTask;
import android.util.Log;

import com.quatato.cheatsheetlib.api.ApiPreloader;

/**
 * Waits 6000 ms, then preloads API data unless cancelled during the wait.
 */
final class MainDownloadDataTask extends AsyncTask<Object, Object, Object> {
	
	final MainActivityTablet activity;
	
	MainDownloadDataTask(MainActivityTablet activity) {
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
