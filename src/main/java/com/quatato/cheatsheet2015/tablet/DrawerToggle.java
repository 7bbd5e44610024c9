/*
 * Links the navigation drawer to the action bar's toggle icon and swaps the bar title whenever the
 * drawer closes or opens.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.quatato.cheatsheet2015.R;

final class DrawerToggle extends ActionBarDrawerToggle {
	
	final MainActivityTablet activity;

	DrawerToggle(MainActivityTablet activity, Activity hostActivity, DrawerLayout drawerLayout) {
		super(hostActivity, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close);
		this.activity = activity;
	}
	
	  /**
	   * On close, the bar shows the activity's current title, and invalidateOptionsMenu makes the
	   * menu rebuild for the new drawer state.
	   */
	  public void onDrawerClosed(View view) {
			activity.getActionBar().setTitle(activity.title);
			// calls onPrepareOptionsMenu()
			activity.invalidateOptionsMenu();
		}

		/**
		 * On open, the bar shows initialTitle instead, so the two titles alternate with the
		 * drawer.
		 */
		public void onDrawerOpened(View drawerView) {
			activity.getActionBar().setTitle(activity.initialTitle);
			// calls onPrepareOptionsMenu()
			activity.invalidateOptionsMenu();
		}
}
