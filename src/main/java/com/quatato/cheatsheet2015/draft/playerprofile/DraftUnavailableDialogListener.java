/*
 * Handles the Ok button of the picks-unavailable alert; it does nothing itself, and AlertDialog
 * dismisses the dialog when the button is pressed.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.DialogInterface;

final class DraftUnavailableDialogListener implements DialogInterface.OnClickListener {
    final DraftButtonListener draftListener;
    DraftUnavailableDialogListener(DraftButtonListener d) {
        draftListener=d;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
