/*
 * Switches the team screen between its roster, news and injuries lists when a segment button is
 * checked.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.widget.RadioGroup;

import com.quatato.cheatsheet2015.R;

final class TabSelectionListener implements RadioGroup.OnCheckedChangeListener {

	final FantasyTeamActivity activity;
	
	TabSelectionListener(FantasyTeamActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		Log.i("290", "In onCheckChanged");
		
		// When a list is already shown, its adapter is invalidated and the highlight is cleared
		// before the mode changes.
		if (this.activity.adapter != null) {
			this.activity.adapter.notifyDataSetInvalidated();
			this.activity.resetItemHighlight();
		}

		// listMode is set before refreshList is called; any id other than the three segment
		// buttons changes neither the mode nor the list.
		switch(checkedId){
	  
		case R.id.myteam_segment_roster_button:
			this.activity.listMode = ListMode.ROSTER;
			this.activity.refreshList();
			break;
		case R.id.myteam_segment_news_button:
			this.activity.listMode = ListMode.NEWS;
			this.activity.refreshList();
			break;
		case R.id.myteam_segment_injuries_button:
			this.activity.listMode = ListMode.INJURIES;
			this.activity.refreshList();
			break;
		}
	}
};
