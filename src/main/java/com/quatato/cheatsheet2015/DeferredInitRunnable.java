package com.quatato.cheatsheet2015;

/**
 * Prepares the drawer, then opens it on the drawer list.
 */
final class DeferredInitRunnable implements Runnable {
    final MainActivity activity;

    DeferredInitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        MainActivity.prepareDrawer();
        this.activity.drawerLayout.openDrawer(this.activity.drawerList);
    }
}
