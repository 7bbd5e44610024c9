/*
 * Handles the rate prompt's decline button: it stores the per-version suppression flag when an
 * editor is given, then closes the dialog.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NoThanksClickListener implements View.OnClickListener {
	final SharedPreferences.Editor editor;
	final Dialog dialog;

	NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (editor != null) {
			editor.putBoolean(RateAppPrompt.dontShowAgainKey, true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
