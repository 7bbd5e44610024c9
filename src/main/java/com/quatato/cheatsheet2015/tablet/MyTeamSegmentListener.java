/*
 * Switches the My Team fragment between roster, news and injuries. It drops the old adapter first.
 * Roster and injuries rebuild through refreshList. News builds a NewsAdapter directly from the
 * drafted players' news and stores a runnable for later news refreshes.
 */
package com.quatato.cheatsheet2015.tablet;

import android.util.Log;
import android.widget.RadioGroup;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.util.ArrayList;

final class MyTeamSegmentListener implements RadioGroup.OnCheckedChangeListener{
	final MyTeamFragment fragment;
	MyTeamSegmentListener(MyTeamFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		Log.i("290", "In onCheckChanged");
		// The old adapter is invalidated so its list drops stale rows, then cleared so the next
		// mode starts without it.
		if (this.fragment.adapter != null)
		{
			this.fragment.adapter.notifyDataSetInvalidated();
			this.fragment.adapter = null;
		}
		// Unknown ids still leave the adapter cleared but set no mode and do no refresh.
		switch (checkedId) {
		case R.id.myteam_segment_roster_button:
			this.fragment.mode = MyTeamMode.ROSTER;
			this.fragment.refreshList();
			break;
		case R.id.myteam_segment_news_button:
			this.fragment.mode = MyTeamMode.NEWS;

	    	// Loads up to 50 news items for the drafted players of the active league's user team.
	    	ArrayList<PlayerNewsItem> news = NewsManager.getNewsForPlayers(
	               LeagueManager.getDraftedPlayerIds(AppSettings.getActiveLeague().getUserTeam()), 
	               50);
	    	// AppSettings.getActiveLeague() and its user team are used above without null checks,
	    	// so an active league must exist before News is chosen.
	    	this.fragment.adapter = new NewsAdapter(this.fragment.getActivity(), R.layout.myteam, news);
	    	// News does not call refreshList. The new adapter is attached here so the news rows
	    	// show at once.
	    	this.fragment.setListAdapter(this.fragment.adapter);
	    	
	    	// Stored so later refreshes in news mode fetch fresh news for this fragment.
	    	this.fragment.refreshRunnable = new MyTeamNewsRefreshRunnable(this);
			break;
		case R.id.myteam_segment_injuries_button:
			this.fragment.mode = MyTeamMode.INJURIES;
			this.fragment.refreshList();
			break;
		}
	}
}
