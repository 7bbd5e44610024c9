/*
 * Draws one row per DraftPick: a pick number area whose meaning depends on the active league's
 * draft format, then either the drafted player or the owning team's name. For a drafted player it
 * shows a short name, NFL team and position, the drafting team coloured by ownership, a keeper
 * marker and a team icon resolved by resource name. When no player is found for the pick, it asks
 * DraftManager for the league's next pick to decide whether this one is on the clock.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.DrawableIds;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.views.AutoResizeTextView;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class DraftResultAdapter extends ArrayAdapter<DraftPick> {
	private Context context;
	private ArrayList<DraftPick> items;

	public DraftResultAdapter(Context context, ArrayList<DraftPick> items) {
		super(context, R.layout.mydraft_results_layout, items);

		this.items = items;
		this.context = context;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// The format is read from the active league on every call, not from pick.league, so
		// switching the active league changes how every row is numbered.
		League league = AppSettings.getActiveLeague();

		DraftPick pick = items.get(position);

		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.draft_result_row, null);
		}

		AutoResizeTextView textViewOverall = (AutoResizeTextView) v.findViewById(ViewIds.overall_pick);
		AutoResizeTextView textViewRoundPick = (AutoResizeTextView) v.findViewById(ViewIds.round_pick);

		// In auction drafts the first number is the list position and the second is the price,
		// shown as pick.auctionValue with up to one decimal.
		if (league.draftFormat == DraftFormat.auction) {
			textViewOverall.setMinTextSize(8);
			textViewOverall.setText(String.valueOf(position + 1));

			NumberFormat format = NumberFormat.getInstance();
			format.setMinimumFractionDigits(0);
			format.setMaximumFractionDigits(1);

			// Example: an auctionValue of 12.34 shows as $12.3 and 15 as $15, since trailing zero
			// decimals are dropped.
			textViewRoundPick.setText(String.format("$%s", format.format(pick.auctionValue)));
			textViewRoundPick.setMinTextSize(8);
		} else {
			textViewOverall.setMinTextSize(8);
			// Example with 10 teams: overall 23 gives (23 - 1) % 10 + 1 = 3, and overall 20 gives
			// 10 rather than 0 thanks to the shift by one.
			textViewOverall.setText(String.valueOf(pick.overall));
			// second number is the pick's position within its round
			textViewRoundPick.setText(String.format("%d.%d", pick.getRound(), (pick.overall - 1) % pick.league.teamCount + 1));
			textViewRoundPick.setMinTextSize(8);
		}

		TextView textViewName = (TextView) v.findViewById(ViewIds.name);
		TextView textViewTeamInfo = (TextView) v.findViewById(ViewIds.team_info);
		TextView textViewDraftTeam = (TextView) v.findViewById(ViewIds.draft_team);
		ImageView nflTeamIcon = (ImageView) v.findViewById(ViewIds.team_icon);
		ImageView keeperIcon = (ImageView) v.findViewById(ViewIds.keeper);
		LinearLayout draftInfoContainer = (LinearLayout) v.findViewById(ViewIds.draft_info_section);

		Player player = null;

		if (pick != null) {
			// player stays null when the database has no player for pick.playerId, which sends the
			// row down the open-pick branch.
			player = DatabaseAdapter.getPlayerById(pick.playerId);
		}

		if (player != null) {
			draftInfoContainer.setVisibility(View.VISIBLE);
			nflTeamIcon.setVisibility(View.VISIBLE);
			textViewName.setTextColor(Color.parseColor("#333333"));
			// Shows the first initial and last name, so firstName must be non-empty or charAt(0)
			// throws.
			textViewName.setText(String.format("%s. %s", player.firstName.charAt(0), player.lastName));

			textViewTeamInfo.setText(String.format("%s - %s", player.getTeam().abbr,
			        player.getPositionLabel(false)));

			if (pick.getTeam().isUserTeam()) {
				textViewDraftTeam.setTextColor(Color.parseColor("#3399FF"));
			} else {
				textViewDraftTeam.setTextColor(Color.parseColor("#888888"));
			}

			textViewDraftTeam.setText(pick.getTeam().name);

			if (player.isKeeper()) {
				keeperIcon.setVisibility(View.VISIBLE);
			} else {
				keeperIcon.setVisibility(View.GONE);
			}

			String teamAbbr = player.getTeam().abbr;
			// Icons are looked up by name, the lower-cased team abbreviation plus _icon;
			// getIdentifier returns 0 when no such drawable exists, which falls back to the
			// generic icon.
			int iconResourceId = context.getResources().getIdentifier(teamAbbr.toLowerCase() + "_icon",
			        "drawable", context.getPackageName());

			if (iconResourceId == 0) {
				iconResourceId = DrawableIds.nfl_icon;
			}

			nflTeamIcon.setImageResource(iconResourceId);
		} else {
			boolean isOnTheClock = false;
			// INVISIBLE keeps the icon's space so names stay aligned with filled rows, whereas the
			// keeper marker is removed from layout with GONE.
			nflTeamIcon.setVisibility(View.INVISIBLE);
			keeperIcon.setVisibility(View.GONE);

			textViewName.setTextColor(Color.parseColor("#888888"));

			textViewName.setText(pick.getTeam().name);
			textViewTeamInfo.setText(null);

			// An open pick is on the clock when its overall equals the league's next pick, null values
			// included.
			DraftPick nextPick = DraftManager.getNextPick(pick.league);
			if (pick != null && (nextPick != null
			        && (nextPick.overall == null ? pick.overall == null : nextPick.overall.equals(pick.overall)))) {
				isOnTheClock = true;
			}

			if (isOnTheClock) {
				draftInfoContainer.setVisibility(View.VISIBLE);

				textViewName.setTextColor(Color.parseColor("#FF9933"));

				textViewDraftTeam.setText("On the Clock");
			} else {
				// Off the clock, the name, which here is the owning team's, is blue for the user's
				// team and dark grey otherwise, and the draft info section is hidden.
				if (pick != null && pick.getTeam().isUserTeam()) {
					textViewName.setTextColor(Color.parseColor("#3399FF"));
				} else {
					textViewName.setTextColor(Color.parseColor("#333333"));
				}

				draftInfoContainer.setVisibility(View.GONE);
				textViewDraftTeam.setText(null);
			}
		}

		return v;
	}
}
