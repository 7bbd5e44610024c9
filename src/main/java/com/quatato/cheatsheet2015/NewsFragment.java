/*
 * News screen whose radio group switches between editorial analysis and player news. It opens on
 * the analysis list; NewsSegmentListener swaps the adapter and the show flags, and onListItemClick
 * reads those flags to decide what a tapped row holds and which screen it opens. onResume pings a
 * tracker URL on each visit.
 */
package com.quatato.cheatsheet2015;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.loopj.android.http.AsyncHttpClient;
import com.quatato.cheatsheet2015.tablet.WebViewTabletActivity;
import com.quatato.cheatsheetlib.adapters.EditorialAdapter;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.Editorial;
import com.quatato.cheatsheetlib.model.NewsItem;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.util.Date;

public class NewsFragment extends ListFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Analysis is the starting segment, matching the EditorialAdapter bound just below.
		showAnalysis = true;
		adapter = null;
		adapter = new EditorialAdapter(getActivity(), NewsManager
				.getEditorials());
		setListAdapter(adapter);
		refreshTask = new NewsRefreshRunnable(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Resources resources = getResources();
		Date date = new Date();
		long timestamp = date.getTime();
		// The tracker URL gets the current time in milliseconds as its format argument.
		String url = String.format(
				resources.getString(R.string.trackerURL), timestamp);
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new NewsTrackerCallback(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = inflater.inflate(R.layout.news, container, false);
		Log.i("290", "In setupSegmentRadioButtons for News Fragment");
		RadioGroup radioGroup = (RadioGroup) view
				.findViewById(R.id.news_radiogroup);
		radioGroup.setOnCheckedChangeListener(new NewsSegmentListener(this));

		return view;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The flags are checked in this order: switching to analysis clears showPlayerNews, while
		// choosing player news leaves showAnalysis set, so showPlayerNews must win.
		if (showPlayerNews) {
			adapter.notifyDataSetChanged();
			Intent newsIntent = new Intent(getActivity(),
					NewsPopupFragmentActivity.class);
			PlayerNewsItem newsItem = (PlayerNewsItem) l.getItemAtPosition(position);
			String updateIdString = newsItem.updateId.toString();
			newsIntent.putExtra("updateID", updateIdString);
			newsIntent.putExtra("isProfile", false);
			startActivity(newsIntent);
		} else if (showAnalysis) {
			adapter.notifyDataSetChanged();
			// Rows are read from adapter, so position indexes directly into the editorial list.
			Editorial editorial = (Editorial) adapter.getItem(position);
			Intent intent = new Intent(getActivity(), WebViewTabletActivity.class);
			intent.putExtra("url", editorial.url);
			startActivity(intent);
		} else if (showLinks) {
			adapter.notifyDataSetChanged();
			NewsItem newsEntity = (NewsItem) adapter.getItem(position);
			Intent intent = new Intent(getActivity(), WebViewTabletActivity.class);
			// For link items the body field holds the URL that is opened.
			intent.putExtra("url", newsEntity.body);
			startActivity(intent);
		}
	}

	/**
	 * Segment flags set by NewsSegmentListener and read in priority order by onListItemClick.
	 */
	boolean showPlayerNews;
	boolean showAnalysis;
	boolean showLinks;
	/**
	 * Adapter bound to the list, either an EditorialAdapter or a NewsAdapter.
	 */
	BaseAdapter adapter;
	/**
	 * The list that NewsReloadRunnable refills.
	 */
	NewsAdapter playerAdapter;
	Runnable reloadRunnable;
	Runnable refreshTask;

	{
		reloadRunnable = new NewsReloadRunnable(this);
	}
}
