package com.quatato.cheatsheet2015.tablet;

/**
 * Registers for push and then opens the drawer on the drawer list.
 */
final class DeferredInitRunnable implements Runnable {
	
	final MainActivityTablet activity;

	DeferredInitRunnable(MainActivityTablet mainActivityTablet) {
		activity = mainActivityTablet;
	}

	/**
	 * Posted to the drawer layout from onCreate, so it runs after the first layout and only on a
	 * fresh start.
	 */
	@Override
	public void run() {
		MainActivityTablet.registerPush();
		activity.drawerLayout.openDrawer(activity.drawerList);
	}
}
