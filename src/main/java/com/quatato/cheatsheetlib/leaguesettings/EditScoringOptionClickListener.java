package com.quatato.cheatsheetlib.leaguesettings;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quatato.cheatsheetlib.model.ScoringItem;

/**
 * Marks the item being edited, opens dialog 0 and forces the soft keyboard up for it.
 */
final class EditScoringOptionClickListener implements View.OnClickListener {

    EditScoringOptionClickListener(ScoringOptionAdapter optionAdapter, ScoringItem item)
    {
        adapter = optionAdapter;
        option = item;
    }

    @Override
    public final void onClick(View v)
    {
        // Must be set before showDialog, because ScoringValueClickListener reads the key from
        // editedItem.
        adapter.activity.editedItem = option;
        adapter.activity.showDialog(0);
        InputMethodManager imm = (InputMethodManager)adapter.activity.getSystemService("input_method");
        // SHOW_FORCED keeps the keyboard up until the save listener hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    final ScoringOptionAdapter adapter;
    final ScoringItem option;
}
