/*
 * Switches the draft fragment between its results, teams, news and analysis views when a segment
 * button is checked. Each switch refreshes the list in the new mode.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.widget.RadioGroup;

import com.quatato.cheatsheet2015.R;

final class MyDraftSegmentListener implements RadioGroup.OnCheckedChangeListener {
	final MyDraftFragment fragment;

	MyDraftSegmentListener (MyDraftFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		Log.v(this.fragment.logTag, "onCheckChanged");
		
		//Save list position if currently in results
		if (this.fragment.viewMode == MyDraftViewMode.RESULTS) {
			this.fragment.savedListPosition = this.fragment.getListView().getFirstVisiblePosition();
		}
		
		//Switch view modes and refresh list
		switch (checkedId) {
		case R.id.mydraft_results_segment:
			this.fragment.viewMode = MyDraftViewMode.RESULTS;
			this.fragment.refreshList();
			break;
		case R.id.mydraft_teams_segment:
			this.fragment.viewMode = MyDraftViewMode.TEAMS;
			this.fragment.refreshList();
			break;
		case R.id.mydraft_news_segment:
			this.fragment.viewMode = MyDraftViewMode.NEWS;
			this.fragment.refreshList();
			break;
		case R.id.mydraft_analysis_segment:
			this.fragment.viewMode = MyDraftViewMode.ANALYSIS;
			this.fragment.refreshList();
			break;
		}
	}
}
