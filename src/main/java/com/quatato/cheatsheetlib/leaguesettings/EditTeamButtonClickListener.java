/*
 * Click handler for a team row's edit button: it stores the row position in selectedIndex before
 * showing dialog 0, because the team-name confirm handler looks up its team by that index.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.View;

final class EditTeamButtonClickListener implements View.OnClickListener {
    final TeamManagerAdapter adapter;
    final int position;

    EditTeamButtonClickListener(TeamManagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectedIndex = position;
        adapter.activity.showDialog(0);
    }
}
