/*
 * Click handler for a team row's editable area, wired when the league has no player picks; it
 * stores the row position in selectedIndex and shows dialog 0.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.View;

final class TeamEditClickListener implements View.OnClickListener {
    final TeamManagerAdapter adapter;
    final int position;

    TeamEditClickListener(TeamManagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectedIndex = position;
        adapter.activity.showDialog(0);
    }
}
