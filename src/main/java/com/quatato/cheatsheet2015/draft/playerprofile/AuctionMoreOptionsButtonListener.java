package com.quatato.cheatsheet2015.draft.playerprofile;

import android.app.AlertDialog;
import android.view.View;

import com.quatato.cheatsheetlib.adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//Helper class for dialog popups
final class AuctionMoreOptionsButtonListener implements View.OnClickListener {
    final PlayerProfileFragment fragment;
    AuctionMoreOptionsButtonListener(PlayerProfileFragment f) {
        fragment=f;
    }

    @Override
	public final void onClick(View view) {
        // Set as soon as the menu opens, before any choice, so cancelling the dialog still leaves
        // it set.
        fragment.finishOnResume = true;
		// Menu positions are fixed at reset, schedule, wishlist; AuctionMoreActionsClickListener
		// switches on these same indices, so order changes must happen in both places.
		ArrayList<String> menuItems = new ArrayList<String>(Arrays.asList("Reset draft status", "Schedule", fragment.player.hasTags()? "Remove From Wishlist" : "Add to Wishlist"));
    	MenuAdapter adapter = new MenuAdapter(fragment.getActivity(), menuItems);
    	ArrayList<Integer> indices = new ArrayList<Integer>();
    	// Exactly one position is always disabled: wishlist for drafted players, reset for
    	// undrafted ones.
    	if(fragment.player.isDrafted()) {
    		indices.add(2); // Can't add to wishlist if the player has been drafted
    	} else {
    		indices.add(0); // Can't reset player if they haven't been drafted
    	}
    	// A fresh list on every open, so no disabled position carries over from an earlier player
    	// state.
    	adapter.disabledPositions = indices;
        AlertDialog.Builder moreOptionsDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        moreOptionsDialogBuilder.setTitle(fragment.player.getFullName())
                .setAdapter(adapter, new AuctionMoreActionsClickListener(this));
        AlertDialog moreOptionsDialog = moreOptionsDialogBuilder.create();
        moreOptionsDialog.show();
	}
}
