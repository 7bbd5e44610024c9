/*
 * Reads the league id at this row's position and passes it to AppSettings.loadLeague. It then
 * refreshes the manager's list, so getView checks again which row matches the active league.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.util.Log;
import android.view.View;

import com.quatato.cheatsheetlib.AppSettings;

final class LeagueItemClickListener implements View.OnClickListener
{

    LeagueItemClickListener(LeagueListAdapter listAdapter, int itemPosition)
    {
        adapter = listAdapter;
        position = itemPosition;
    }

    @Override
    public final void onClick(View v)
    {
        Log.i("LeagueManager", "clicked the list item");
        String leagueID = adapter.activity.adapter.getItem(position);
        AppSettings.loadLeague(leagueID);
        adapter.activity.adapter.notifyDataSetChanged();
    }

    final LeagueListAdapter adapter;
    final int position;
}
