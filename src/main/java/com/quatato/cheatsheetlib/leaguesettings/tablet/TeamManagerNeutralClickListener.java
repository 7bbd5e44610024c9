package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

/**
 * Team manager dialog handler whose onClick body is empty; the button press saves nothing, and the
 * activity reference is kept but unused.
 */
final class TeamManagerNeutralClickListener implements DialogInterface.OnClickListener
{
    final LeagueSettingsTeamManagerActivity activity;
    TeamManagerNeutralClickListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
