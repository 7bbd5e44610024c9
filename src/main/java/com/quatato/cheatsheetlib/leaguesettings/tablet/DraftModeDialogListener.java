/*
 * Supplies the Ok button handler for the draft mode alert. Its click method does nothing, so only
 * the dialog's own dismissal happens.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.DialogInterface;

final class DraftModeDialogListener implements DialogInterface.OnClickListener {
    
    final DraftModeClickListener owner;
    
    DraftModeDialogListener(DraftModeClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
