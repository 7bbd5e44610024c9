/*
 * Stacks, in the order of the sections list, a grey centred header per section followed by an
 * adapter for that section's players, all inside one MergeAdapter. Players are looked up in
 * playersByTitle under the section title. draftMode picks DepthChartPlayerAdapter for the
 * depth-chart type or MyTeamAdapter otherwise.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.commonsware.cwac.merge.MergeAdapter;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.TeamBase;

import java.util.ArrayList;
import java.util.Map;

public final class PositionSectionAdapter extends MergeAdapter {

	Context context;
	Map<String, ?> playersByTitle;
	String draftMode;
	ArrayList<Map<String, Object>> sections;

	public PositionSectionAdapter(final Context context, final Map<String, ?> playersByTitle, final String draftMode,
	        final ArrayList<Map<String, Object>> sections) {
		super();

		this.context = context;
		this.playersByTitle = playersByTitle;
		this.draftMode = draftMode;
		this.sections = sections;

		for (Map<String, Object> section : this.sections) {
			// Each section map must hold its title as a String under the title key, or the cast
			// throws.
			String sectionTitle = (String) section.get("title");

			TextView title = new TextView(this.context);
			title.setText(sectionTitle);
			title.setPadding(3, 0, 3, 0);
			title.setBackgroundColor(Color.parseColor("#CCCCCC"));
			title.setTextSize(14);
			title.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

			this.addView(title);

			// set The Sections Contents
			ArrayList<Player> players = (ArrayList<Player>) this.playersByTitle.get(sectionTitle);
			// The value stored under the title must be an ArrayList of Player for the unchecked
			// cast above to hold, and draftMode must not be null since equals is called on it.
			if (draftMode.equals(TeamBase.depthChartType)) {
				DepthChartPlayerAdapter adapter = new DepthChartPlayerAdapter(this.context,
				        LayoutIds.mydraft_results_layout, players);
				this.addAdapter(adapter);
			} else {
				MyTeamAdapter adapter = new MyTeamAdapter(this.context, LayoutIds.mydraft_results_layout, players);
				this.addAdapter(adapter);
			}
		}
	}
}
