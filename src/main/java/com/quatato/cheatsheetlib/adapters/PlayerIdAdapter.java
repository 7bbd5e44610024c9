/*
 * Renders a player row for each id in the given list, looking the player up by id on each bind.
 * Each row shows the player's names, team, position, bye week, team icon, injury image and keeper
 * badge. When a player exists, rows are recycled from convertView with no view holder, so every
 * bind searches the row for its views again.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.util.Log;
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
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;

/**
 * Player rows (the user's team, a team roster, search results), keyed by player id strings.
 */
public final class PlayerIdAdapter extends ArrayAdapter<String> {

	private ArrayList<String> playerIds;
	private Context context;

	/**
	 * The list is held by reference and also handed to ArrayAdapter, so getView and the base
	 * class's count read the same list.
	 */
	public PlayerIdAdapter(Context context, int textViewResourceId, ArrayList<String> myTeamIds) {
		super(context, textViewResourceId, myTeamIds);
		this.playerIds = myTeamIds;
		this.context = context;
	}

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// An id with no matching player gets a freshly inflated, empty row.
		Player player = DatabaseAdapter.getPlayerById(playerIds.get(position));
		// This returns before convertView is considered, so a missing player never reuses a row
		// and the recycled view is dropped.
		if (player == null) {
			return LayoutInflater.from(context).inflate(LayoutIds.myteam_row, null);
		}

		View row = convertView;
		if (row == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = vi.inflate(LayoutIds.myteam_row, null);
		}

		TextView firstName = (TextView) row.findViewById(ViewIds.first_name);
		firstName.setText(player.firstName);
		TextView lastName = (TextView) row.findViewById(ViewIds.last_name);
		lastName.setText(player.lastName);

		TextView teamNick = (TextView) row.findViewById(ViewIds.team_mascot);
		teamNick.setText(player.getTeam().nickname);
		TextView positionLabel = (TextView) row.findViewById(ViewIds.position);
		positionLabel.setText(player.getPositionLabel(true));
        TextView byeWeek = (TextView) row.findViewById(ViewIds.bye_week);
        // The bye text comes from getByeWeek, written out as plain text with no markup.
        byeWeek.setText(String.format("Bye: %d", player.getTeam().getByeWeek()));
        Log.i("PLAYERADAPTER", player.getTeam().getByeWeek().toString());

        ImageView iconImg = (ImageView) row.findViewById(ViewIds.team_icon);
		// Unlike PlayerAdapter, the icon choice is delegated to CheatSheetUtils.getTeamIconId with
		// the player's team.
		iconImg.setImageResource(CheatSheetUtils.getTeamIconId(context, player.getTeam()));

        ImageView playerStatus = (ImageView) row.findViewById(ViewIds.injury_status);
        playerStatus.setImageResource(player.getImageId());

        ImageView keeperStatus = (ImageView) row.findViewById(ViewIds.keeper_status);
        // GONE rather than INVISIBLE lets the row reclaim the badge's space for non-keepers.
        if (player.isKeeper()) {
            keeperStatus.setVisibility(View.VISIBLE);
        } else {
            keeperStatus.setVisibility(View.GONE);
        }

        return row;
	}

}
