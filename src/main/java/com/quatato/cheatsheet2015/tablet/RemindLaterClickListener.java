/*
 * Closes the rate dialog without writing preferences, so the prompt can show again on the next
 * eligible launch.
 */
package com.quatato.cheatsheet2015.tablet;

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
