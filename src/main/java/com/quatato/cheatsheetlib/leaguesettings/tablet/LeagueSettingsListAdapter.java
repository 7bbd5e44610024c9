/*
 * Builds each row of the league settings list from a LeagueSettingKey and the activity's league.
 * It picks a plain row or a toggle row layout, fills in the title and current value, and wires the
 * row's control to one of the listener classes in this package. Every listener it creates is
 * handed this adapter. Through it, listeners such as the number pickers and the mock draft toggle
 * change the same league object these rows read from. A fresh view is inflated on every call, and
 * convertView is never reused.
 */
package com.quatato.cheatsheetlib.leaguesettings.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quatato.cheatsheetlib.DrawableIds;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.model.DraftFormat;

import java.util.ArrayList;

final class LeagueSettingsListAdapter extends ArrayAdapter<LeagueSettingKey> {

    /**
     * Source of the league shown in every row and of the layout inflater. Listeners call
     * showDialog and startActivity on it.
     */
    final LeagueCustomSettingsActivity activity;
    /**
     * Passed to the superclass, and used by listeners as the Context for intents, alert dialogs
     * and number pickers. The constructor takes it separately from activity even though both have
     * the same type.
     */
    LeagueCustomSettingsActivity context;
    /**
     * The same list given to ArrayAdapter, so a position here matches the superclass's item at
     * that position.
     */
    private ArrayList<LeagueSettingKey> rows;

    /**
     * rows arrives as a raw ArrayList. Its elements must be non-null LeagueSettingKey values, or
     * the switches in getView throw a ClassCastException or NullPointerException.
     */
    public LeagueSettingsListAdapter(final LeagueCustomSettingsActivity activity, LeagueCustomSettingsActivity context, int textViewResourceId, ArrayList rows) {
        super(context, textViewResourceId, rows);
        this.activity = activity;
        this.rows = rows;
        this.context = context;
    }

	/**
	 * Runs two switches on the same key. The first picks and inflates the layout, and the second
	 * fills it and attaches listeners. Keys the first switch doesn't name, such as NumOfTeams and
	 * ManageTeams, fall to the default and get the plain row layout.
	 */
	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {

		View v;

        // MockDraft, WRTE and IDP get the toggle layout because the second switch looks up
        // league_settings_toggle_button in them. Every other key gets the plain row, whose edit
        // button the second switch looks up.
        switch (rows.get(position)){

            case LeagueName:
                LayoutInflater li1 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the row root's layout parameters are not
                // resolved against the list.
                v = li1.inflate(
                        LayoutIds.league_settings_row, null);
                break;
            case DraftMode:
                LayoutInflater li2 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li2.inflate(
                        LayoutIds.league_settings_row, null);
                break;
            case AuctionBudget:
                LayoutInflater li3 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li3.inflate(
                        LayoutIds.league_settings_row, null);
                break;
            case NumOfRounds:
                LayoutInflater li4 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li4.inflate(
                        LayoutIds.league_settings_row, null);
                break;
            case MockDraft:
                LayoutInflater li5 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li5.inflate(
                        LayoutIds.league_settings_row_toggle, null);
                break;
            case CustomScoring:
                LayoutInflater li6 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li6.inflate(
                        LayoutIds.league_settings_row, null);
                break;
            case WRTE:
                LayoutInflater li7 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li7.inflate(
                        LayoutIds.league_settings_row_toggle, null);
                break;
            case IDP:
                LayoutInflater li8 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li8.inflate(
                        LayoutIds.league_settings_row_toggle, null);
                break;
            case RosterSpots:
                LayoutInflater li9 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li9.inflate(
                        LayoutIds.league_settings_row, null);
                break;
            case Reset:
                LayoutInflater li10 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li10.inflate(
                        LayoutIds.league_settings_row, null);
                break;
            default:
                LayoutInflater li11 = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = li11.inflate(
                        LayoutIds.league_settings_row, null);
                break;
        }

		// The label shown is the key's toString, so it depends on LeagueSettingKey rather than on
		// anything in this class.
		String rowTitle = rows.get(position).toString();
		// Both layouts must contain the name and value ids, since every case below calls setText
		// on them with no null check.
		TextView name = (TextView) v.findViewById(
				ViewIds.league_settings_name);

		TextView settingStatus = (TextView) v.findViewById(ViewIds.league_settings_value);

        // Each case sets the title, shows the league's current value and attaches a new listener.
        // A key with no case here keeps whatever texts the inflated layout had.
        switch (rows.get(position)){

			case LeagueName:
                name.setText(rowTitle);
                settingStatus.setText(activity.league.name);

                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new LeagueNameClickListener(this));

                break;

            case DraftMode:
                name.setText(rowTitle);
                // The value is filled in only when draftByTeam is true and the format is snake,
                // standard or auction. Otherwise the value text keeps what the layout set.
                if(activity.league.draftByTeam){
                    if(activity.league.draftFormat == DraftFormat.snake){
                        settingStatus.setText("Snake");
                    } else if (activity.league.draftFormat == DraftFormat.standard){
                        settingStatus.setText("Straight");
                    } else if (activity.league.draftFormat == DraftFormat.auction){
                        settingStatus.setText("Auction");
                    }
                }
                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new DraftModeClickListener(this));
                break;

