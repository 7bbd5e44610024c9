package com.quatato.cheatsheetlib.leaguesettings.tablet;

/**
 * Holds the activity and adds no behaviour of its own.
 */
final class TeamManagerDragEndListener implements com.ericharlow.DragNDrop.RemoveListener
{
    final LeagueSettingsTeamManagerActivity activity;
    TeamManagerDragEndListener(LeagueSettingsTeamManagerActivity leagueSettingsTeamManagerActivity) {
        activity = leagueSettingsTeamManagerActivity;
    }
}
