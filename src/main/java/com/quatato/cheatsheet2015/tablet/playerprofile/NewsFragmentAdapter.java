/*
 * Binds the latest news items to rows of the news fragment's list, labelling each row with the
 * player looked up by the item's player id. Only the row at selectedPosition shows its analysis;
 * the fragment sets that index on click and calls notifyDataSetChanged, so the visible rows are
 * rebound and the analysis opens under the chosen one. NewsListRefresher refills items from the
 * news store.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

final class NewsFragmentAdapter extends ArrayAdapter<PlayerNewsItem> {

	final PlayerProfileNewsFragment fragment;
	ArrayList<PlayerNewsItem> items;
	/**
	 * -1 matches no row, so all analysis views stay hidden until an item is clicked.
	 */
	int selectedPosition = -1;

	public NewsFragmentAdapter(PlayerProfileNewsFragment fragment, Context context, ArrayList<PlayerNewsItem> all) {

			super(context, R.layout.player_profile_news, all);
			this.fragment = fragment;
			this.items = all;				
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
			View v = convertView;
			
			// A recycled row keeps the text of the item it showed before wherever the branches
			// below leave a field untouched.
			if (v == null) {
	            LayoutInflater vi = (LayoutInflater)this.fragment.getActivity()
	            		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = vi.inflate(R.layout.player_profile_news_row, null);
	        }
			
			PlayerNewsItem item = items.get(position);
			
			if (item != null) {
	            TextView playerName = (TextView) v.findViewById(R.id.player_name);
			    TextView dateTime = (TextView) v.findViewById(R.id.date_time);
	            TextView content = (TextView) v.findViewById(R.id.content);
	            
	            TextView analysisTitle = (TextView) v.findViewById(R.id.analysis_title);
	            TextView analysis = (TextView) v.findViewById(R.id.analysis);
	            
	            if(playerName != null)
	            {
	            	Player player = DatabaseAdapter.getPlayerById(item.playerId);
	            	if(player != null)
	            	{
	            		// The row label shows the player name with the position and the team
	            		// abbreviation, for example "A B (x-y)".
	            		playerName.setText(player.firstName + " " + player.lastName + " ("+ player.position + "-" + player.getTeam().abbr + ")");
	            	}
	            	else
	            	{
	            		// Blanks the label so a recycled row does not keep another player's name;
	            		// the miss is only logged and the row is still shown.
	            		playerName.setText("");
	            		Log.i("WARNING", "(Position: " + position + ") No player found for stats id: " + 
	            				item.playerId);
	            	}
	            }

                
	            if (dateTime != null && item.date != null) {
	            	// Shows the month number, day and 12-hour time with an AM/PM marker, with no
	            	// year.
	            	SimpleDateFormat f = new SimpleDateFormat("M/dd  h:mm a", Locale.US);
	            	
	            	dateTime.setText(f.format(item.date));
	            }
	            if (content != null && item.content != null) {
	                content.setText(item.content);
	            }

	            //only show the selected item
	            if (analysis != null && analysisTitle != null && item.analysis != null) {
	            	
	            	analysis.setText(item.analysis);
	            
	            	// The fragment's click handler reassigns this index, so clicking a second row
	            	// hides the first row's analysis on the next rebind.
	            	if(position == selectedPosition)
	            	{
			            analysisTitle.setVisibility(View.VISIBLE);
			            analysis.setVisibility(View.VISIBLE);	            		
	            	}
	            	else
	            	{
	            		analysisTitle.setVisibility(View.GONE);
			            analysis.setVisibility(View.GONE);
	            	}
	            }
	        }
			
	        return v;
	}
}
