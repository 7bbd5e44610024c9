package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.widget.TextView;

/**
 * Keeps a row's name TextView on the row tag, so getView can refill recycled rows without looking
 * it up again.
 */
public final class TeamRowHolder
{
    final TeamManagerAdapter adapter;
    TextView nameView;
    public TeamRowHolder(TeamManagerAdapter teamManagerAdapter) {
        adapter = teamManagerAdapter;
    }
}
