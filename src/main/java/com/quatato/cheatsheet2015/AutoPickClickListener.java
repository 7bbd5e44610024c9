/*
 * Starts an automatic mock-draft pick when the auto-pick button is tapped, by building an
 * AutoPickTask for the players fragment and running it off the UI thread.
 */
package com.quatato.cheatsheet2015;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;

final class AutoPickClickListener implements View.OnClickListener {
    final PlayersFragment fragment;

    AutoPickClickListener(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Log.d("PlayersActivity","EXECUTE: MockDraftAutoPickTask");
        // A new task is built on each click because an AsyncTask instance can be executed only
        // once.
        AutoPickTask task = new AutoPickTask(fragment);
        // From Honeycomb on, plain execute runs tasks one at a time, so the thread pool executor
        // lets this task run beside others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }
}
