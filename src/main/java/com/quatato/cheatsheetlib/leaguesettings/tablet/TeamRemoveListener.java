package com.quatato.cheatsheetlib.leaguesettings.tablet;

/**
 * Holds the team manager activity for the drag-and-drop RemoveListener interface and declares no
 * methods of its own.
 */
final class TeamRemoveListener implements com.ericharlow.DragNDrop.RemoveListener
{
    final LeagueSettingsTeamManagerActivity activity;
    TeamRemoveListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
    }
}
