/*
 * Handles the choice made in the auction-format options dialog. Position 0 clears the player's
 * draft status and closes the profile, and position 1 opens the schedule screen for the player.
 * Position 2 adds the player to the wishlist or removes them, using hasTags() as the test, then
 * closes the profile. The player, the player id and the host activity are all reached through the
 * options listener's fragment reference.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.DialogInterface;
import android.content.Intent;

import com.flurry.android.FlurryAgent;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.ScheduleFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;

/**
 * Runs the auction-format menu choice; which matches positions built in
 * AuctionMoreOptionsButtonListener.
 */
final class AuctionMoreActionsClickListener implements DialogInterface.OnClickListener {
    final AuctionMoreOptionsButtonListener optionsListener;
    AuctionMoreActionsClickListener(AuctionMoreOptionsButtonListener o) {
        optionsListener=o;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(which) {
            case 0:
                // Resets against the active league fetched now, not the fragment's stored league.
                DraftManager.resetPlayer(optionsListener.fragment.player, AppSettings.getActiveLeague());
                optionsListener.fragment.getActivity().finish();
                FlurryAgent.logEvent("ACTION_CLEAR_PLAYER");
                break;
            case 1:
                Intent scheduleIntent = new Intent(optionsListener.fragment.getActivity(), ScheduleFragmentActivity.class);
                scheduleIntent.putExtra("playerID", optionsListener.fragment.playerId);
                // There is no finish() here because the options listener already set
                // finishOnResume, so the profile closes when the schedule screen returns and the
                // fragment resumes.
                optionsListener.fragment.getActivity().startActivityForResult(scheduleIntent, 0);
                optionsListener.fragment.getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case 2:
                //wishlist options
                if(optionsListener.fragment.player.hasTags()) {
                    DatabaseAdapter.removeFromWishlist(optionsListener.fragment.player);
                    FlurryAgent.logEvent("ACTION_REMOVE_FROM_WISHLIST");
                } else {
                    DatabaseAdapter.addToWishlist(optionsListener.fragment.player);
                    FlurryAgent.logEvent("ACTION_ADD_TO_WISHLIST");
                }
                optionsListener.fragment.getActivity().finish();
                break;
        }
    }
}
