package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.View;

/**
 * Tapping a team row stores its position in the activity's selectedPosition, then opens dialog 0.
 * The order matters, so the dialog handlers find the chosen team.
 */
final class TeamRowClickListener implements View.OnClickListener
{
    final TeamManagerAdapter adapter;
    final int position;
    TeamRowClickListener(TeamManagerAdapter teamManagerAdapter, int i) {
        adapter = teamManagerAdapter;
        position = i;
    }

    public final void onClick(View view)
    {
      adapter.activity.selectedPosition = position;
      adapter.activity.showDialog(0);
    }
}
