/*
 * Backs the team manager list. It keeps the league's teams in an ArrayList that it shares with
 * ArrayAdapter, draws each team as a row and handles drag-and-drop reordering. getView wires each
 * row's controls to listeners that record the row position in the activity. onDrop moves a team
 * and then calls renumberAndSave, which writes positions 1 to n, resets the league's draft and
 * refills the list from the league.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

final class TeamManagerAdapter extends ArrayAdapter implements
    com.ericharlow.DragNDrop.DropListener, com.ericharlow.DragNDrop.RemoveListener
{

    public final Object getItem(int i)
    {
        // Reads the items list directly. It is the same list handed to super, so ArrayAdapter's
        // add, remove and clear show up here.
        return items.get(i);
    }

    public TeamManagerAdapter(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity, LeagueSettingsTeamManagerActivity contextActivity, int rowLayoutIds[], int rowTextViewIds[], ArrayList teams)
    {
        // getView inflates rows itself from layoutIds[0], so the id passed to super is not what
        // builds these rows.
        super(contextActivity, rowTextViewIds[0], teams);
        activity = leagueSettingsTeamManagerActivity;
        inflater = LayoutInflater.from(contextActivity);
        textViewIds = rowTextViewIds;
        layoutIds = rowLayoutIds;
        items = teams;
        context = contextActivity;
    }

    public final View getView(int position, View row, ViewGroup viewgroup)
    {
        TeamRowHolder holder;
        // A null row means there is no recycled view: inflate one and attach a TeamRowHolder so
        // later calls skip looking up the name view.
        if(row == null)
        {
            row = inflater.inflate(layoutIds[0], null);
            holder = new TeamRowHolder(this);
            holder.nameView = (TextView)row.findViewById(textViewIds[0]);
            row.setTag(holder);
        } else
        {
            holder = (TeamRowHolder)row.getTag();
        }
        // Rows are refilled on every call, because a recycled view may come back for a different
        // position.
        holder.nameView.setText(items.get(position).toString());
        Log.i("290", "Holder is holding: " + items.get(position).toString());
        TextView namefield = (TextView)row.findViewById(ViewIds.league_settings_name);
        TextView valuefield = (TextView)row.findViewById(ViewIds.league_settings_value);
        namefield.setText(items.get(position).name);
        if(items.get(position).isUserTeam())
        {
            // Blue marks the user's own team.
            namefield.setTextColor(Color.BLUE);
        } else
        {
            namefield.setTextColor(Color.BLACK);
        }
        // Blanked so a recycled row never shows an old value.
        valuefield.setText("");
        // Once the league has player picks, only the edit button gets a listener. Before that, the
        // row's clickable area opens the edit dialog and the delete button is wired.
        if(DraftManager.hasPlayerPicks(activity.league))
        {
            Button editButton = (Button)row.findViewById(ViewIds.league_settings_edit_button);
            // Each binding creates a new listener holding this call's position, so a recycled row
            // reports the position it now shows.
            editButton.setOnClickListener(new EditButtonClickListener(this, position));
        } else
        {
            View clickable = row.findViewById(ViewIds.team_edit_clickable);
            clickable.setOnClickListener(new TeamRowClickListener(this, position));
            row.findViewById(ViewIds.league_delete_button).setOnClickListener(new DeleteButtonClickListener(this, position));
        }
        return row;
    }

    /**
     * With teams [A,B,C,D], onDrop(0,2) gives [B,C,A,D]: removing A shifts later items left before
     * A is inserted at index 2.
     */
    public final void onDrop(int i, int j)
    {
        Team team = items.get(i);
        items.remove(i);
        items.add(j, team);
        renumberAndSave();
    }

    public final int getCount()
    {
        return items.size();
    }

    public final long getItemId(int i)
    {
        // The row index is used as the id, so ids change when rows move.
        return i;
    }

    private LayoutInflater inflater;
    private int layoutIds[];
    private ArrayList<Team> items;
    private int textViewIds[];

    // Assigns draft positions in list order, stores them and reloads the list from the league.
    final void renumberAndSave()
    {
        // Numbering starts at 1: for [B,C,A] it gives B=1, C=2, A=3, and each team is written with
        // updateTeam.
        int i = 1;
        for (Team t : items) {
            t.draftPosition = i;
            LeagueManager.updateTeam(t);
            i++;
        }
        // Cleared after all updates and before the getTeams call that refills the list.
        activity.league.clearCache();

        // Any reorder resets the league's draft and deletes its points updates by league id.
        DraftManager.resetLeague(activity.league);
        UpdateManager.deletePointsUpdates(activity.league.leagueId);

        // clear and add act on items, the list given to ArrayAdapter, so items ends up in the
        // order getTeams returns.
        clear();
        for (Team team : activity.league.getTeams()) {
            add(team);
        }
    }

    /**
     * Set only in the constructor; nothing in this class reads it.
     */
    private LeagueSettingsTeamManagerActivity context;
    final LeagueSettingsTeamManagerActivity activity;
}
