/*
 * "No, thanks" button of the rate prompt. It commits the opt-out flag, keyed by version, through
 * the prompt's editor so that maybeShowRatePrompt skips later launches, then closes the dialog.
 */
package com.quatato.cheatsheet2015;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NoThanksClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SharedPreferences.Editor editor;

    NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (editor != null) {
            editor.putBoolean(AppRater.dontShowAgainKey, true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
