/*
 * Applies a radio button choice in NewsFragment: analysis binds an EditorialAdapter and sets only
 * showAnalysis, while player news binds a NewsAdapter over the latest news, sets showPlayerNews
 * and installs a refresh runnable.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.widget.RadioGroup;

import com.quatato.cheatsheetlib.adapters.EditorialAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;

final class NewsSegmentListener implements RadioGroup.OnCheckedChangeListener {

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		Log.i("290", "In onCheckChanged news fragment");
		switch (checkedId) {
		case R.id.analysis_button:
			fragment.adapter = null;
			// All three flags are reset so onListItemClick treats rows as editorials.
			fragment.showPlayerNews = false;
			fragment.showLinks = false;
			fragment.showAnalysis = true;
			fragment.adapter = new EditorialAdapter(fragment.getActivity(), NewsManager
							.getEditorials());
			fragment.setListAdapter(fragment.adapter);
			fragment.adapter.notifyDataSetChanged();
			break;
		case R.id.playernews_button:
			Log.i("290", "I am in the segmentView case 1");
			fragment.adapter = new NewsAdapter(fragment.getActivity(),
					R.layout.myteam, NewsManager
							.getLatestNews());
			fragment.setListAdapter(fragment.adapter);
			fragment.refreshTask = new NewsSegmentRefresher(this);
			// showAnalysis is left as it was; onListItemClick checks showPlayerNews first, so rows
			// are read as news items.
			fragment.showPlayerNews = true;
			fragment.adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	NewsSegmentListener(NewsFragment fragment) {
		this.fragment = fragment;
	}

	final NewsFragment fragment;
}
