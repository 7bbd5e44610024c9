/*
 * Builds one list row per league id. Each row loads its League and shows the active league in blue
 * marked "Active", and any other league as "Tap to make active". It attaches swipe, tap, edit and
 * delete handlers, each bound to the row position. SwipeTouchListener writes swipedPosition back
 * into this adapter when a row is swiped open.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;

import java.util.ArrayList;

final class LeagueListAdapter extends ArrayAdapter<String> {

	final LeagueManagerActivity activity;
	/**
	 * This is the same list handed to ArrayAdapter, so a position indexes both this list and
	 * getItem.
	 */
	private ArrayList<String> leagueIds;
	/**
	 * Set by SwipeTouchListener to the position of the last row swiped left past 128 pixels.
	 */
	int swipedPosition;
	
	public LeagueListAdapter(LeagueManagerActivity ctx, Context context, int textViewResourceId, ArrayList leagues) {
		super(context, textViewResourceId, leagues);
		this.activity = ctx;
		this.leagueIds = leagues;
	}
	
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.league_row, null);
		}

		// A recycled row keeps its LeagueRowHolder in its tag, so its layouts are looked up only
		// once.
		LeagueRowHolder rowHolder = null;
		Object rowHolderObject = v.getTag();
		if ((rowHolderObject != null) && (rowHolderObject instanceof LeagueRowHolder)) {
			rowHolder = (LeagueRowHolder)rowHolderObject;
		} else {
			rowHolder = new LeagueRowHolder(this);
			rowHolder.mainRow = (LinearLayout)v.findViewById(ViewIds.league_main_row_view);
			rowHolder.shareView = (LinearLayout)v.findViewById(ViewIds.audio_object_shareview);
			v.setTag(rowHolder);
		}
		// A recycled row may still carry the -300/300 margins from a left swipe. Resetting them to
		// zero shows each bound row unshifted.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rowHolder.mainRow.getLayoutParams();
		params.rightMargin = 0;
		params.leftMargin = 0;
		rowHolder.mainRow.setLayoutParams(params);
		final ViewGroup vigroup = (ViewGroup)v;
		// This keeps the child buttons from taking focus, so the row's own click and touch
		// handlers still get taps.
		vigroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

		
		// The league is loaded again on every bind, because the adapter holds only ids.
		final League l = LeagueManager.loadLeague(leagueIds.get(position));
		

		
		// New handlers are made on each bind so they hold this position and League, not those of
		// the row the view last showed.
		v.setOnTouchListener(new SwipeTouchListener(this, rowHolder, l, position));

		// allows the entire list item to respond to a tap for that item
		v.setOnClickListener(new ItemClickListener(this, position));
		
		TextView leagueName = (TextView)v.findViewById(ViewIds.league_name);
		TextView details = (TextView)v.findViewById(ViewIds.details);
		// This needs an active league. Only the id is compared, so a loaded copy still counts as
		// active.
		if (AppSettings.getActiveLeague().leagueId.equals(l.leagueId)) {
			leagueName.setTextColor(Color.BLUE);
			leagueName.setText(l.name);
			details.setText("Active");
		} else {
			leagueName.setTextColor(Color.BLACK);
			leagueName.setText(l.name);
			details.setText("Tap to make active");
		}
		Button editButton = (Button)v.findViewById(ViewIds.league_settings_edit_button);
		editButton.setOnClickListener(new EditLeagueClickListener(this, position));
		
		Button deleteButton = (Button)v.findViewById(ViewIds.league_settings_delete_button);
		deleteButton.setOnClickListener(new DeleteLeagueClickListener(this, position));


		return v;
	}
}
