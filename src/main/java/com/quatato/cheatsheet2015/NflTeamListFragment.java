/*
 * Lists NFL teams from the local teams table and opens the roster screen for a tapped team.
 * onCreate queries the database and binds the cursor through a SimpleCursorAdapter whose rows
 * TeamRowViewBinder fills. onResume sends a time-stamped HTTP GET to a tracker URL. When
 * profileMode is set, clicks open a news popup instead of a roster.
 */
package com.quatato.cheatsheet2015;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.quatato.cheatsheetlib.adapters.NewsAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.util.Date;

public class NflTeamListFragment extends ListFragment {
    /**
     * Created on the first onCreate; later onCreate calls only swap its cursor.
     */
    private BaseAdapter adapter;
    NewsAdapter newsAdapter;
    private boolean profileMode;
    /**
     * When run, it rebuilds newsAdapter from the latest news.
     */
    private Runnable refresher = new ListRefreshRunnable(this);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle b) {
        super.onCreate(b);
        return layoutInflater.inflate(R.layout.depthchart, viewGroup, false);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The _id column is required by CursorAdapter and becomes the id passed to
        // onListItemClick.
        String query = "SELECT _id, city, mascot, abbr FROM teams";
        Cursor cursor = DatabaseAdapter.db.rawQuery(query, null);
        this.getActivity().startManagingCursor(cursor);
        if (this.adapter == null) {
            String[] displayedFields = new String[]{"city", "mascot", "abbr"};
            // Fields and view ids pair by index: city to R.id.city, mascot to R.id.mascot, and
            // abbr to R.id.team_icon, where the binder turns the abbreviation into an icon.
            int[] viewIds = new int[]{R.id.city, R.id.mascot, R.id.team_icon};
            this.adapter = new SimpleCursorAdapter(this.getActivity(), R.layout.nfl_teams_row, cursor, displayedFields, viewIds);
            SimpleCursorAdapter simpleAdapter = (SimpleCursorAdapter) this.adapter;
            simpleAdapter.setViewBinder(new TeamRowViewBinder(this));
            this.setListAdapter(this.adapter);
            return;
        }
        // On later calls the old cursor is released from activity management before it is closed,
        // so the activity will not try to requery a closed cursor.
        CursorAdapter adapter = (CursorAdapter) this.adapter;
        Cursor oldCursor = adapter.getCursor();
        this.getActivity().stopManagingCursor(oldCursor);
        oldCursor.close();
        adapter.changeCursor(cursor);
    }

    @Override
    public void onResume() {
        super.onResume();
        Resources res = this.getResources();
        long t = new Date().getTime();
        // The trackerURL string resource is used as a format pattern, and the current time in
        // milliseconds is filled into it.
        String trackerUrl = String.format(res.getString(R.string.trackerURL), t);
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        // The request is asynchronous, and TrackerCallback only logs the result, so resuming never
        // waits on it.
        client.get(trackerUrl, new TrackerCallback(this));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // In profile mode each row is cast to PlayerNewsItem, and its updateId is sent as a string
        // extra with isProfile false.
        if (profileMode) {
            this.adapter.notifyDataSetChanged();
            Intent newsIntent = new Intent(this.getActivity(), NewsPopupFragmentActivity.class);
            newsIntent.putExtra("updateID", ((PlayerNewsItem) l.getItemAtPosition(position)).updateId.toString());
            newsIntent.putExtra("isProfile", false);
            this.startActivity(newsIntent);
            return;
        }
        // The cursor adapter passes the clicked row's _id as id.
        long selectedTeamID = id;
        Log.i("290D", String.valueOf(selectedTeamID));
        // teamID is the row's _id as a long; for example, tapping the row whose _id is 5 starts
        // TeamRosterActivity with teamID 5.
        Intent intent = new Intent(this.getActivity(), TeamRosterActivity.class);
        intent.putExtra("teamID", selectedTeamID);
        this.startActivity(intent);
    }
}
