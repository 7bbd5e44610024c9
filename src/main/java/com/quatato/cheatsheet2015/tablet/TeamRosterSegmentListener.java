/*
 * Switches the team roster screen between its roster, news and injuries tabs. The old adapter is
 * invalidated and dropped, and then the mode, the projections header and the list contents are set
 * for the chosen tab.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;

final class TeamRosterSegmentListener implements RadioGroup.OnCheckedChangeListener {
	final TeamRosterActivity activity;

	TeamRosterSegmentListener(TeamRosterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		Log.i("290", "In onCheckChanged");

		// Clear the list adapter
		if (activity.adapter != null) {
			activity.adapter.notifyDataSetInvalidated();
			activity.adapter = null;
		}

		TextView projections = (TextView) activity.findViewById(R.id.team_roster_projections);

		// An unknown button id leaves the mode unchanged and no adapter set.
		switch (checkedId) {
			case R.id.myteam_segment_news_button: {
				activity.mode = RosterTab.NEWS;
				projections.setVisibility(View.GONE);
				activity.loadTeamNews();
				// loadTeamNews must leave a new adapter in place, since the old one was set to
				// null above.
				activity.adapter.notifyDataSetChanged();
				break;
			}
			case R.id.myteam_segment_injuries_button: {
				activity.mode = RosterTab.INJURIES;
				projections.setVisibility(View.GONE);
				activity.populateList();
				break;
			}
			case R.id.myteam_segment_roster_button: {
				activity.mode = RosterTab.ROSTER;
				projections.setVisibility(View.VISIBLE);
				activity.populateList();
				break;
			}
		}
	}
}
