package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;

/**
 * Confirms a delete that DeleteLeagueButtonListener started by setting pendingLeagueId and showing
 * dialog 2.
 */
final class DeleteLeagueClickListener implements DialogInterface.OnClickListener {

    DeleteLeagueClickListener(LeagueManagerActivity managerActivity)
    {
        activity = managerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Both calls use the same pendingLeagueId, as leagueAdapter.activity refers to this same
        // activity.
        LeagueManager.deleteLeague(activity.pendingLeagueId);
        LeagueListAdapter leagueAdapter = activity.adapter;
        LeagueManager.deleteLeague(leagueAdapter.activity.pendingLeagueId);
        // Removes the row at selectedPosition, the row last swiped left, which is not necessarily
        // the row whose delete button was pressed.
        leagueAdapter.remove(leagueAdapter.getItem(leagueAdapter.selectedPosition));
        leagueAdapter.notifyDataSetChanged();
        activity.reloadLeagues();
    }

    final LeagueManagerActivity activity;
}
