/*
 * Maps the status spinner's position to the fragment's draft-status filter and reloads the list.
 * Positions 0 to 3 select AVAILABLE, UNDRAFTED, DRAFTED and MY_TEAM, in the order of the
 * status_selector array.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.quatato.cheatsheetlib.data.DraftConstants;

final class StatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PlayersFragment fragment;

    StatusSpinnerListener(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Log.i("290", "Clicked some spinner");
        // An unknown position keeps the current filter, but refresh still runs.
        switch (pos) {
            case 0: fragment.statusFilter = DraftConstants.AVAILABLE;
                break;
            case 1: fragment.statusFilter = DraftConstants.UNDRAFTED;
                break;
            case 2: fragment.statusFilter = DraftConstants.DRAFTED;
                break;
            case 3: fragment.statusFilter = DraftConstants.MY_TEAM;
                break;
            default: break;
        }
        fragment.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
