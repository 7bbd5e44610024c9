/*
 * Posted to the UI thread to dismiss the splash activity's init dialog.
 */
package com.quatato.cheatsheet2015;

final class DismissDialogRunnable implements Runnable {
	final SplashThread thread;
	
	DismissDialogRunnable(SplashThread thread) {
	    this.thread = thread;
	}
	
	@Override
	public final void run() {
		this.thread.activity.initDialog.dismiss();
	}
}
