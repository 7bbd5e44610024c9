/*
 * Shows the active league's draft either as the full pick list or as the team list, chosen by
 * viewMode, which MyDraftCheckedListener changes before calling refreshList. Lifecycle callbacks
 * record the first visible results row in savedScrollPosition and refresh the next pick, and
 * onResume uses both to decide where the results list opens. Tapping a made pick opens the
 * player's profile. Tapping an open pick shows SetOnClockDialogFragment with this fragment as its
 * listener, and the dialog's choice comes back through onClick, which saves that pick's draft
 * status and reloads the results.
 */
package com.quatato.cheatsheet2015.draft;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quatato.cheatsheet2015.FantasyTeamActivity;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.DraftResultAdapter;
import com.quatato.cheatsheetlib.adapters.TeamListAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.model.Team;
import com.quatato.cheatsheetlib.model.TeamBase;

import java.util.ArrayList;
import java.util.Date;

public class MyDraftFragment extends ListFragment implements DialogInterface.OnClickListener {
    private DraftResultAdapter resultsAdapter = null;
    private TeamListAdapter teamsAdapter = null;
    /**
     * Holds one of the ViewMode int constants; both switches index ViewModeSwitchMap.SWITCH_MAP
     * with viewMode - 1, so the constants are read as 1-based and a value below 1 is out of range.
     */
    int viewMode;
    /**
     * First visible results row, or -1 while none has been recorded; onResume restores it only
     * when it is not -1.
     */
    int savedScrollPosition = -1;
    final String tag = MyDraftFragment.class.getSimpleName();

    /**
     * The next pick due as of the last lifecycle check; onResume compares it with a fresh lookup
     * to tell whether a pick was made while the screen was away.
     */
    private DraftPick currentPick;
    /**
     * The unmade pick tapped last, kept until the on-the-clock dialog reports a choice.
     */
    private DraftPick selectedItem;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewMode = ViewMode.RESULTS;
        this.currentPick = DraftManager.getNextPick(AppSettings.getActiveLeague());

