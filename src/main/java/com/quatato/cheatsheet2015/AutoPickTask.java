/*
 * Runs the auto-pick for the fragment's league on a background thread. When the user's team is on
 * the clock it makes one pick for that team; otherwise it picks for the other teams until the
 * user's turn comes.
 */
package com.quatato.cheatsheet2015;

import android.os.AsyncTask;
import android.util.Log;

import com.quatato.cheatsheetlib.data.DraftManager;

final class AutoPickTask extends AsyncTask<Void, Void, Void> {
    final PlayersFragment fragment;

    AutoPickTask(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        Log.d("PlayersActivity", "BACKGROUND: MockDraftAutoPickTask");
        if (DraftManager.isUserOnClock(fragment.league)) {
            DraftManager.autoPickCurrentTeam(fragment.league);
        } else {
            DraftManager.autoPickUntilUserTurn(fragment.league);
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Adds nothing to the base behaviour; the fragment is not refreshed from here.
        super.onPostExecute(result);
    }
}
