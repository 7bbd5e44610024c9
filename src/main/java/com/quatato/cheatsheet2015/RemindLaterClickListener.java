/*
 * "Remind me later" button. It only dismisses the prompt and stores nothing, so the prompt returns
 * on a later launch.
 */
package com.quatato.cheatsheet2015;

import android.app.Dialog;
import android.view.View;

final class RemindLaterClickListener implements View.OnClickListener {
    final Dialog dialog;

    RemindLaterClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
