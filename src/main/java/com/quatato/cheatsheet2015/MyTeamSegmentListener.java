/*
 * Applies a radio button choice to MyTeamFragment: it discards the old adapter, records the
 * segment, then builds the roster, news or injury list.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.widget.RadioGroup;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.util.ArrayList;

final class MyTeamSegmentListener implements RadioGroup.OnCheckedChangeListener {

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		Log.i("290", "In onCheckChanged");
		// Invalidating tells the list view its old data is gone before the field is cleared, so
		// each case starts from a null adapter.
		if (fragment.adapter != null) {
			fragment.adapter.notifyDataSetInvalidated();
			fragment.adapter = null;
		}
		switch (checkedId) {
		case R.id.myteam_segment_roster_button:
			fragment.segment = MyTeamSegment.ROSTER;
			fragment.fillData();
			break;
		// The news list is built here instead of in fillData, so choosing this segment leaves the
		// tally in statusLabel as it was.
		case R.id.myteam_segment_news_button:
			fragment.segment = MyTeamSegment.NEWS;
			ArrayList<PlayerNewsItem> newsItems = NewsManager
					.getNewsForPlayers(LeagueManager
							.getDraftedPlayerIds(AppSettings.getActiveLeague()
									.getUserTeam()), 50);
			fragment.adapter = new NewsAdapter(
					fragment.getActivity(), R.layout.myteam, newsItems);
			fragment.setListAdapter(fragment.adapter);
			// The refresh runnable is installed only for news, the one segment whose list the
			// reload runnable can refill.
			fragment.refreshTask = new SegmentRefreshRunnable(this);
			break;
		case R.id.myteam_segment_injuries_button:
			fragment.segment = MyTeamSegment.INJURIES;
			fragment.fillData();
			break;
		default:
			break;
		}
	}

	MyTeamSegmentListener(MyTeamFragment fragment) {
		this.fragment = fragment;
	}

	final MyTeamFragment fragment;
}
