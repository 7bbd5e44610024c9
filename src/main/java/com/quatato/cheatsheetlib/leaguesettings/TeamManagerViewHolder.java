/*
 * Row cache for the text view found in getView; it is stored in the row's tag so recycled rows
 * skip the lookup.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.widget.TextView;

public final class TeamManagerViewHolder {
    TextView textView;
    final TeamManagerAdapter adapter;

    public TeamManagerViewHolder(TeamManagerAdapter adapter) {
        this.adapter = adapter;
    }
}
