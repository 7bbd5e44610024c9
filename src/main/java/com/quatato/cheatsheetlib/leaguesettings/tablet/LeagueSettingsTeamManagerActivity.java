/*
 * Tablet team manager for one league. onCreate resolves the league from the leagueID extra and
 * picks a plain or drag-and-drop layout depending on whether draft picks exist. It copies the
 * teams into a TeamManagerAdapter, and when no picks exist it wires drop, remove and drag
 * listeners on the DragNDropListView. Editing goes through managed dialogs. A row tap stores
 * selectedPosition and shows dialog 0, whose name field onPrepareDialog fills from that team. The
 * menu item shows dialog 7 to add a team. Each dialog button gets a listener object built with
 * this activity.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.ericharlow.DragNDrop.DragListener;
import com.ericharlow.DragNDrop.DragNDropListView;
import com.ericharlow.DragNDrop.DropListener;
import com.ericharlow.DragNDrop.RemoveListener;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.StringIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Team;

import java.util.ArrayList;

public class LeagueSettingsTeamManagerActivity extends SherlockListActivity {

    League league;
    Team team;
    TeamManagerAdapter adapter;
    /**
     * Row index of the last tapped team; it is set before showDialog(0) so that onPrepareDialog
     * reads the right team's name.
     */
    public int selectedPosition;
    TextView leftText;
    TextView rightText;
    /**
     * Stays false unless onCreate finds that the next pick's overall number is 1; nothing in this
     * class clears it afterwards.
     */
    private boolean atFirstPick;
    /**
     * rowResId and layoutResId are chosen together in onCreate, so the row layout matches the list
     * layout.
     */
    private int rowResId;
    private int layoutResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppSettings.init(getApplicationContext());
        if(!DatabaseAdapter.hasUserLeagues()) {
            DatabaseAdapter.initialize(getApplicationContext());
        }
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            String leagueId = extras.getString("leagueID");
            League activeLeague = AppSettings.getActiveLeague();
            // Same lookup as the roster spots screen: the active league object is reused when the
            // id matches, else the league is loaded. Without extras, league stays null when
            // hasPlayerPicks is called.
            if(activeLeague.leagueId.equals(leagueId)) {
                league = activeLeague;
            }
            else {
                league = LeagueManager.loadLeague(leagueId);
            }
        }

        // Teams can be reordered only before any pick. With picks the plain layout and rows are
        // used; without them, the drag layout with drag-delete rows is used.
        if(DraftManager.hasPlayerPicks(league)) {
            layoutResId = LayoutIds.league_custom_settings;
            rowResId = LayoutIds.league_settings_row;
        }
        else {
            layoutResId = LayoutIds.league_custom_drag_settings;
            rowResId = LayoutIds.league_settings_drag_delete_row;
        }

        setContentView(layoutResId);
        leftText = (TextView) findViewById(ViewIds.left_text);
        rightText = (TextView) findViewById(ViewIds.right_text);

        RelativeLayout descriptionSection = (RelativeLayout) findViewById(ViewIds.description_section);
        TextView descriptionText = (TextView) findViewById(ViewIds.description_text);

        // The description views are looked up by id and may be absent from the chosen layout, so
        // the notice is shown only when both exist.
        if(descriptionSection != null && descriptionText != null) {
            descriptionSection.setVisibility(View.VISIBLE);
            descriptionText.setText("To re-order teams you must reset draft picks");
        }

        // atFirstPick is set when the next pick is number 1.
        if(DraftManager.getNextPick(league).overall.intValue() == 1) {
            atFirstPick = true;
        }
        // The adapter gets its own ArrayList, a different list object from the one
        // league.getTeams() returned.
        ArrayList<Team> data = new ArrayList<Team>();
        for( Team t : league.getTeams()) {
            data.add(t);
        }

        adapter = new TeamManagerAdapter(this, this, new int[]{rowResId}, new int[] { ViewIds.league_settings_name }, data);
        setListAdapter(adapter);


        Log.i("290", "in LeagueSettingsTeamManagerActivity");
        // enable drag reordering when no picks have been made
        if(!DraftManager.hasPlayerPicks(league)) {
            ListView listView = getListView();
            if (listView instanceof DragNDropListView) {
                Log.i("290", "in LeagueSettingsTeamManagerActivity 2");
                ((DragNDropListView) listView).setDropListener(dropListener);
                ((DragNDropListView) listView).setRemoveListener(removeListener);
                ((DragNDropListView) listView).setDragListener(dragListener);
            }
        }

    }


    /**
     * These listener fields are initialised when the activity is constructed, before onCreate, and
     * each holds this activity.
     */
    private DropListener dropListener =
            new DragReorderListener(this);

    private RemoveListener removeListener =
            new TeamRemoveListener(this);

    private DragListener dragListener =
            new DragHighlightListener(this);


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is dialog 7's, the add team dialog.
        menu.add(0, 7, 0, StringIds.alert_dialog_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            // Menu id 7 opens the add-team dialog built in onCreateDialog case 7.
            case 7:
                showDialog(7);
                handled = true;
                break;
        }
        return handled;
    }


    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Log.i("290", "clicked the table cell: ");
        selectedPosition = position;
        showDialog(0);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog keeps the dialog returned for each id, so this runs once per id; ids not
        // listed here get null.
        Dialog dialog = null;
        switch(id) {
            case 6:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertDialog alert = builder.setTitle(StringIds.alert_dialog_delete_team)
                        .setPositiveButton(StringIds.alert_dialog_delete, new TeamDeleteListener(this))
                        .setNegativeButton(StringIds.alert_dialog_cancel, new TeamManagerClosePromptListener(this))
                        .create();
                dialog = alert;
                break;

            case 7:
                AlertDialog.Builder addTeamBuilder = new AlertDialog.Builder(this);
                AlertDialog addTeamAlert = addTeamBuilder.setTitle(StringIds.alert_dialog_add_team)
                        .setPositiveButton(StringIds.alert_dialog_add, new AddTeamClickListener(this))
                        .setNegativeButton(StringIds.alert_dialog_cancel, new TeamManagerDismissClickListener(this))
                        .create();
                dialog = addTeamAlert;
                break;
            // Dialog 8 has only a cancel button.
            case 8:

                AlertDialog.Builder deleteMyTeamBuilder = new AlertDialog.Builder(this);
                AlertDialog deleteMyTeamAlert = deleteMyTeamBuilder.setTitle(StringIds.alert_dialog_delete_myteam)
                        .setNegativeButton(StringIds.alert_dialog_cancel, new TeamManagerIgnoreClickListener(this))
                        .create();
                dialog = deleteMyTeamAlert;
                break;

            case 0:
                LayoutInflater factory = LayoutInflater.from(this);
                // The inflated view goes to both setView and TeamNameSaveListener, so the listener
                // holds the same view whose EditText onPrepareDialog fills.
                final View textEntryView = factory.inflate(LayoutIds.alert_dialog_team_name, null);

                AlertDialog teamNameEditAlert = new AlertDialog.Builder(this)
                        .setTitle(StringIds.alert_dialog_edit_team_name)
                        .setView(textEntryView)
                        .setPositiveButton(StringIds.alert_dialog_ok, new TeamNameSaveListener(this, textEntryView))
                        .setNegativeButton(StringIds.alert_dialog_cancel, new TeamManagerCancelClickListener(this)).create();

                dialog = teamNameEditAlert;
                break;
            case 1:
                AlertDialog.Builder saveTeamsBuilder = new AlertDialog.Builder(this);
                AlertDialog saveTeamsAlert = saveTeamsBuilder.setTitle(StringIds.alert_dialog_save_teams)
                        .setPositiveButton(StringIds.alert_dialog_save, new SettingsSaveListener(this))
                        .setNegativeButton(StringIds.alert_dialog_cancel, new TeamManagerNeutralClickListener(this))
                        .create();
                // Case 1 runs on into default, which only breaks.
                dialog = saveTeamsAlert;
            default:
                break;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Unlike onCreateDialog, this runs on every showDialog, so the team name is refilled each
        // time dialog 0 opens.
        super.onPrepareDialog(id, dialog);
        dialog.create(); // its views exist once created (a no-op where showDialog has created it)
        switch (id) {
            case 0:
                EditText teamNameEdit = (EditText) dialog.findViewById(ViewIds.league_name_edit);
                // Indexes league.getTeams() by the tapped row position; for example, tapping the
                // third row fills in the name of the team at index 2.
                teamNameEdit.setText(league.getTeams().get(selectedPosition).name);
                break;

            default:
                break;
        }
    }

}
