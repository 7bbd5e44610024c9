/*
 * Opens LeagueCustomSettingsActivity for one row's league, passing its id as the "leagueID" extra.
 * The id is read from the manager's adapter at click time, using the position fixed when the row
 * was bound.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.Intent;
import android.view.View;

final class EditLeagueClickListener
    implements View.OnClickListener
{

    EditLeagueClickListener(LeagueListAdapter listAdapter, int itemPosition)
    {
        adapter = listAdapter;
        position = itemPosition;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(adapter.getContext(), LeagueCustomSettingsActivity.class);
        String leagueID = adapter.activity.adapter.getItem(position);
        intent.putExtra("leagueID", leagueID);
        adapter.activity.startActivity(intent);
    }

    final LeagueListAdapter adapter;
    final int position;
}
