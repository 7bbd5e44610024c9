/*
 * On click, adds the profile activity's player to the user's team, passing false, then finishes
 * the activity so the profile closes after the pick.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.view.View;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;

final class ProfileMyTeamClickListener implements View.OnClickListener {
    final PlayerProfileActivity activity;

    ProfileMyTeamClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DatabaseAdapter.addToMyTeam(activity.player, false);
        activity.finish();
    }
}
