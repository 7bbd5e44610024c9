/*
 * Replace button of the confirm dialog. It hands the pick to assignAndFinish, which puts the new
 * player on it, runs it and closes the activity.
 */
package com.quatato.cheatsheet2015;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.model.DraftPick;

final class ReplaceClickListener implements DialogInterface.OnClickListener {
    final TeamListFragment fragment;
    final DraftPick item;
    
    ReplaceClickListener(TeamListFragment fragment, DraftPick item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.assignAndFinish(this.item);
    }
}
