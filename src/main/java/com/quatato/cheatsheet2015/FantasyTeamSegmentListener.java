/*
 * Reacts to a segment change in FantasyTeamActivity's radio group by emptying the current list,
 * recording which segment was picked (roster, news or injuries) and asking the activity to load
 * it.
 */
package com.quatato.cheatsheet2015;

import android.util.Log;
import android.widget.RadioGroup;

final class FantasyTeamSegmentListener implements RadioGroup.OnCheckedChangeListener {
    final FantasyTeamActivity activity;

    FantasyTeamSegmentListener(FantasyTeamActivity activity) {
        this.activity = activity;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.i("290", "In onCheckChanged");
        // The invalidate-and-clear step runs only when an adapter exists, so a switch made before
        // any list was loaded still works.
        if (this.activity.listAdapter != null) {
            this.activity.listAdapter.notifyDataSetInvalidated();
            this.activity.clearList();
        }
        switch (checkedId) {
            // An id other than the three segment buttons sets no segment and loads nothing, even
            // though the list may already have been cleared above.
            default:
                return;
            case R.id.myteam_segment_roster_button:
                this.activity.segment = MyTeamSegment.ROSTER;
                this.activity.loadSegment();
                return;
            case R.id.myteam_segment_news_button:
                this.activity.segment = MyTeamSegment.NEWS;
                this.activity.loadSegment();
                return;
            case R.id.myteam_segment_injuries_button:
                this.activity.segment = MyTeamSegment.INJURIES;
                this.activity.loadSegment();
                return;
        }
    }
}
