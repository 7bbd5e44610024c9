/*
 * Opens the auction profile's "more" menu as a dialog titled with the player's full name. The menu
 * offers a draft-status reset and a wishlist toggle whose label follows hasTags, and the item
 * tapped goes to AuctionMoreMenuItemListener.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.app.AlertDialog;
import android.view.View;

import com.quatato.cheatsheetlib.adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;

final class AuctionMoreButtonListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	AuctionMoreButtonListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		// Set before the dialog opens, so the profile finishes on its next onResume.
		fragment.shouldClose = true;
		
		
		// Index 0 is the reset and index 1 is the wishlist entry; AuctionMoreMenuItemListener
		// switches on these same positions.
		String[] menu = {"Reset draft status", fragment.player.hasTags() ? "Remove From Wishlist" : "Add to Wishlist" };
        ArrayList<String> adapterMenu = new ArrayList<String>(Arrays.asList(menu));
        MenuAdapter adapter = new MenuAdapter(fragment.getActivity(), adapterMenu);
        ArrayList<Integer> disabled = new ArrayList<Integer>();
        
        // A drafted player has only the reset enabled, and an undrafted player has only the
        // wishlist entry enabled.
        if(fragment.player.isDrafted()) disabled.add(1);
        else disabled.add(0);
        
        adapter.disabledPositions = disabled;

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(fragment.player.getFullName())
               .setAdapter(adapter, new AuctionMoreMenuItemListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();	
        
	}
}
