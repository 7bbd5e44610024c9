package com.quatato.cheatsheetlib.leaguesettings;

import android.view.View;

import com.quatato.cheatsheetlib.model.Team;

/**
 * Records the team on the tapped row and asks before deleting it, or says the user's own team
 * can't be deleted.
 */
final class DeleteTeamButtonClickListener implements View.OnClickListener {
    final TeamManagerAdapter adapter;
    /**
     * The position is fixed when the listener is made, so each bind of a row needs a new listener.
     */
    final int position;

    DeleteTeamButtonClickListener(TeamManagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // selectedTeam is set before showDialog, so the dialog can read the team it acts on.
        adapter.activity.selectedTeam = (Team) adapter.getItem(position);
        adapter.activity.showDialog(adapter.activity.selectedTeam.isUserTeam() ? 8 : 6);
    }
}
