/*
 * Reacts to the segmented radio group on the My Draft screen by switching the owning fragment's
 * view mode between results and teams and rebuilding its list.
 */
package com.quatato.cheatsheet2015.draft;

import android.util.Log;
import android.widget.RadioGroup;

import com.quatato.cheatsheet2015.R;

final class MyDraftCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final MyDraftFragment fragment;

    MyDraftCheckedListener(final MyDraftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {

        Log.v(this.fragment.tag, "onCheckChanged");

        // The results scroll position is captured before the mode changes, so switching back to
        // results can restore it through refreshList.
        if (this.fragment.viewMode == ViewMode.RESULTS) {
            this.fragment.savedScrollPosition = this.fragment.getListView().getFirstVisiblePosition();
        }

        switch (checkedId) {
        case R.id.mydraft_results_segment:
            this.fragment.viewMode = ViewMode.RESULTS;
            this.fragment.refreshList();
            break;
        case R.id.mydraft_teams_segment:
            this.fragment.viewMode = ViewMode.TEAMS;
            this.fragment.refreshList();
            break;
        }
    }
}
