/*
 * Lists the news for the player named by the playerId argument and opens a popup for a tapped
 * item. The adapter is built in onCreateView from NewsManager.getNewsForPlayer. A tap marks the
 * row as selected in the adapter, redraws the list so that row shows its analysis, logs the event
 * to Flurry and starts NewsPopupFragmentActivity with the item's update id.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.NewsPopupFragmentActivity;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

public final class PlayerNewsFragment extends ListFragment {

    String playerId;
    PlayerNewsAdapter adapter;
    /**
     * Created in the constructor so it already exists when NewsLoadRunnable posts it to the UI
     * thread; it replaces the adapter's items with the latest news.
     */
    Runnable reloadTask;

    PlayerNewsItem selectedItem;
    private Runnable refreshTask;

    public PlayerNewsFragment() {
        this.reloadTask = new NewsListRefreshRunnable(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.refreshTask = new NewsLoadRunnable(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        playerId = (String) getArguments().get("playerId");

        View view = inflater.inflate(R.layout.player_profile_news, container, false);

        adapter = new PlayerNewsAdapter(this, getActivity(),
                NewsManager.getNewsForPlayer(playerId, 2));
        setListAdapter(adapter);

        return view;
    }

    @Override
    public final void onListItemClick(ListView parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);

        // Reads from the adapter's own list, so the position matches the row that was drawn.
        this.selectedItem = adapter.items.get(position);
        adapter.selectedPosition = position;

        adapter.notifyDataSetChanged();

        Log.i("290", "update id: " + this.selectedItem.updateId.toString());

        // Flurry
        FlurryAgent.logEvent("NEWS_ITEM_VIEWED");

        Intent popupIntent = new Intent(getActivity(), NewsPopupFragmentActivity.class);
        // The popup receives the update id as a string, along with isProfile set to true.
        popupIntent.putExtra("updateID", selectedItem.updateId.toString());
        popupIntent.putExtra("isProfile", true);
        startActivity(popupIntent);

    }
}
