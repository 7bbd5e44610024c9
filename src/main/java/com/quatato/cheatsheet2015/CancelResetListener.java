/*
 * Cancel action of the reset-draft dialog; it does nothing, and the alert dialog closes itself
 * when the button is pressed.
 */
package com.quatato.cheatsheet2015;

import android.content.DialogInterface;

final class CancelResetListener implements DialogInterface.OnClickListener {
    final ResetClickListener resetListener;

    CancelResetListener(ResetClickListener resetListener) {
        this.resetListener = resetListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
