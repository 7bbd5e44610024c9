package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.View;

/**
 * Records the row position and opens dialog 0, the team editor.
 */
final class EditButtonClickListener implements View.OnClickListener
{
    final LeagueSettingsAdapter adapter;
    final int position;
    EditButtonClickListener(LeagueSettingsAdapter leagueSettingsAdapter, int i) {
        adapter = leagueSettingsAdapter;
        position = i;
    }

    public final void onClick(View view)
    {
            adapter.activity.selectedPosition = position;
            adapter.activity.showDialog(0);
    }
}
