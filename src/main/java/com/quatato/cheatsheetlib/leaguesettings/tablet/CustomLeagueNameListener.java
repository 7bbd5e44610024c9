/*
 * Copies a dialog field's text into the league's name, saves the league and logs the new name. The
 * text is stored as typed, so an empty field gives an empty name.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.quatato.cheatsheetlib.data.LeagueManager;

final class CustomLeagueNameListener implements DialogInterface.OnClickListener
{
    final LeagueCustomSettingsActivity activity;
    final EditText input;
    CustomLeagueNameListener(LeagueCustomSettingsActivity leagueCustomSettingsActivity, EditText edittext) {
        activity = leagueCustomSettingsActivity;
      input = edittext;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
      activity.league.name = input.getText().toString();
      LeagueManager.saveLeague(activity.league);
      Log.i("LeagueSettingsActivity", activity.league.name);
    }
}
