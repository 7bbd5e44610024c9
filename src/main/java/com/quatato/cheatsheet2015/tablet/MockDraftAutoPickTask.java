/*
 * Runs one auto-pick step of a mock draft off the UI thread for the fragment's league. It makes a
 * pick for the current team if the user is on the clock; otherwise it auto-picks until the user's
 * turn comes.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.AsyncTask;
import android.util.Log;

import com.quatato.cheatsheetlib.data.DraftManager;

final class MockDraftAutoPickTask extends AsyncTask<Void, Void, Void>{
	final MyDraftFragment fragment;
	
	MockDraftAutoPickTask(MyDraftFragment fragment) {
		this.fragment = fragment;
	}
	
	protected final Void doInBackground(Void ...params) {
		// Reads the fragment's log tag and league from a worker thread, so the fragment must keep
		// these fields set while the task runs.
		Log.d(this.fragment.logTag, "BACKGROUND: MockDraftAutoPickTask");
		
		//Is the user still on the clock
		if (DraftManager.isUserOnClock(this.fragment.league))
			DraftManager.autoPickCurrentTeam(this.fragment.league);
		else
			DraftManager.autoPickUntilUserTurn(this.fragment.league);
		// Returns nothing, because the picks are stored through DraftManager rather than passed
		// back as a result.
		return null;
	}
	
	@Override
	protected final void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
}
