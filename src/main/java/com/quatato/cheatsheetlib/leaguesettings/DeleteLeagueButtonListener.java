/*
 * Handles a row's delete button by storing that row's league id in the manager activity's
 * pendingLeagueId, then showing dialog 2.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.View;

final class DeleteLeagueButtonListener implements View.OnClickListener
{

    DeleteLeagueButtonListener(LeagueListAdapter listAdapter, int itemPosition)
    {
        adapter = listAdapter;
        position = itemPosition;
    }

    @Override
    public final void onClick(View v)
    {
        adapter.activity.pendingLeagueId = adapter.activity.adapter.getItem(position);
        adapter.activity.showDialog(2);
    }

    final LeagueListAdapter adapter;
    final int position;
}
