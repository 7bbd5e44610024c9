/*
 * Builds and shows the four-item options menu for the draft-by-team profile, titled with the
 * player's full name, and hands the chosen position to a MoreActionsClickListener. It sets
 * finishOnResume first, so the profile closes when it resumes after any screen the menu opens.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.app.AlertDialog;
import android.view.View;

import com.quatato.cheatsheetlib.adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MoreOptionsButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    MoreOptionsButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
	public final void onClick(View view) {
        fragment.finishOnResume = true;
		// Positions are 0 reset, 1 schedule, 2 keeper and 3 wishlist; the wishlist label reads
		// Remove when the player hasTags().
		ArrayList<String> menuItems = new ArrayList<String>(Arrays.asList("Reset draft status", "Schedule", "Assign as Keeper", fragment.player.hasTags()? "Remove From Wishlist" : "Add to Wishlist"));
    	MenuAdapter adapter = new MenuAdapter(fragment.getActivity(), menuItems);
    	ArrayList<Integer> indices = new ArrayList<Integer>();
    	// A drafted player gets positions 2 and 3 disabled and an undrafted one only position 0,
    	// so schedule is always offered.
    	if(fragment.player.isDrafted()) {
    		indices.add(2); // Can't add to wishlist or keeper if the player has been drafted
    		indices.add(3);
    	} else {
    		indices.add(0); // Can't reset player if they haven't been drafted
    	}
    	adapter.disabledPositions = indices;
        AlertDialog.Builder moreOptionsDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        moreOptionsDialogBuilder.setTitle(fragment.player.getFullName())
		        .setAdapter(adapter, new MoreActionsClickListener(this));
		AlertDialog moreOptionsDialog = moreOptionsDialogBuilder.create();
        moreOptionsDialog.show();
	}
}
