/*
 * Shows an NFL schedule as a list. onCreate loads the player named by the "playerId" argument.
 * onCreateView builds a ScheduleAdapter either for teamSchedule, when that field is set, or for
 * the player's own NFL team with rank colours. Either branch then switches the adapter to the
 * advisor_schedule_row layout.
 */
package com.quatato.cheatsheet2015.season;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.adapters.ScheduleAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.ScheduleManager;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.NflTeam;

public class ScheduleFragment extends ListFragment {
	private NflTeam teamSchedule;
	
	private ScheduleAdapter adapter;
	private Player player;
	

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// String.valueOf turns a missing argument into the text "null" instead of throwing here;
		// the lookup then gets that text as the id.
		String playerId = String.valueOf(this.getArguments().get("playerId"));
		player = DatabaseAdapter.getPlayerById(playerId);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View rootView = inflater.inflate(com.quatato.cheatsheet2015.R.layout.schedule, container, false); 
		
		// When no team is set, the player branch needs player from onCreate and a non-null player
		// team.
		if (teamSchedule != null) {
			adapter = new ScheduleAdapter(getActivity(), ScheduleManager.getScheduleForTeam(teamSchedule), teamSchedule);
			setListAdapter(adapter); 
		}
		else {
			int greenColor = Color.parseColor("#00AA00");
			int redColor = Color.parseColor("#AA0000");
			int grayColor = Color.parseColor("#BB222222");
			// The opponent's rank shows in green from 21st down, in red in the top 10 and in
			// translucent dark grey (alpha BB) between.
			adapter = new ScheduleAdapter(getActivity(), ScheduleManager.getScheduleForTeam(this.player.getTeam()), player, greenColor, grayColor, redColor);
			setListAdapter(adapter); 
		}
		// Set after setListAdapter but before the view is returned, so it is in place before any
		// row is drawn.
		adapter.layoutOverride = R.layout.advisor_schedule_row;
			
		return rootView;
	}

}
