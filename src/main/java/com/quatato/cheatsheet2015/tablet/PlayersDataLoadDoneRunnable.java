/*
 * Runs on the UI thread after the background ranking load, dismissing its progress dialog and
 * reloading the fragment's players.
 */
package com.quatato.cheatsheet2015.tablet;

final class PlayersDataLoadDoneRunnable implements Runnable {
	final PlayersDataLoadThread thread;

	PlayersDataLoadDoneRunnable(PlayersDataLoadThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.progressDialog.dismiss();
		thread.fragment.loadPlayers();
	}
}
