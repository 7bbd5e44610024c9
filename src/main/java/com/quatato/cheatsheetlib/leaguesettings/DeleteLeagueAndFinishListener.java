/*
 * On a dialog click, deletes the scoring activity's current league by its id and then finishes
 * that activity, so its screen does not stay open on a deleted league.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class DeleteLeagueAndFinishListener implements DialogInterface.OnClickListener {

    DeleteLeagueAndFinishListener(LeagueSettingsCustomScoringActivity scoringActivity)
    {
        activity = scoringActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        LeagueManager.deleteLeague(activity.league.leagueId);
        activity.finish();
    }

    final LeagueSettingsCustomScoringActivity activity;
}
