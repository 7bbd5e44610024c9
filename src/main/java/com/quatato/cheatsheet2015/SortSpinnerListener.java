/*
 * Turns the sort spinner's position into a RankingSort on the players fragment and reloads the
 * list. Positions 0 to 3 mean rank, points, ADP and value, so this order must match the
 * sort_selector array. A rank sort is later expanded into a full query sort by refresh.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

final class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PlayersFragment fragment;

    SortSpinnerListener(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Log.i("290", "Clicked some spinner");
        // Any other position keeps the current sort, but the list is still refreshed.
        switch (pos) {
            case 0: {
                RankingSort sort = new RankingSort(RankingType.rank);
                fragment.setSort(sort);
                break;
            }
            case 1: {
                RankingSort sort = new RankingSort(RankingType.points);
                fragment.setSort(sort);
                break;
            }
            case 2: {
                RankingSort sort = new RankingSort(RankingType.adp);
                // The ADP sort's default label depends on hasRecsScoring: true gives "ppr" and
                // false gives "stand".
                if (fragment.league.hasRecsScoring()) {
                    sort.defaultLabel = "ppr";
                } else {
                    sort.defaultLabel = "stand";
                }
                fragment.setSort(sort);
                break;
            }
            case 3: {
                RankingSort sort = new RankingSort(RankingType.value);
                fragment.setSort(sort);
                break;
            }
            default: break;
        }
        fragment.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
