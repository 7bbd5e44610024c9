/*
 * Robolectric test that opens LeagueSettingsRosterSpotsActivity for the league FreshStart.init
 * returns. It checks the row titles in order, then sets RB starters to 3 through the edit button
 * and number picker. It checks both the row's shown value and the starters column saved in
 * user_roster_config.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.FreshStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeagueSettingsRosterSpotsActivityTest {

    @Test
    public void pickedStarterCountIsSavedToRosterConfig() {
        String leagueId = FreshStart.init().leagueId;
        LeagueSettingsRosterSpotsActivity activity = Screens.open(LeagueSettingsRosterSpotsActivity.class, "leagueID", leagueId);
        // WR and TE apart (not combined), no IDP slots (IDP off).
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.adapter.getCount(); i++) titles.add(activity.adapter.getItem(i).title);
        assertEquals(Arrays.asList("QB", "RB", "WR", "TE", "K", "DEF"), titles);

        // The same row view is read after the dialog closes, so saving from the picker must update
        // this view's value text.
        View rb = activity.adapter.getView(1, null, activity.getListView());
        rb.findViewById(ViewIds.league_settings_edit_button).performClick();
        // Screens.pick turns the dialog's number picker to 3 and presses OK.
        Screens.pick(3);
        assertEquals("3", ((TextView) rb.findViewById(ViewIds.league_settings_value)).getText().toString());
        assertEquals(3, FreshStart.number(
                "SELECT starters FROM user_roster_config WHERE league_id = ? AND position_key = 'RB'", leagueId));
    }
}
