/*
 * On a dialog click, tells the manager activity's list adapter that its data changed, so the
 * visible league rows are rebound through getView.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

final class NotifyAdapterClickListener implements DialogInterface.OnClickListener {

    NotifyAdapterClickListener(LeagueManagerActivity managerActivity)
    {
        activity = managerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.adapter.notifyDataSetChanged();
    }

    final LeagueManagerActivity activity;
}
