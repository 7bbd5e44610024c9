package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;

final class DragReorderListener implements com.ericharlow.DragNDrop.DropListener
{
    DragReorderListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
    }

    /**
     * Moves the row at index i to index j. The check is false when the adapter is null, so a drop
     * with no adapter does nothing.
     */
    public final void onDrop(int i, int j)
    {
        TeamManagerAdapter adapter = activity.adapter;
        if(adapter instanceof TeamManagerAdapter)
        {
            adapter.onDrop(i, j);
            // invalidateViews redraws the visible rows so they show the reordered list and the new
            // draft positions.
            activity.getListView().invalidateViews();
            Log.i("290", "in LeagueSettingsTeamManagerActivity 3");
        }
    }

    final LeagueSettingsTeamManagerActivity activity;
}
