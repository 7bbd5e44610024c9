/*
 * Shows player news rows: the player's name with position and team, a team icon, a formatted date
 * and time, the content and the analysis. The player is looked up by id in DatabaseAdapter on each
 * bind. Each text field it writes is either filled or set empty, so recycled rows carry no stale
 * text in those fields.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class NewsAdapter extends ArrayAdapter<PlayerNewsItem> {
	private Context context;
	private ArrayList<PlayerNewsItem> items;

	public NewsAdapter(final Context context, final int textViewResourceId, final ArrayList<PlayerNewsItem> items) {
		super(context, textViewResourceId, items);

		this.items = items;
		this.context = context;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.news_row, null);
		}

		PlayerNewsItem item = this.items.get(position);

		// A null item leaves the view as it came, with no field touched.
		if (item != null) {
			TextView playerName = (TextView) v.findViewById(ViewIds.player_name);
			TextView dateTime = (TextView) v.findViewById(ViewIds.date_time);
			TextView content = (TextView) v.findViewById(ViewIds.content);
			TextView analysisTitle = (TextView) v.findViewById(ViewIds.analysis_title);
			TextView analysis = (TextView) v.findViewById(ViewIds.analysis);
			ImageView teamIcon = (ImageView) v.findViewById(ViewIds.team_icon);

			// Each view is null-checked, so a row layout lacking one of them just skips that
			// field.
			if (playerName != null) {
				Player player = DatabaseAdapter.getPlayerById(item.playerId);
				// When the player is missing, the name and icon are cleared, so a recycled row drops
				// the previous item's.
				if (player != null) {
					// Builds First Last (POS-ABBR) from the player's names, position label and
					// team abbreviation.
					playerName.setText(player.firstName + " " + player.lastName + " ("
					        + player.getPositionLabel(true) + "-" + player.getTeam().abbr + ")");
					teamIcon.setImageResource(CheatSheetUtils.getTeamIconId(this.context, player.getTeam()));
				} else {
					playerName.setText("");
					teamIcon.setImageDrawable(null);
				}
			}

			if (dateTime != null) {
				if (item.date != null) {
					// Month without leading zero, two-digit day, two spaces, then 12-hour time;
					// Locale.US keeps the AM/PM marker in English.
					SimpleDateFormat sdf = new SimpleDateFormat("M/dd  h:mm a", Locale.US);
					dateTime.setText(sdf.format(item.date));
				} else {
					dateTime.setText("");
				}
			}

			if (content != null) {
				if (item.content != null) {
					content.setText(item.content);
				} else {
					content.setText("");
				}
			}

			// Analysis is written only when both views exist; the analysis title view itself is
			// never changed here.
			if (analysis != null && analysisTitle != null) {
				if (item.analysis != null) {
					analysis.setText(item.analysis);
				} else {
					analysis.setText("");
				}
			}
		}

		return v;
	}
}
