/*
 * Dialog click handler that only hides the soft keyboard. It finds the league_name_edit field
 * inside the dialog view it was given and passes that field's window token to the input method
 * manager. The typed text is neither read nor saved here.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.quatato.cheatsheetlib.ViewIds;

final class HideKeyboardClickListener implements DialogInterface.OnClickListener {

    HideKeyboardClickListener(LeagueSettingsCustomScoringOptionsActivity optionsActivity, View v)
    {
        activity = optionsActivity;
        view = v;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        EditText editText = (EditText)view.findViewById(ViewIds.league_name_edit);
        InputMethodManager imm = (InputMethodManager)activity.getSystemService("input_method");
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    final LeagueSettingsCustomScoringOptionsActivity activity;
    final View view;
}
