/*
 * Changes a list row's look while it is dragged in the team manager. onStartDrag hides the row and
 * its ImageView01 icon, saves its background color and paints a fixed highlight color. onStopDrag
 * shows both again and restores the saved color. The saved color is kept in one field, so one drag
 * must end before another starts.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;

import com.quatato.cheatsheetlib.ViewIds;

final class DragHighlightListener implements com.ericharlow.DragNDrop.DragListener
{
    DragHighlightListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
        highlightColor = 0xe1696969;
    }

    public final void onStartDrag(View view)
    {
        Log.i("290", "in LeagueSettingsTeamManagerActivity 5");
        // The row is hidden while it is dragged.
        view.setVisibility(View.INVISIBLE);
        // onStopDrag() restores this saved value, so onStartDrag() must run first on the same view.
        savedBackgroundColor = view.getDrawingCacheBackgroundColor();
        view.setBackgroundColor(highlightColor);
        android.widget.ImageView imageview = (android.widget.ImageView)view.findViewById(ViewIds.ImageView01);
        // A row with no ImageView01 child is still highlighted; only the icon step is skipped.
        if(imageview != null)
            imageview.setVisibility(View.INVISIBLE);
    }

    public final void onStopDrag(View view)
    {
        Log.i("290", "in LeagueSettingsTeamManagerActivity 6");
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(savedBackgroundColor);
        android.widget.ImageView imageview = (android.widget.ImageView)view.findViewById(ViewIds.ImageView01);
        if(imageview != null)
            imageview.setVisibility(View.VISIBLE);
    }

    final LeagueSettingsTeamManagerActivity activity;
    int highlightColor;
    /**
     * Set from the view's drawing cache background color in onStartDrag; it is 0 until a drag
     * begins.
     */
    int savedBackgroundColor;
}
