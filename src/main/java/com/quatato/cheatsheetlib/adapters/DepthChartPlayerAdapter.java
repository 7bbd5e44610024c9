/*
 * Fills each depth-chart row with the player's 1-based rank, first and last name, and a row of
 * stat pairs built in code. The stat columns come from StatsManager's ColumnSpec for the
 * depth-chart type and the player's position label. The values come from StatsManager for the
 * active scoring group, current season and projection segment. Each of three columns adds a grey
 * upper-case title view followed by a bold whole-number value view.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ScoringGroup;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.StatsManager;
import com.quatato.cheatsheetlib.model.ColumnSpec;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.TeamBase;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class DepthChartPlayerAdapter extends ArrayAdapter<Player> {
	private Context context;
	private ArrayList<Player> items;

	public DepthChartPlayerAdapter(Context context, int resourceId, ArrayList<Player> items) {
		super(context, resourceId, items);

		this.items = items;
		this.context = context;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.nfl_depthchart_players_row, null);
		}

		// The rank is the list index plus one, so the first row shows 1, not 0.
		Player teamPlayer = items.get(position);
		((TextView) v.findViewById(ViewIds.position_rank)).setText(String.valueOf(position + 1));
		((TextView) v.findViewById(ViewIds.first_name)).setText(teamPlayer.firstName);
		((TextView) v.findViewById(ViewIds.last_name)).setText(teamPlayer.lastName);

		// A null ColumnSpec means no stats are defined for this position, and the stats row is
		// left empty.
		ColumnSpec stats = StatsManager.getStatDisplay(TeamBase.depthChartType,
		        teamPlayer.getPositionLabel(false));
		LinearLayout statsRow = (LinearLayout) v.findViewById(ViewIds.depthchart_stats_row);
		// Recycled rows still carry the previous player's stat views; clearing them first keeps
		// views from piling up, and leaves the row empty when stats is null.
		statsRow.removeAllViews();
		if (stats != null) {

			// Values are fetched with the same ColumnSpec that supplies the titles, and the loop
			// below reads both lists by the same index.
			ArrayList<Float> statValues = StatsManager.getPlayerStatValues(String.valueOf(teamPlayer.playerId),
			        ScoringGroup.scoringGroupId, AppSettings.getCurrentSeason(),
			        AppSettings.getProjectionStatsSegment(), stats);

			ArrayList<String> statTitles = stats.titles;

			// The count is fixed at three, so both the titles and the values must hold at least
			// three entries or get() throws IndexOutOfBoundsException.
			for (int statTitleCounter = 0; statTitleCounter < 3; statTitleCounter++) {
				TextView textView;
				TextView textViewTitle;
				LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// The weights share out nothing: the stats row wraps its content, so each view takes
				// its text's width.
				textParams.weight = (float) 0.9;
				textParams.rightMargin = 5;

				LinearLayout.LayoutParams textTitleParams = new LinearLayout.LayoutParams(
				        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				textTitleParams.weight = (float) 1.0;
				textTitleParams.leftMargin = 5;

				textViewTitle = new TextView(getContext());
				textViewTitle.setLayoutParams(textTitleParams);
				textViewTitle.setSingleLine(true);
				textViewTitle.setPadding(2, 0, 4, 0);
				textViewTitle.setTextColor(Color.parseColor("#777777"));
				textViewTitle.setText(statTitles.get(statTitleCounter).toUpperCase());
				textViewTitle.setGravity(Gravity.RIGHT);
				statsRow.addView(textViewTitle);

				NumberFormat numFormat = NumberFormat.getInstance();

				textView = new TextView(getContext());
				textView.setLayoutParams(textParams);
				textView.setSingleLine(true);
				textView.setPadding(4, 0, 6, 0);
				textView.setTextColor(Color.parseColor("#444444"));
				// The float is truncated toward zero before formatting, so 12.7 shows as 12 and
				// -0.5 as 0, and the locale's NumberFormat adds grouping, e.g. 1234 as 1,234 in
				// English locales.
				textView.setText(Html.fromHtml("<b>"
				        + numFormat.format((int) ((float) statValues.get(statTitleCounter))) + "</b>"));
				statsRow.addView(textView);
			}
		}

		return v;
	}
}
