/*
 * Forwards a tap on a navigation bar row to the tablet main activity, which selects the drawer
 * item at the same position. The row id is not used.
 */
package com.quatato.cheatsheet2015.tablet;

import android.view.View;
import android.widget.AdapterView;

//Listener for navigation bar items
final class MainActivityTabletItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivityTablet tablet;
	
	MainActivityTabletItemClickListener(MainActivityTablet mainActivityTablet) {
		this.tablet = mainActivityTablet;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter position is passed as is, so drawer items must keep the same order as the
		// rows in the navigation list.
		this.tablet.selectDrawerItem(position);
	}
}
