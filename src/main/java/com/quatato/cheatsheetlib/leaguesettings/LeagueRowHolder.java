/*
 * Caches a row's two layouts in its view tag, for LeagueListAdapter and SwipeTouchListener.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.widget.LinearLayout;

public final class LeagueRowHolder
{
    final LeagueListAdapter adapter;
    public LinearLayout mainRowView;
    public LinearLayout shareView;

    public LeagueRowHolder(LeagueListAdapter listAdapter)
    {
        adapter = listAdapter;
    }
}
