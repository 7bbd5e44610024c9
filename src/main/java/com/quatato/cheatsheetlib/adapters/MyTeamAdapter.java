/*
 * Renders a roster row for one Player: names, team nickname, position label, bye week, team icon,
 * an injury-status image supplied by the player, and a keeper marker. Team data comes from
 * player.getTeam(), and the icon id from CheatSheetUtils using this adapter's context.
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
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;

public final class MyTeamAdapter extends ArrayAdapter<Player> {
	private Context context;
	private ArrayList<Player> items;

	public MyTeamAdapter(final Context context, final int resourceId, final ArrayList<Player> items) {
		super(context, resourceId, items);

		this.items = items;
		this.context = context;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.myteam_row, null);
		}

		// items is the list handed to the superclass, so position indexes it directly. The bye
		// week goes through %d, which needs an integral value, e.g. 9 gives Bye: 9; any other type
		// makes String.format throw.
		Player teamPlayer = this.items.get(position);
		((TextView) v.findViewById(ViewIds.first_name)).setText(teamPlayer.firstName);
		((TextView) v.findViewById(ViewIds.last_name)).setText(teamPlayer.lastName);
		((TextView) v.findViewById(ViewIds.team_mascot)).setText(teamPlayer.getTeam().nickname);
		((TextView) v.findViewById(ViewIds.position)).setText(teamPlayer.getPositionLabel(true));
		((TextView) v.findViewById(ViewIds.bye_week))
		        .setText(String.format("Bye: %d", teamPlayer.getTeam().getByeWeek()));
		((ImageView) v.findViewById(ViewIds.team_icon)).setImageResource(
		        CheatSheetUtils.getTeamIconId(this.context, teamPlayer.getTeam()));
		((ImageView) v.findViewById(ViewIds.injury_status)).setImageResource(teamPlayer
		        .getImageId());

		// The marker is set in both branches because a recycled row would otherwise keep the last
		// player's visibility.
		ImageView keeperMarker = (ImageView) v.findViewById(ViewIds.keeper_status);
		if (teamPlayer.isKeeper()) {
			keeperMarker.setVisibility(View.VISIBLE);
		} else {
			keeperMarker.setVisibility(View.GONE);
		}

		return v;
	}
}
