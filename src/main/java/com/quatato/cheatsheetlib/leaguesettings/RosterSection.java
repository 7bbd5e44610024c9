/*
 * Mutable holder for one roster slot row: title, description, the positions it covers, its current
 * count as a float, and a key.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import java.util.ArrayList;

public final class RosterSection {
    final LeagueSettingsRosterSpotsActivity activity;
    String title;
    String description;
    ArrayList<String> positions;
    float value;
    String key;

    public RosterSection(LeagueSettingsRosterSpotsActivity activity) {
        this.activity = activity;
    }
}
