/*
 * Handles the rate button: it sets the per-version suppression flag when an editor is given, opens
 * the store listing through a VIEW intent on a market URI, and closes the dialog.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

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
		if (editor != null) {
			editor.putBoolean(RateAppPrompt.dontShowAgainKey, true);
			editor.commit();
		}

		context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.cheatsheet.tablet2013")));

		dialog.dismiss();
	}
}
