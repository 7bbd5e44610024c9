/*
 * Recomputes the league's custom rankings for the current season and projection segment on a
 * worker thread. It then hands dialog dismissal and the list reload to the UI thread.
 */
package com.quatato.cheatsheet2015;

import android.app.ProgressDialog;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.League;

final class RankingThread extends Thread {
    final PlayersFragment fragment;
    final League league;
    final ProgressDialog dialog;

    RankingThread(PlayersFragment fragment, League league, ProgressDialog dialog) {
        this.fragment = fragment;
        this.league = league;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            Integer season = AppSettings.getCurrentSeason();
            Integer week = AppSettings.getProjectionStatsSegment();
            league.processCustomRankings(season.intValue(), week.intValue());
            // View work has to run on the UI thread, so the dismissal and refresh are posted there
            // rather than done on this thread.
            if(dialog!=null) {
                fragment.getActivity().runOnUiThread(new DismissAndRefreshRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
