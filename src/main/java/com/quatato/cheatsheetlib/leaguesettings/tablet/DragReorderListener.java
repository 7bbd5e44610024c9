package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;

final class DragReorderListener implements com.ericharlow.DragNDrop.DropListener
{
    DragReorderListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
    }

    /**
     * Moves the row at index i to index j. The cast check means a non-TeamManagerAdapter
     * adapter silently ignores the drop.
     */
    public final void onDrop(int i, int j)
    {
        android.widget.ListAdapter listadapter;
        listadapter = activity.adapter;
        if(listadapter instanceof TeamManagerAdapter)
        {
            ((TeamManagerAdapter)listadapter).onDrop(i, j);
            // invalidateViews redraws the visible rows so they show the reordered list and the new
            // draft positions.
            activity.getListView().invalidateViews();
            Log.i("290", "in LeagueSettingsTeamManagerActivity 3");
        }
    }

    final LeagueSettingsTeamManagerActivity activity;
}
