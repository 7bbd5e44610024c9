/*
 * Edit button handler for one scoring item. It marks the item as the one being edited, opens
 * dialog 0 and forces the soft keyboard up.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

import com.quatato.cheatsheetlib.model.ScoringItem;

final class ScoringOptionEditListener implements OnClickListener {

	final ScoringOptionsAdapter adapter;
	final ScoringItem option;

	ScoringOptionEditListener(ScoringOptionsAdapter a, ScoringItem o) {
		adapter = a;
		option = o;
	}

	public final void onClick(View v) {
		// editedItem must be set before showDialog, because the save listener reads its dbKey.
		adapter.activity.editedItem = option;
		adapter.activity.showDialog(0);
		InputMethodManager mgr = (InputMethodManager)adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until something hides it explicitly. The save path
		// hides it again.
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

	}

}