        Log.d(this.tag, "onCreate");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.viewMode == ViewMode.RESULTS) {
            this.savedScrollPosition = this.getListView().getFirstVisiblePosition();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Refreshing currentPick here means onResume compares against the pick that was due when
        // the screen stopped, so only picks made while it was hidden move the list to the new
        // pick.
        this.currentPick = DraftManager.getNextPick(AppSettings.getActiveLeague());

        if (this.viewMode == ViewMode.RESULTS) {
            this.savedScrollPosition = this.getListView().getFirstVisiblePosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final Resources res = this.getResources();
        final long timestamp = (new Date()).getTime();
        // Formats the current time in milliseconds into the tracker URL resource string and sends
        // it as an asynchronous GET; TimestampResponseHandler only logs the outcome, so the screen
        // does not wait on it.
        final String timestampURL = String.format(res.getString(R.string.trackerURL), timestamp);
        final com.loopj.android.http.AsyncHttpClient c = new com.loopj.android.http.AsyncHttpClient();
        c.get(timestampURL, new TimestampResponseHandler(this));

        Log.d(this.tag, "onResume");
        // refreshList runs before the next pick is recomputed, so the list already holds the
        // current picks when the selection below is applied.
        this.refreshList();
        final DraftPick lastPick = this.currentPick;
        this.currentPick = DraftManager.getNextPick(AppSettings.getActiveLeague());

        if (this.viewMode == ViewMode.RESULTS && this.currentPick != null) {

            // Overall numbers are compared null-aware, so two null overalls count as the same
            // pick. If the next pick is unchanged and a row was saved, the old scroll spot comes
            // back; otherwise the list jumps to the new pick.
            if (lastPick != null
                    && (lastPick.overall == null ? this.currentPick.overall == null : lastPick.overall.equals(this.currentPick.overall))
                    && this.savedScrollPosition != -1) {
                this.getListView().setSelectionFromTop(this.savedScrollPosition, 0);
            } else {
                // The overall pick is 1-based. Subtracting 1 gives its row, and subtracting 2 more
                // shows two earlier picks above it, so pick 10 selects row 7.
                this.getListView().setSelection(this.currentPick.overall - 1 - 2);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(this.tag, "onStart");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(this.tag, "onCreateView");

        final View root = inflater.inflate(R.layout.mydraft, container, false);

        final android.widget.RadioGroup radioGroup;
        radioGroup = (android.widget.RadioGroup) root.findViewById(R.id.mydraft_radio_group);
        // The listener writes this fragment's package-private viewMode and savedScrollPosition
        // fields directly.
        radioGroup.setOnCheckedChangeListener(new MyDraftCheckedListener(this));

        return root;

    }

    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        super.onListItemClick(l, v, position, id);

        if (this.viewMode == ViewMode.RESULTS) {
            this.savedScrollPosition = this.getListView().getFirstVisiblePosition();
        }

        // SWITCH_MAP turns viewMode into a case number. Results rows are DraftPick items and team
        // rows are Team items, so each case casts the clicked row to its own type.
        switch (ViewModeSwitchMap.SWITCH_MAP[this.viewMode - 1]) {
        case 1:
            final DraftPick rowPick = (DraftPick) l.getItemAtPosition(position);
            // A null playerId means this pick has not been made yet.
            if (rowPick.playerId != null) {
                final Intent intent = new Intent(this.getActivity(), PlayerProfileFragmentActivity.class);
                // PlayerProfileFragmentActivity reads the player id back under this same
                // "playerID" key.
                intent.putExtra("playerID", rowPick.playerId);
                this.startActivity(intent);
                this.getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            } else {
                // no player picked yet: offer to put this pick on the clock
                this.selectedItem = rowPick;

                // The title joins team name and round; for a team named Tigers in round 3 it reads
                // "Tigers (RD 3)".
                final String title = String.format("%s (RD %d)", rowPick.getTeam().name, rowPick.getRound());
                // Passing this fragment makes it the dialog's target, so the chosen item arrives
                // in onClick below.
                final DialogFragment onClockDialog = SetOnClockDialogFragment.newInstance(title, this);
                onClockDialog.show(this.getFragmentManager(), "dialog");
            }

            break;
        case 2:
            final TeamBase rowTeam = (Team) l.getItemAtPosition(position);
            final Intent fantasyIntent = new Intent(this.getActivity(), FantasyTeamActivity.class);
            // The team is passed by its id under the extra key "teamID".
            fantasyIntent.putExtra("teamID", rowTeam.id);
            this.startActivity(fantasyIntent);
            break;
        }

    }

    final void refreshList() {
        switch (ViewModeSwitchMap.SWITCH_MAP[this.viewMode - 1]) {
        case 1:
            this.populateResults();
            this.getListView().setSelectionFromTop(this.savedScrollPosition, 0);
            break;
        case 2:
            final League myLeague = AppSettings.getActiveLeague();
            myLeague.clearCache();
            final ArrayList<Team> teams = myLeague.getTeams();
            // Each adapter is created once with the first list and afterwards refilled in place,
            // so the ListView keeps the same adapter object across refreshes; populateResults
            // follows the same pattern for picks.
            if (this.teamsAdapter == null) {
                this.teamsAdapter = new TeamListAdapter(this.getActivity(), teams);
            } else {
                this.teamsAdapter.clear();
                for (final Team t : teams) {
                    this.teamsAdapter.add(t);
                }
            }
            this.setListAdapter(this.teamsAdapter);
            this.teamsAdapter.notifyDataSetChanged();
            break;
        }
    }

    private void populateResults() {
        final ArrayList<DraftPick> allPicks = DraftManager.getAllPicks(AppSettings.getActiveLeague());

        if (this.resultsAdapter == null) {
            this.resultsAdapter = new DraftResultAdapter(this.getActivity(), allPicks);
        } else {
            this.resultsAdapter.clear();
            for (final DraftPick p : allPicks) {
                this.resultsAdapter.add(p);
            }
        }

        this.setListAdapter(this.resultsAdapter);
        this.resultsAdapter.notifyDataSetChanged();
        this.getListView().setSelectionFromTop(this.savedScrollPosition, 0); // 0 is top
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Index 0 is the dialog's only item, "Set as On The Clock"; any other index is ignored.
        switch (which) {
        case 0:
            // selectedItem was set in onListItemClick just before the dialog opened; a fragment
            // recreated since (a rotation) has none, and saveDraftStatus then saves nothing.
            DraftManager.saveDraftStatus(this.selectedItem);
            // Reloading the results shows the saved pick's new status in the list.
            this.populateResults();
            break;
        }
    }
}
