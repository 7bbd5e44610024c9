/*
 * Click handler that logs the click and finishes the tablet team-list activity.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.view.View;

import com.quatato.cheatsheet2015.tablet.TeamListFragmentActivity;

final class FinishActivityClickListener implements View.OnClickListener {
	final TeamListFragmentActivity activity;
	
	FinishActivityClickListener(TeamListFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Log.i("290", "Linear Layout on click view");
		activity.finish();
	}
}
