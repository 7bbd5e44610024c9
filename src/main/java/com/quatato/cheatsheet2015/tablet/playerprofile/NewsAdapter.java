/*
 * Binds a player's news items to rows of the profile activity's list, showing date, content and
 * analysis text for each item. The adapter keeps the same list it hands to ArrayAdapter, so
 * NewsRefreshRunnable can append to items and call notifyDataSetChanged to show new rows.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

final class NewsAdapter extends ArrayAdapter<PlayerNewsItem> {

	final PlayerProfileActivity activity;
	/**
	 * Rows are read from this reference by position, so items appended to it appear once
	 * notifyDataSetChanged runs.
	 */
	ArrayList<PlayerNewsItem> items;

	public NewsAdapter(PlayerProfileActivity activity, Context context, ArrayList<PlayerNewsItem> all) {

			super(context, R.layout.news, all);
			this.activity = activity;
			this.items = all;				
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
			View v = convertView;
			
			// Inflates a row only when no recycled view is offered; a recycled row keeps its old
			// text in any field that the branches below leave untouched.
			if (v == null) {
	            LayoutInflater vi = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = vi.inflate(R.layout.news_row, null);
	        }
			
			PlayerNewsItem item = items.get(position);
			
			if (item != null) {
	            TextView dateTime = (TextView) v.findViewById(R.id.date_time);
	            TextView content = (TextView) v.findViewById(R.id.content);
	            
	            TextView analysisTitle = (TextView) v.findViewById(R.id.analysis_title);
	            TextView analysis = (TextView) v.findViewById(R.id.analysis);
                
	            if (dateTime != null && item.date != null) {
	            	// Locale.US keeps month names and the AM/PM marker in English whatever the
	            	// device locale is.
	            	SimpleDateFormat f = new SimpleDateFormat("MMM dd, yyyy  h:mm a", Locale.US);
	            	dateTime.setText(f.format(item.date));
	            }
	            if (content != null && item.content != null) {
	                content.setText(item.content);
	            }
	            
	            //always show the analysis views
	            analysisTitle.setVisibility(View.VISIBLE);
	            analysis.setVisibility(View.VISIBLE);

	            if (analysis != null && analysisTitle != null && item.analysis != null) {
	            	
	            	analysis.setText(item.analysis);
		            analysisTitle.setVisibility(View.VISIBLE);
		            analysis.setVisibility(View.VISIBLE);
	            } else {
	            	analysis.setText("");
	            }
	        }
			
	        return v;
	}
}
