/*
 * Lists the weekly_projections string array. Tapping a row stores a week count that
 * AppSettings.getProjectionStatsSegment later reads, then closes the screen. The write goes
 * through AppSettings.preferences, so AppSettings.init must already have run, or that field is
 * still null.
 */
package com.quatato.cheatsheetlib;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

public class WeeklyProjectionsSelectorActivity extends SherlockListActivity {
	
	private String logTag = "WeeklyProjectionsActivity";
	
	ArrayList<String> projections;
	SelectorAdapter adapter;
	ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.weekly_projections_manager);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
        Resources res = getResources();
        
        // Auto-populate list of weeks
        projections = new ArrayList<String>();
		// Each array entry becomes one row in resource order, so a row's index is the value saved
		// on click.
		for (String p : res.getStringArray(ArrayIds.weekly_projections)) {
			projections.add(p);
		}
        
        adapter = new SelectorAdapter(this, this, LayoutIds.weekly_projections_manager, projections);
		
		setListAdapter(adapter);
		
		listView = getListView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        
        Log.i(logTag, "clicked the list item");
        
        // The first entry selects the default segment (18); .commit() saves it right away
        int segment = position == 0 ? 18 : position;
        // Every row but the first saves its own index, so tapping row 4 stores 4. Nothing checks
        // it against the array's length.
        AppSettings.preferences.edit().putInt("projection_stats_segment", segment).commit();
        
        finish();
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            // The up arrow, enabled in onCreate, closes the screen without changing the saved
            // segment.
            case android.R.id.home:
                finish();
                return true;
        }
        // Any other item is left unhandled here.
        return false;
    }
}
