/*
 * Backs the team manager list. getView shows each team's name, in blue for the user's team, and
 * wires edit or delete handlers depending on whether the league has player picks. A drop reorders
 * the teams list and calls updateTeamPositions. That method writes 1-based draft positions through
 * LeagueManager, resets the league's draft, deletes points updates and reloads the adapter from
 * league.getTeams(). The activity, the listeners and this adapter all work on activity.league, so
 * the handlers that change it then call updateTeamPositions or notifyDataSetChanged.
 */
package com.quatato.cheatsheetlib.leaguesettings;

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

final class TeamManagerAdapter extends ArrayAdapter implements com.ericharlow.DragNDrop.DropListener, com.ericharlow.DragNDrop.RemoveListener {
    final LeagueSettingsTeamManagerActivity activity;
    /**
     * The list passed to the constructor; the ArrayAdapter superclass is given the same list, so
     * add, remove and clear change it too.
     */
    private ArrayList<Team> teams;
    private LeagueSettingsTeamManagerActivity hostActivity;

    private LayoutInflater inflater;
    /**
     * Only index 0 is read from textViewIds and from layoutIds: the row layout and the text view
     * that the holder keeps.
     */
    private int[] textViewIds;
    private int[] layoutIds;

    @Override
    public Object getItem(int position) {
        return teams.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are row positions, so they change when teams are reordered.
        return position;
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    public TeamManagerAdapter(LeagueSettingsTeamManagerActivity activity,
                              LeagueSettingsTeamManagerActivity context, int[] layoutIds, int[] textViewIds,
                              ArrayList teams) {
        super(context, textViewIds[0], teams);
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        this.textViewIds = textViewIds;
        this.layoutIds = layoutIds;
        this.teams = teams;
        hostActivity = context;
    }

    /**
     * Overridden, so ArrayAdapter's default row building is not used for this list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeamManagerViewHolder holder;
        // A recycled row already carries its holder in its tag; a new row is inflated from
        // layoutIds[0] and tagged with a fresh holder.
        if (convertView == null) {
            convertView = inflater.inflate(layoutIds[0], null);
            holder = new TeamManagerViewHolder(this);
            holder.textView = ((TextView) convertView.findViewById(textViewIds[0]));
            convertView.setTag(holder);
        } else {
            holder = (TeamManagerViewHolder) convertView.getTag();
        }
        holder.textView.setText((teams.get(position)).toString());
        Log.i("290", "Holder is holding: " + teams.get(position).toString());
        TextView nameField = (TextView) convertView.findViewById(ViewIds.league_settings_name);
        TextView valueField = (TextView) convertView.findViewById(ViewIds.league_settings_value);

        nameField.setText(teams.get(position).name);

        if (teams.get(position).isUserTeam()) {
            nameField.setTextColor(Color.BLUE);
        } else {
            nameField.setTextColor(Color.BLACK);
        }
        // Cleared on every bind, because a recycled row may still show text from another team.
        valueField.setText("");

        // With picks made, only the edit button gets a handler; otherwise the editable area and
        // the delete button get handlers for this position.
        if (DraftManager.hasPlayerPicks(activity.league)) {
            Button editButton = (Button) convertView.findViewById(ViewIds.league_settings_edit_button);
            editButton.setOnClickListener(new EditTeamButtonClickListener(this, position));
        } else {
            View editView = convertView.findViewById(ViewIds.team_edit_clickable);
            editView.setOnClickListener(new TeamEditClickListener(this, position));
            convertView.findViewById(ViewIds.league_delete_button).setOnClickListener(new DeleteTeamButtonClickListener(this, position));
        }

        return convertView;
    }

    @Override
    public void onDrop(int startPos, int endPos) {
        // Remove, then insert: moving from 0 to 2 in [A, B, C] gives [B, C, A], which
        // updateTeamPositions then numbers 1, 2 and 3.
        Team team = teams.get(startPos);
        teams.remove(startPos);
        teams.add(endPos, team);
        updateTeamPositions();
    }

    // Renumbers draft positions, resets the league's picks and reloads the list
    void updateTeamPositions() {
        // Positions start at 1 and follow the list order, and each team is written back through
        // LeagueManager.updateTeam.
        int i = 1;
        for (Team team : teams) {
            team.draftPosition = i++;
            LeagueManager.updateTeam(team);
        }
        // clearCache runs before the getTeams call below, so the reload reads the league after the
        // position updates.
        activity.league.clearCache();
        // Any change of order resets the league's draft and deletes its points updates.
        DraftManager.resetLeague(activity.league);
        UpdateManager.deletePointsUpdates(activity.league.leagueId);
        // Refilling from league.getTeams() makes the list follow the league's own order.
        clear();
        for (Team team : activity.league.getTeams())
            add(team);
    }
}
