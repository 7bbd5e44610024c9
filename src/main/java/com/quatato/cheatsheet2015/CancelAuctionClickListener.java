/*
 * Cancel button of the auction-price dialog. It closes the activity without running the draft
 * pick.
 */
package com.quatato.cheatsheet2015;

import android.content.DialogInterface;

final class CancelAuctionClickListener implements DialogInterface.OnClickListener {
    final TeamListFragment fragment;
    
    CancelAuctionClickListener(TeamListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.getActivity().finish();
    }
}
