/*
 * Posted to the UI thread once rankings are recalculated; it closes the progress dialog and then
 * reloads the player list.
 */
package com.quatato.cheatsheet2015;

final class DismissAndRefreshRunnable implements Runnable {
    final RankingThread thread;

    DismissAndRefreshRunnable(RankingThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        thread.dialog.dismiss();
        thread.fragment.refresh();
    }
}
