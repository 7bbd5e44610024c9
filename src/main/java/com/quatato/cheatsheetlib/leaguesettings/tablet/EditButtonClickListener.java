/*
 * Records which row's edit button was tapped in the activity's selectedPosition, then opens dialog
 * 0. The position is set first so the dialog's handlers act on the tapped row.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.view.View;

final class EditButtonClickListener implements View.OnClickListener
{
    final TeamManagerAdapter adapter;
    final int position;
    EditButtonClickListener(TeamManagerAdapter teamManagerAdapter, int i) {
        adapter = teamManagerAdapter;
        position = i;
    }

    public final void onClick(View view)
    {
            adapter.activity.selectedPosition = position;
            adapter.activity.showDialog(0);
    }
}
