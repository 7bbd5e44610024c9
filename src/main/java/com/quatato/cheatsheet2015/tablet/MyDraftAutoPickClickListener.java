/*
 * Starts a new auto-pick task for the draft fragment each time the button is clicked. A new task
 * is needed for every click because an AsyncTask can only be executed once.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;

final class MyDraftAutoPickClickListener implements View.OnClickListener {
	final MyDraftFragment fragment;
	
	MyDraftAutoPickClickListener(MyDraftFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onClick(View v) {
		Log.d(fragment.logTag, "EXECUTE: MockDraftAutoPickTask");
		
		MockDraftAutoPickTask task = new MockDraftAutoPickTask(this.fragment);
		// From API 11, plain execute() queues tasks on one serial executor, so using the thread
		// pool stops this pick from waiting behind other AsyncTasks. Because executeOnExecutor
		// does not exist before API 11, the version check is required.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}
}
