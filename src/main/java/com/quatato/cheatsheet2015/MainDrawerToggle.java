/*
 * Ties the main activity's DrawerLayout to the action bar with the drawer icon and open/close
 * strings. It shows initialTitle while the drawer is open and restores currentTitle once it
 * closes.
 */
package com.quatato.cheatsheet2015;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    MainDrawerToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout drawerLayout) {
        super(hostActivity, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close);
        this.activity = mainActivity;
    }

    public final void onDrawerClosed(View drawerView) {
        this.activity.getActionBar().setTitle(this.activity.currentTitle);
        // Rebuilding the options menu on each open and close lets the activity change its menu to
        // suit the drawer state.
        this.activity.invalidateOptionsMenu();
    }

    public final void onDrawerOpened(View drawerView) {
        this.activity.getActionBar().setTitle(this.activity.initialTitle);
        this.activity.invalidateOptionsMenu();
    }
}
