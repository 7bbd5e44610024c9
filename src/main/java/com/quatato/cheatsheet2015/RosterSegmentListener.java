/*
 * Switches the roster screen between roster, news and injuries views when a segment button is
 * checked. It drops the old adapter, sets activity.viewMode, toggles the projections line and
 * rebuilds the list for the new mode.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

final class RosterSegmentListener implements RadioGroup.OnCheckedChangeListener {
	final TeamRosterActivity activity;
	
	RosterSegmentListener(TeamRosterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCheckedChanged(RadioGroup rGroup, int checkedId) {
		Log.i("290", "In onCheckChanged");
		
		// The old adapter is invalidated and cleared first, so each mode builds a fresh one. A
		// null adapter simply skips this step.
		if (activity.adapter != null) {
			activity.adapter.notifyDataSetInvalidated();
			activity.adapter = null;
		}
		
		TextView rosterAverages = (TextView) activity.findViewById(R.id.team_roster_projections);
		
		switch (checkedId) {
		case R.id.myteam_segment_roster_button:
			activity.viewMode = RosterViewMode.ROSTER;
			// The projections line shows only in roster mode.
			rosterAverages.setVisibility(View.VISIBLE);
			activity.bindRoster();
			break;
		case R.id.myteam_segment_news_button:
			activity.viewMode = RosterViewMode.NEWS;
			rosterAverages.setVisibility(View.GONE);
			activity.loadUpdates();
			// Relies on loadUpdates having assigned a new activity.adapter, since the old one was
			// set to null above.
			activity.adapter.notifyDataSetChanged();
			break;
		case R.id.myteam_segment_injuries_button:
			activity.viewMode = RosterViewMode.INJURIES;
			rosterAverages.setVisibility(View.GONE);
			activity.bindRoster();
			break;
		}
	}
}
