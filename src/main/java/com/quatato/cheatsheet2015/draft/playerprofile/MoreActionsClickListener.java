/*
 * Carries out the choice made in the profile's more-actions dialog, reaching the player and the
 * hosting activity through the MoreOptionsButtonListener it was built with. Each index maps to one
 * action: reset the pick, open the schedule, assign as keeper, or toggle the wishlist.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.ScheduleFragmentActivity;
import com.quatato.cheatsheet2015.tablet.TeamListFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;

final class MoreActionsClickListener implements DialogInterface.OnClickListener {
    final MoreOptionsButtonListener optionsListener;

    MoreActionsClickListener(final MoreOptionsButtonListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Intent intent;
        // The index is the position of the tapped item in the dialog's list, so reordering those
        // items changes which action runs.
        switch (which) {
        case 0:
            // Reset pick
            DraftManager.resetPlayer(this.optionsListener.fragment.player, AppSettings.getActiveLeague());
            // Finishing the activity returns the user to the previous screen once the player has
            // been reset.
            this.optionsListener.fragment.getActivity().finish();
            FlurryAgent.logEvent("ACTION_CLEAR_PLAYER");
            break;
        case 1:
            intent = new Intent(this.optionsListener.fragment.getActivity(), ScheduleFragmentActivity.class);
            intent.putExtra("playerID", this.optionsListener.fragment.playerId);
            this.optionsListener.fragment.getActivity().startActivityForResult(intent, 0);
            Activity activity = this.optionsListener.fragment.getActivity();
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            break;
        case 2:
            intent = new Intent(this.optionsListener.fragment.getActivity(), TeamListFragmentActivity.class);
            intent.putExtra("playerID", this.optionsListener.fragment.playerId);
            // The request differs from the assign button's team list request only by the isKeeper
            // extra set to true.
            intent.putExtra("isKeeper", true);
            this.optionsListener.fragment.getActivity().startActivityForResult(intent, 0);
            activity = this.optionsListener.fragment.getActivity();
            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_from_left);
            break;
        case 3:
            // hasTags decides the direction of the toggle: a tagged player is taken off the
            // wishlist, and an untagged one is added.
            if (this.optionsListener.fragment.player.hasTags()) {
                DatabaseAdapter.removeFromWishlist(this.optionsListener.fragment.player);
                FlurryAgent.logEvent("ACTION_REMOVE_FROM_WISHLIST");
            } else {
                DatabaseAdapter.addToWishlist(this.optionsListener.fragment.player);
                FlurryAgent.logEvent("ACTION_ADD_TO_WISHLIST");
            }
            // Both wishlist branches close the profile after the change.
            this.optionsListener.fragment.getActivity().finish();
            break;
        }
    }
}
