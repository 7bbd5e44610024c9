package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.View;

import com.quatato.cheatsheetlib.model.Team;

/**
 * Sets the tapped row's team and opens dialog 6 to delete it, or dialog 8 for the user's own team.
 */
final class DeleteButtonClickListener implements View.OnClickListener
{
    final TeamManagerAdapter adapter;
    final int position;
    /**
     * The position is fixed at construction, so each bind of a row needs a new listener.
     */
    DeleteButtonClickListener(TeamManagerAdapter teamManagerAdapter, int i) {
        adapter = teamManagerAdapter;
        position = i;
    }

    public final void onClick(View view)
    {
      // The team is stored on the activity before showDialog, so the dialog can read it.
      adapter.activity.team = (Team)adapter.getItem(position);
      adapter.activity.showDialog(adapter.activity.team.isUserTeam() ? 8 : 6);
    }
}
