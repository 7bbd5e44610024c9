/*
 * Forwards drops from the drag-and-drop list to the activity's TeamManagerAdapter, which moves the
 * team and renumbers, then invalidates the list views so the rows redraw.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;

final class TeamDropListener implements com.ericharlow.DragNDrop.DropListener {
    final LeagueSettingsTeamManagerActivity activity;

    TeamDropListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrop(int startPos, int endPos) {
        TeamManagerAdapter adapter = activity.adapter;
        // The instanceof test is false only for a null adapter, so a drop before the adapter is
        // set is ignored.
        if (adapter instanceof TeamManagerAdapter) {
            adapter.onDrop(startPos, endPos);
            activity.getListView().invalidateViews();
            Log.i("290", "in LeagueSettingsTeamManagerActivity 3");
        }
    }
}
