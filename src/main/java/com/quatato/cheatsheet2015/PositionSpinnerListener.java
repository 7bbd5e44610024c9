/*
 * Applies a position-filter choice. It stores the spinner index, copies that selector's
 * "positions" list into the fragment's selectedPositions, and then reloads the list.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

final class PositionSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PlayersFragment fragment;

    PositionSpinnerListener(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Log.i("290", "Clicked some spinner");
        // positionIndex also picks the selector whose "useTier" flag displayRankings reads, so it
        // is set before refresh runs.
        fragment.positionIndex = pos;
        ArrayList<String> values = (ArrayList<String>) ((Map<String, Object>) fragment.positionSelectors.get(pos)).get("positions");
        fragment.selectedPositions = values.toArray(new String[values.size()]);
        fragment.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
