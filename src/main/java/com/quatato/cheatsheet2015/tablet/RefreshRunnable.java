package com.quatato.cheatsheet2015.tablet;

/**
 * Registers for push and then opens the drawer on the drawer list.
 */
final class RefreshRunnable implements Runnable {
	
	final MainActivityTablet activity;

	RefreshRunnable(MainActivityTablet mainActivityTablet) {
		activity = mainActivityTablet;
	}

	@Override
	public void run() {
		MainActivityTablet.registerPush();
		activity.drawerLayout.openDrawer(activity.drawerList);
	}
}
