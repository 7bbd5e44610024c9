package com.quatato.cheatsheet2015;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.DraftPick;

/**
 * Reads the typed auction price, stores it in the pick's auctionValue, runs the pick and closes.
 */
final class AuctionOkClickListener implements DialogInterface.OnClickListener {
    final TeamListFragment fragment;
    final View view;
    final DraftPick item;
    
    AuctionOkClickListener(TeamListFragment fragment, View view, DraftPick item) {
        this.fragment = fragment;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText auctionPrice = (EditText) this.view.findViewById(R.id.auction_amount_edit);
        String value = auctionPrice.getText().toString();
        // min is $1; text that is no number returns here before anything is saved
        if (value != null && value.isEmpty() == false) {
            try {
                this.item.auctionValue = Math.max(1.0f, Float.valueOf(value));
            } catch (NumberFormatException e) {
                return;
            }
        } else {
            this.item.auctionValue = 1.0f;
        }
        DraftManager.executeDraftPick(this.item);
        // pop back up
        fragment.getActivity().finish();
    }
}
