/*
 * Styles a list row while it is dragged. onStartDrag hides the row and its ImageView01 icon,
 * paints the highlight colour and keeps the row's drawing cache background colour in
 * savedBackgroundColor. onStopDrag shows both again and restores that colour. The calls must pair
 * in that order, because a single saved colour lives in this listener.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.quatato.cheatsheetlib.ViewIds;

final class TeamDragListener implements com.ericharlow.DragNDrop.DragListener {
    final LeagueSettingsTeamManagerActivity activity;
    int savedBackgroundColor;
    /**
     * Colour painted on a row while it is dragged.
     */
    int highlightColor = 0xE1696969;

    TeamDragListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartDrag(View v) {
        Log.i("290", "in LeagueSettingsTeamManagerActivity 5");
        // The row keeps its space while hidden.
        v.setVisibility(View.INVISIBLE);
        // Stored so onStopDrag can restore it. A second onStartDrag before onStopDrag overwrites it
        // with the highlight colour.
        savedBackgroundColor = v.getDrawingCacheBackgroundColor();
        v.setBackgroundColor(highlightColor);
        ImageView imageView = (ImageView) v.findViewById(ViewIds.ImageView01);
        // findViewById returns null for rows without that view, so the icon step is skipped for
        // them.
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStopDrag(View v) {
        Log.i("290", "in LeagueSettingsTeamManagerActivity 6");
        v.setVisibility(View.VISIBLE);
        v.setBackgroundColor(savedBackgroundColor);
        ImageView imageView = (ImageView) v.findViewById(ViewIds.ImageView01);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
