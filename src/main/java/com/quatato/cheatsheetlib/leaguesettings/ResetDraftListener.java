/*
 * On a dialog click, passes the scoring activity's current league to DraftManager.resetLeague;
 * unlike the creation and draft-type paths, it does not save the league first.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;

final class ResetDraftListener implements DialogInterface.OnClickListener {

    ResetDraftListener(LeagueSettingsCustomScoringActivity scoringActivity)
    {
        activity = scoringActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        DraftManager.resetLeague(activity.league);
    }

    final LeagueSettingsCustomScoringActivity activity;
}
