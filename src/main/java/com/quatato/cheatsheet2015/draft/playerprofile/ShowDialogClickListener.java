/*
 * On click, asks the profile activity to show its managed dialog with id 0 through
 * Activity.showDialog.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {
    final PlayerProfileActivity activity;

    ShowDialogClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDialog(0);
    }
}