            case AuctionBudget:
                name.setText(rowTitle);
                settingStatus.setText(String.valueOf(activity.league.budget));
                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new AuctionBudgetClickListener(this));
                break;

            case NumOfTeams:
                name.setText(rowTitle);
                // teamCount and roundCount are dereferenced with toString, so a null value
                // throws here.
                settingStatus.setText(activity.league.teamCount.toString());
                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new NumOfTeamsClickListener(this, settingStatus));
                break;

            case NumOfRounds:
                name.setText(rowTitle);
                settingStatus.setText(activity.league.roundCount.toString());
                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new NumOfRoundsClickListener(this, settingStatus));
                break;

            case ManageTeams:
                name.setText(rowTitle);
                // Manage teams has no single value to show, so the value text is blanked.
                settingStatus.setText("");
                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new ManageTeamsClickListener(this));
                break;

            case MockDraft:
                name.setText(rowTitle);
                ToggleButton toggleButton = (ToggleButton) v.findViewById(ViewIds.league_settings_toggle_button);

                // The toggle and the value text are both set from mockDraft, so they agree when
                // the row is drawn. MockDraftToggleListener keeps them in step on each tap.
                if (activity.league.mockDraft){
                    settingStatus.setText("ON");
                    toggleButton.setChecked(true);
                }
                else {
                    settingStatus.setText("OFF");
                    toggleButton.setChecked(false);
                }

                toggleButton.setOnClickListener(new MockDraftToggleListener(this, toggleButton, settingStatus));
                break;

            case CustomScoring:
                name.setText(rowTitle);
                settingStatus.setText("");
                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new CustomScoringClickListener(this));
                break;

            // Follows the MockDraft pattern, but the state comes from combineWrTe.
            case WRTE:
                name.setText(rowTitle);
                ToggleButton wrTeToggleButton = (ToggleButton) v.findViewById(ViewIds.league_settings_toggle_button);
                if (activity.league.combineWrTe){
                    settingStatus.setText("ON");
                    wrTeToggleButton.setChecked(true);
                }
                else {
                    settingStatus.setText("OFF");
                    wrTeToggleButton.setChecked(false);
                }
                wrTeToggleButton.setOnClickListener(new CombinedWrTeToggleListener(this, wrTeToggleButton, settingStatus));
                break;

            // Follows the MockDraft pattern, but the state comes from includeIdp.
            case IDP:

                name.setText(rowTitle);

                ToggleButton idpToggleButton = (ToggleButton) v.findViewById(ViewIds.league_settings_toggle_button);

                if (activity.league.includeIdp){
                    settingStatus.setText("ON");
                    idpToggleButton.setChecked(true);
                }
                else {
                    settingStatus.setText("OFF");
                    idpToggleButton.setChecked(false);
                }

                idpToggleButton.setOnClickListener(new IdpToggleListener(this, idpToggleButton, settingStatus));
                break;

            case RosterSpots:
                name.setText(rowTitle);
                settingStatus.setText("");
                ((Button) v.findViewById(ViewIds.league_settings_edit_button))
                        .setOnClickListener(new RosterSpotsClickListener(this));
                break;

            case Reset:
                name.setText(rowTitle);
                settingStatus.setText("");
                // Reset reuses the plain row but relabels its edit button and gives it the red
                // background. Its listener opens the activity's dialog with id 1.
                Button resetButton = (Button) v.findViewById(ViewIds.league_settings_edit_button);
                resetButton.setText("Reset");
                resetButton.setBackgroundResource(DrawableIds.btn_red);
                resetButton.setOnClickListener(new ResetClickListener(this));
                break;
		}

		return v;

	}

}
