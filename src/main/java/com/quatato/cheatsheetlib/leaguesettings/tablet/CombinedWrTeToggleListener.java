/*
 * Handles the combined WR/TE toggle in the league settings list. The checked state is written to
 * league.combineWrTe and the league is saved. Then the starter counts for the combined, WR-only
 * and TE-only position lists are rewritten, the roster config is saved, and the button text is
 * copied to the status view. Both branches end by deleting the league's stored points updates. The
 * league is the object held by the adapter's activity, so every change lands on that shared
 * instance.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.UpdateManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Toggle for combined WR/TE starters, stored in league.combineWrTe. Each state rewrites the three
 * WR/TE starter counts.
 */
final class CombinedWrTeToggleListener implements View.OnClickListener {

	/**
	 * Its activity holds the league that both branches change and save.
	 */
	private final LeagueSettingsListAdapter owner;
	private final ToggleButton toggleButton;
	private final TextView statusText;

	CombinedWrTeToggleListener(LeagueSettingsListAdapter owner, ToggleButton toggleButton, TextView statusText) {
		this.owner = owner;
		this.toggleButton = toggleButton;
		this.statusText = statusText;		
	}

	@Override
	public final void onClick(View v) {
        Log.i("LeagueCustomSettingsActivity", "Toggle Button Setting: " + toggleButton.getText());
        // Checked: the combined WR/TE list gets 3 starters and the WR-only and TE-only lists get
        // 0, replacing the 2 WR plus 1 TE split set by the other branch.
        if (toggleButton.isChecked()) {
        	owner.activity.league.combineWrTe = true;
            LeagueManager.saveLeague(owner.activity.league);
            // update league starting positions
            String[] two_positions = {"WR","TE"};
            String[] one_position = {"WR"};
            String[] different_position = {"TE"};
            ArrayList<String> new_position_one = new ArrayList<String>(Arrays.asList(two_positions));
            owner.activity.league.setStarters(3, "starters", new_position_one);
            ArrayList<String> new_position_two = new ArrayList<String>(Arrays.asList(one_position));
            owner.activity.league.setStarters(0, "starters", new_position_two);
            ArrayList<String> new_position_three = new ArrayList<String>(Arrays.asList(different_position));
            owner.activity.league.setStarters(0, "starters", new_position_three);
            // saveRosterConfig runs after all three setStarters calls, so the stored config holds
            // the three new counts together.
            LeagueManager.saveRosterConfig(owner.activity.league);
            statusText.setText(toggleButton.getText());
        }
        else {
            owner.activity.league.combineWrTe = false;
            LeagueManager.saveLeague(owner.activity.league);
            String[] two_positions = {"WR","TE"};
            String[] one_position = {"WR"};
            String[] different_position = {"TE"};
            ArrayList<String> new_position_one = new ArrayList<String>(Arrays.asList(two_positions));
            owner.activity.league.setStarters(0, "starters", new_position_one);
            ArrayList<String> new_position_two = new ArrayList<String>(Arrays.asList(one_position));
            owner.activity.league.setStarters(2, "starters", new_position_two);
            ArrayList<String> new_position_three = new ArrayList<String>(Arrays.asList(different_position));
            owner.activity.league.setStarters(1, "starters", new_position_three);
            LeagueManager.saveRosterConfig(owner.activity.league);
            statusText.setText(toggleButton.getText());
        }

        // delete points updates
        UpdateManager.deletePointsUpdates(owner.activity.league.leagueId);
    }

}
