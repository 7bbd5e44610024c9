package com.quatato.cheatsheetlib.leaguesettings;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.FreshStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeagueSettingsCustomScoringOptionsActivityTest {

    @Test
    public void editedValueIsSavedAsLeagueScoreForAllPositions() {
        String leagueId = FreshStart.init().leagueId;
        LeagueSettingsCustomScoringOptionsActivity activity =
                Screens.open(LeagueSettingsCustomScoringOptionsActivity.class, "leagueID", leagueId, "groupID", "Offense");
        int row = 0;
        while (!activity.adapter.getItem(row).dbKey.equals("ptd")) row++;

        activity.scoringDefaults = activity.adapter.getItem(row);  // as the row's edit button does
        EditText value = Screens.show(activity, 0).findViewById(ViewIds.league_name_edit);
        assertEquals("4.0", value.getText().toString());
        value.setText("6");
        Screens.press(AlertDialog.BUTTON_POSITIVE);

        assertEquals(6f, Float.parseFloat(FreshStart.text(
                "SELECT value FROM user_custom_scoring WHERE league_id = ? AND position = 'ALL' AND key = 'ptd'", leagueId)), 0f);
        TextView shown = activity.adapter.getView(row, null, activity.getListView()).findViewById(ViewIds.league_settings_value);
        assertEquals("6.0", shown.getText().toString());
    }
}
