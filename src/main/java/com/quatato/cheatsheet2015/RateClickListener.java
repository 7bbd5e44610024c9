package com.quatato.cheatsheet2015;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/**
 * Turns the rate prompt off for this version and opens the store page for the app.
 */
final class RateClickListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final Context context;
    final Dialog dialog;

    RateClickListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
        this.editor = editor;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Flag is committed before the store opens, so the prompt stays off even if leaving the
        // app stops further work.
        if (editor != null) {
            editor.putBoolean(AppRater.dontShowAgainKey, true);
            editor.commit();
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quatato.cheatsheet2015")));
        dialog.dismiss();
    }
}
