/*
 * Remove callback for the drag-and-drop team list, holding a reference to the team manager
 * activity.
 */
package com.quatato.cheatsheetlib.leaguesettings;

final class TeamRemoveListener implements com.ericharlow.DragNDrop.RemoveListener {
    final LeagueSettingsTeamManagerActivity activity;

    TeamRemoveListener(LeagueSettingsTeamManagerActivity activity) {
        this.activity = activity;
    }
}
