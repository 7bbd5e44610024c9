/*
 * On a dialog click, reads league_name_edit from the given dialog view, sets it as the scoring
 * activity's league name, saves the league and logs the new name.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.LeagueManager;

final class SaveLeagueNameClickListener implements DialogInterface.OnClickListener {

    SaveLeagueNameClickListener(LeagueSettingsCustomScoringActivity scoringActivity, View v)
    {
        activity = scoringActivity;
        view = v;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        EditText editText = (EditText)view.findViewById(ViewIds.league_name_edit);
        // The text is stored exactly as typed, with no trimming or check, so an empty field gives
        // an empty name.
        activity.league.name = editText.getText().toString();
        LeagueManager.saveLeague(activity.league);
        Log.i("LeagueSettingsActivity", activity.league.name);
    }

    final LeagueSettingsCustomScoringActivity activity;
    final View view;
}
