/*
 * Binds league ids to rows on the league manager screen. For each row it loads the league and
 * shows its name in blue with "Active" if it matches AppSettings' active league. Other rows show
 * the name in black with "Tap to make active". It wires click, swipe, edit and delete handlers
 * that each carry the row's position. SwipeTouchListener writes selectedPosition, and
 * DeleteLeagueClickListener reads it to choose the row to remove.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;

import java.util.ArrayList;

final class LeagueListAdapter extends ArrayAdapter<String>
{

    /**
     * leagueIds is the same list handed to ArrayAdapter, so removing an item through the adapter
     * also changes what getView reads by position.
     */
    public LeagueListAdapter(LeagueManagerActivity managerActivity, Context context, int resourceId, ArrayList leagueIds)
    {
        super(context, resourceId, leagueIds);
        activity = managerActivity;
        this.leagueIds = leagueIds;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        // Recycled rows are reused as given; a row is inflated only when none is passed in.
        if (row == null)
        {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService("layout_inflater");
            row = inflater.inflate(LayoutIds.league_row, null);
        }
        LeagueRowHolder holder;
        Object tag = row.getTag();
        // The holder caches the row's two layouts so later binds skip those lookups; a tag that is
        // not a holder is replaced.
        if (tag != null && (tag instanceof LeagueRowHolder))
        {
            holder = (LeagueRowHolder)tag;
        } else
        {
            holder = new LeagueRowHolder(this);
            holder.mainRowView = (LinearLayout)row.findViewById(ViewIds.league_main_row_view);
            holder.shareView = (LinearLayout)row.findViewById(ViewIds.audio_object_shareview);
            row.setTag(holder);
        }
        getItem(position);
        // Margins are reset to 0 because a recycled row may still be shifted 300 px left by an
        // earlier swipe in SwipeTouchListener.
        android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams)holder.mainRowView.getLayoutParams();
        layoutParams.rightMargin = 0;
        layoutParams.leftMargin = 0;
        holder.mainRowView.setLayoutParams(layoutParams);
        ((ViewGroup)row).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The league is loaded again on every bind, and the touch listener keeps this object to
        // compare with the active league.
        League league = LeagueManager.loadLeague(leagueIds.get(position));
        // New listeners are attached on each bind, so a recycled row never acts on the position it
        // showed before.
        row.setOnTouchListener(new SwipeTouchListener(this, holder, league, position));
        row.setOnClickListener(new LeagueItemClickListener(this, position));
        TextView leagueName = (TextView)row.findViewById(ViewIds.league_name);
        TextView details = (TextView)row.findViewById(ViewIds.details);
        Log.i("LeagueManager", league.leagueId);
        // Assumes an active league exists, since its leagueId is dereferenced; ids are compared by
        // value.
        if (AppSettings.getActiveLeague().leagueId.equals(league.leagueId))
        {
            leagueName.setTextColor(Color.BLUE);
            leagueName.setText(league.name);
            details.setText("Active");
        } else
        {
            leagueName.setTextColor(Color.BLACK);
            leagueName.setText(league.name);
            details.setText("Tap to make active");
        }
        Button editButton = (Button)row.findViewById(ViewIds.league_settings_edit_button);
        editButton.setOnClickListener(new EditLeagueClickListener(this, position));
        Button deleteButton = (Button)row.findViewById(ViewIds.league_settings_delete_button);
        deleteButton.setOnClickListener(new DeleteLeagueButtonListener(this, position));
        return row;
    }

    final LeagueManagerActivity activity;
    private ArrayList<String> leagueIds;
    /**
     * Index of the row last swiped open to the left; starts at 0 until a swipe sets it.
     */
    int selectedPosition;
}
