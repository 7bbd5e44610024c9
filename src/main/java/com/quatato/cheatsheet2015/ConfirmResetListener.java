/*
 * Confirm action of the reset-draft dialog: it clears the draft picks of the fragment's league and
 * then reloads the fragment.
 */
package com.quatato.cheatsheet2015;

import android.content.DialogInterface;

import com.quatato.cheatsheetlib.data.DraftManager;

final class ConfirmResetListener implements DialogInterface.OnClickListener {
    final ResetClickListener resetListener;

    ConfirmResetListener(ResetClickListener resetListener) {
        this.resetListener = resetListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DraftManager.clearDraft(resetListener.fragment.league);
        // Runs after clearing so that the re-query sees the cleared picks.
        resetListener.fragment.refresh();
    }
}
