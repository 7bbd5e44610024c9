/*
 * Forwards a tap on a list row to MainActivity.selectItem with the row position; the row id is
 * ignored.
 */
package com.quatato.cheatsheet2015;

import android.view.View;
import android.widget.AdapterView;

final class RowClickListener implements AdapterView.OnItemClickListener {

	RowClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> l, View v, int position,
			long id) {
		activity.selectItem(position);
	}

	final MainActivity activity;
}
