package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

/**
 * Team manager dialog click handler with an empty onClick, so the press leaves teams and league
 * untouched and the activity field goes unused.
 */
final class TeamManagerClosePromptListener implements DialogInterface.OnClickListener
{
    final LeagueSettingsTeamManagerActivity activity;
    TeamManagerClosePromptListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
      activity = leagueSettingsTeamManagerActivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
