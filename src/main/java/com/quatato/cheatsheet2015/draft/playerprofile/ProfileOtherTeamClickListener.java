/*
 * On a tap, passes the profile's player to DatabaseAdapter.addToOtherTeam with false, then closes
 * the PlayerProfileActivity this listener was made for.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class ProfileOtherTeamClickListener implements View.OnClickListener {
    final PlayerProfileActivity activity;

    ProfileOtherTeamClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DatabaseAdapter.addToOtherTeam(activity.player, false);
        activity.finish();
    }
}
