/*
 * Dismisses the splash activity's progress dialog; SplashThread posts it to the UI thread.
 */
package com.quatato.cheatsheet2015.tablet;

final class SplashDismissRunnable implements Runnable {
	final SplashThread thread;

	SplashDismissRunnable(SplashThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.activity.progressDialog.dismiss();
	}
}
