/*
 * Shows the draft-by-team "more" menu as a dialog titled with the player's full name. The item
 * chosen goes to KeeperMoreMenuItemListener, which reaches the player back through this listener's
 * fragment.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.app.AlertDialog;
import android.view.View;

import com.quatato.cheatsheetlib.adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Draft-by-team menu: reset, keeper assign, and a wishlist toggle labelled from hasTags.
 */
final class KeeperMoreButtonListener implements View.OnClickListener {
	final PlayerProfileFragment fragment;

	KeeperMoreButtonListener(PlayerProfileFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
        // Set before the dialog shows, so the profile finishes on its next onResume, for example
        // after returning from the keeper team list.
        fragment.shouldClose = true;
		
		// The array order must match the case numbers in KeeperMoreMenuItemListener.
		String[] menu = fragment.player.hasTags() ? new String[]{"Reset draft status", "Assign as Keeper", "Remove From Wishlist" }
					: new String[]{"Reset draft status", "Assign as Keeper", "Add to Wishlist" };

        ArrayList<String> adapterMenu = new ArrayList<String>(Arrays.asList(menu));
        MenuAdapter adapter = new MenuAdapter(fragment.getActivity(), adapterMenu);
        ArrayList<Integer> disabled = new ArrayList<Integer>();
        
        // A drafted player keeps only the reset enabled; an undrafted player has the reset
        // disabled and keeps keeper assign and the wishlist entry.
        if(fragment.player.isDrafted()) { disabled.add(1); disabled.add(2); }
        else disabled.add(0);
        
        adapter.disabledPositions = disabled;

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(fragment.player.getFullName())
               .setAdapter(adapter, new KeeperMoreMenuItemListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();		
	}
}
