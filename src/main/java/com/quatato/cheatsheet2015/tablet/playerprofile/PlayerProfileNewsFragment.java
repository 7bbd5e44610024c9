/*
 * Lists news items through NewsFragmentAdapter and opens a popup activity for the clicked item.
 * refreshTask, a NewsListRefresher, refills the list when run on the UI thread, and
 * NewsFragmentLoader posts it after fetching.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.NewsPopupFragmentActivity;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

public class PlayerProfileNewsFragment extends SherlockListFragment {
	
	NewsFragmentAdapter adapter;
	PlayerNewsItem selectedItem;
	Player player;
	private Runnable loadTask;
	
	Runnable refreshTask = new NewsListRefresher(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		this.loadTask = new NewsFragmentLoader(this);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.player_profile_news, container,false);

		return view;
	}
	
	@Override
	public void onListItemClick(ListView listView, View view, int position, long id){
		super.onListItemClick(listView, view, position, id);
		
		// Marks the clicked row so the adapter shows its analysis on the rebind that
		// notifyDataSetChanged triggers.
		this.selectedItem = adapter.items.get(position);
		adapter.selectedPosition = position;
		adapter.notifyDataSetChanged();
		Log.i("290", "update id: " + selectedItem.updateId.toString());
		
		// Records an analytics event for each viewed item before the popup opens.
		FlurryAgent.logEvent("NEWS_ITEM_VIEWED");
        Intent i = new Intent(getActivity(), NewsPopupFragmentActivity.class);
        // The popup receives the update id as a string under "updateID", together with the flag
        // "isProfile".
        i.putExtra("updateID", selectedItem.updateId.toString());
        i.putExtra("isProfile", true);

        this.startActivity(i);
	}

}
