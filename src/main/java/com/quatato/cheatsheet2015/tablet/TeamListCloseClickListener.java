/*
 * Click handler that logs the tap and finishes the team list activity.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;

final class TeamListCloseClickListener implements View.OnClickListener {
	final TeamListFragmentActivity activity;

	TeamListCloseClickListener(TeamListFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Log.i("290", "Linear Layout on click view");
		activity.finish();
	}
}
