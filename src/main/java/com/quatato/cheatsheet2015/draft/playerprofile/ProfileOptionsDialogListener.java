/*
 * Handles the choice made in the profile options dialog by its index: 0 adds the player to another
 * team and 1 to the user's team, both passing true, while 2 resets the player through DraftManager
 * for the active league. Each of these closes the profile; any other index does nothing and leaves
 * it open.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;

final class ProfileOptionsDialogListener implements DialogInterface.OnClickListener {
    final PlayerProfileActivity activity;

    ProfileOptionsDialogListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                DatabaseAdapter.addToOtherTeam(activity.player, true);
                activity.finish();
                break;
            case 1:
                DatabaseAdapter.addToMyTeam(activity.player, true);
                activity.finish();
                break;
            case 2:
                DraftManager.resetPlayer(activity.player, AppSettings.getActiveLeague());
                activity.finish();
                break;
            default:
                break;
        }
    }
}
