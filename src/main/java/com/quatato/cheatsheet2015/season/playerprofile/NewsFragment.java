/*
 * News tab of the player profile. onCreate reads the "playerId" argument, fills the list with that
 * player's items from NewsManager and builds reloadTask. A tap opens a news popup activity, chosen
 * by phone or tablet, passing the item's updateId and isProfile=true. The runnables loadTask and
 * reloadTask work on newsAdapter, a field separate from adapter, which backs the list.
 */
package com.quatato.cheatsheet2015.season.playerprofile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.quatato.cheatsheet2015.NewsPopupFragmentActivity;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.NewsPopupInSeasonFragmentActivity;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

public class NewsFragment extends ListFragment {
    /**
     * Target of NewsLoadRunnable, which clears and refills it; it is not the adapter given to
     * setListAdapter.
     */
    NewsAdapter newsAdapter;

    private BaseAdapter adapter;
    private String playerId;
    
    private Runnable reloadTask;
    
    /**
     * Created with the fragment; NewsReloadRunnable posts this to the UI thread after fetching.
     */
    Runnable loadTask = new NewsLoadRunnable(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		playerId = this.getArguments().getString("playerId");
		
		adapter = null;
		// Items are loaded synchronously on the calling thread when the fragment is created.
		adapter = new NewsAdapter(getActivity(), R.layout.news, NewsManager.getNewsForPlayer(playerId, 10));
		this.setListAdapter(adapter);
		
		reloadTask = new NewsReloadRunnable(this);
	}
	
	/**
	 * A custom ListFragment layout must contain a ListView with id android.R.id.list, so
	 * player_news has to provide one.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View rootView = inflater.inflate(com.quatato.cheatsheet2015.R.layout.player_news, container, false); 
	    
		return rootView;
	}


	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		this.adapter.notifyDataSetChanged();
		
		//open news summary popup
		Intent intent;
		// Both branches send the same extras; only the popup activity class differs between phone
		// and tablet.
		if (CheatSheetUtils.isPhone(this.getActivity())) {
			intent = new Intent(this.getActivity(), NewsPopupFragmentActivity.class);
			// The item must be a PlayerNewsItem with a non-null updateId, or the cast or toString
			// throws.
			intent.putExtra("updateID", ((PlayerNewsItem) l.getItemAtPosition(position)).updateId.toString());
			intent.putExtra("isProfile", true);
			startActivity(intent);
		}
		else {
			intent = new Intent(this.getActivity(), NewsPopupInSeasonFragmentActivity.class);
			intent.putExtra("updateID", ((PlayerNewsItem) l.getItemAtPosition(position)).updateId.toString());
			intent.putExtra("isProfile", true);
			startActivity(intent);
		}
	}
}
