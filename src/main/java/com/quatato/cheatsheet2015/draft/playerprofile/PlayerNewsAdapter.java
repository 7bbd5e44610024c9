/*
 * Fills the rows of a player's news list for PlayerNewsFragment: each row shows the player's name
 * and team, a short date, the news text and, for the one selected row only, the analysis. The
 * fragment sets selectedPosition when a row is tapped and calls notifyDataSetChanged, so every
 * visible row is rebound and only the row at that position shows its analysis.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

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

final class PlayerNewsAdapter extends ArrayAdapter<PlayerNewsItem> {
	final PlayerNewsFragment fragment;
	ArrayList<PlayerNewsItem> items;
	/**
	 * -1 matches no row position, so no analysis is shown until a row is tapped.
	 */
	int selectedPosition = -1;

	public PlayerNewsAdapter(PlayerNewsFragment fragment, Context ctx,
			ArrayList<PlayerNewsItem> items) {
		super(ctx, R.layout.player_profile_news, items);
		this.fragment = fragment;
		this.items = items;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (convertView == null) {
			view = ((LayoutInflater) this.fragment.getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.player_profile_news_row, null);
		}

		PlayerNewsItem news = items.get(position);
		if (news != null) {
			TextView playerName = (TextView) view.findViewById(R.id.player_name);
			TextView dateTime = (TextView) view.findViewById(R.id.date_time);
			TextView content = (TextView) view.findViewById(R.id.content);
			TextView analysisTitle = (TextView) view
					.findViewById(R.id.analysis_title);
			TextView analysis = (TextView) view.findViewById(R.id.analysis);
			if (playerName != null) {
				// Each bind looks up the row's player in the database, once per getView call.
				Player p = DatabaseAdapter.getPlayerById(news.playerId);
				if (p != null) {
					// Format is "First Last (POS-Nickname)".
					playerName.setText(p.firstName + " " + p.lastName + " ("
							+ p.position + "-" + p.getTeam().nickname + ")");
				} else {
					playerName.setText("");
					// A missing player leaves the name blank and logs the row position and stats
					// id, and the rest of the row is still filled.
					Log.i("WARNING", "(Position: " + position + ") No player found for stats id: " + news.playerId);
				}
			}
			if (dateTime != null) {
				if (news.date != null) {
					// A short US-locale form: the month number without padding, a two-digit day,
					// two spaces, then 12-hour time with AM/PM.
					dateTime.setText(new SimpleDateFormat("M/dd  h:mm a",
                            Locale.US).format(news.date));
				}
			}
			if (content != null) {
				if (news.content != null) {
					content.setText(news.content);
				}
			}
			if (analysis != null && analysisTitle != null) {
				if (news.analysis != null) {
					analysis.setText(news.analysis);
					// A row that is rebound after the selection moves away is hidden again here,
					// so at most one row shows its analysis.
					if (position == this.selectedPosition) {
						analysisTitle.setVisibility(TextView.VISIBLE);
						analysis.setVisibility(TextView.VISIBLE);
					} else {
						analysisTitle.setVisibility(TextView.GONE);
						analysis.setVisibility(TextView.GONE);
					}
				}
			}
		}
		return view;
	}
}
