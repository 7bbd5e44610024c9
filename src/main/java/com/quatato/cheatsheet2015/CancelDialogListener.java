/*
 * Dialog button handler that only cancels the dialog, so the team list stays open for another
 * choice.
 */
package com.quatato.cheatsheet2015;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final TeamListFragment fragment;
    
    CancelDialogListener(TeamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
