/*
 * Builds one list row per league setting, reading each current value from settingsActivity.league
 * and wiring the row's button or toggle to a listener that edits that setting. getView picks a
 * layout by item, fills in the name and value text, then attaches a listener built with this
 * adapter, through which the listener reaches both activities and the league. Listeners that
 * change a value either write into the row's value view directly or call notifyDataSetChanged,
 * which runs getView again from the league's fields.
 */
package com.quatato.cheatsheetlib.leaguesettings;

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

final class LeagueSettingsAdapter extends ArrayAdapter<LeagueSettingItem> {
	
	  /**
	   * The same list handed to ArrayAdapter, read by position in getView; a null entry throws
	   * when it is switched on.
	   */
	  private ArrayList<LeagueSettingItem> settingsItems;
	  /**
	   * contextActivity is used to build dialogs and intents, and settingsActivity supplies the
	   * league and starts activities and dialogs; every listener reaches both through its adapter
	   * field.
	   */
	  LeagueCustomSettingsActivity contextActivity, settingsActivity;

	    /**
	     * The first argument is stored as settingsActivity and the second, the list's context, as
	     * contextActivity.
	     */
	    public LeagueSettingsAdapter(LeagueCustomSettingsActivity settingsActivity, LeagueCustomSettingsActivity contextActivity, int textViewResourceId, ArrayList settings) {
	      super(contextActivity, textViewResourceId, settings);
	      this.settingsActivity = settingsActivity;
	      this.settingsItems = settings;
	      this.contextActivity = contextActivity;
	    }
	    
	    /**
	     * convertView is ignored and a new row is inflated on each call, so every value shown
	     * comes from the league as it stands at that moment.
	     */
	    public View getView(int position, View convertView, ViewGroup parent) {

			View vi = null;
	    	// MockDraft, WRTE and IDP get the toggle layout; every other item, including
	    	// NumOfTeams and ManageTeams, which have no case here, gets the plain row with an edit
	    	// button.
	    	switch (settingsItems.get(position)){
	    	case DraftMode:
	    		vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	    		break;
	    	case MockDraft:
	        	vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row_toggle, null);
	        	break;
	    	case AuctionBudget:
	    		vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	    		break;
	    	case CustomScoring:
	        	vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	        	break;
	    	case LeagueName:
	        	vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	        	break;
	    	case NumOfRounds:
	    		vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	    		break;
	    	case WRTE:
	    		vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row_toggle, null);
	    		break;
	    	case IDP:
	    		vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row_toggle, null);
	    		break;
	    	case RosterSpots:
	    		vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	    		break;
	    	case Reset:
	    		vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	    		break;
	    	default:
	        	vi = ((LayoutInflater) settingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.league_settings_row, null);
	    	}

			// Both layouts must contain the name and value text views, because they are looked up
			// before the code knows which layout was inflated.
			String item = settingsItems.get(position).toString();
			TextView itemText = (TextView)vi.findViewById(ViewIds.league_settings_name);
			TextView value = (TextView)vi.findViewById(ViewIds.league_settings_value);
			switch(settingsItems.get(position)){
			// The value is set only when draftByTeam is true and the format is snake, standard or
			// auction; otherwise the value view keeps the layout's own text.
			case DraftMode:
				itemText.setText(item);
				if(settingsActivity.league.draftByTeam){
					if(settingsActivity.league.draftFormat == DraftFormat.snake){
						value.setText("Snake");
					}else if (settingsActivity.league.draftFormat == DraftFormat.standard){
						value.setText("Straight");
					}else if (settingsActivity.league.draftFormat == DraftFormat.auction){
						value.setText("Auction");
					}
				}
				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new DraftModeClickListener(this));
				break;
			case LeagueName:
				itemText.setText(item);
				value.setText(settingsActivity.league.name);
				
				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new LeagueNameClickListener(this));
				break;
			case MockDraft:
				itemText.setText(item);
				// The toggle's checked state and the ON/OFF text both come from the same league
				// flag, so they agree before the first click.
				ToggleButton mockDraftToggle = ((ToggleButton) vi.findViewById(ViewIds.league_settings_toggle_button));
				if(settingsActivity.league.mockDraft){
					value.setText("ON");
					mockDraftToggle.setChecked(true);
				}else{
					value.setText("OFF");
					mockDraftToggle.setChecked(false);
				}
				// The toggle and value view are handed to the listener so it can read the new
				// state and update this row's text in place.
				mockDraftToggle.setOnClickListener(new MockDraftToggleListener(this, mockDraftToggle, value));
				break;
			case AuctionBudget:
				itemText.setText(item);
				// budget is passed through String.valueOf, so it appears exactly as stored.
				value.setText(String.valueOf(settingsActivity.league.budget));
				
				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new AuctionBudgetClickListener(this));
				break;
			case CustomScoring:
				itemText.setText(item);
				// No value is shown; editing happens in a separate activity that the listener
				// opens.
				value.setText("");
				
				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new CustomScoringClickListener(this));
				break;
			// The value view is passed to the rounds listener so the picked number can be written
			// straight into this row.
			case NumOfRounds:
				itemText.setText(item);
				// roundCount is an object, so a null value throws here; the same holds for teamCount
				// below.
				value.setText(settingsActivity.league.roundCount.toString());
				
				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new NumOfRoundsClickListener(this, value));
				break;
			case WRTE:
				itemText.setText(item);
				ToggleButton wrTeToggle = ((ToggleButton) vi.findViewById(ViewIds.league_settings_toggle_button));
				if(settingsActivity.league.combineWrTe){
					value.setText("ON");
					wrTeToggle.setChecked(true);
				}else{
					value.setText("OFF");
					wrTeToggle.setChecked(false);
				}
				// As with the mock draft toggle, the listener flips combineWrTe and updates this
				// row's value view.
				wrTeToggle.setOnClickListener(new CombinedPositionsToggleListener(this, wrTeToggle, value));
				break;
			case IDP:
				itemText.setText(item);
				ToggleButton idpToggle = ((ToggleButton) vi.findViewById(ViewIds.league_settings_toggle_button));
				if(settingsActivity.league.includeIdp){
					value.setText("ON");
					idpToggle.setChecked(true);
				}else{
					value.setText("OFF");
					idpToggle.setChecked(false);
				}
				// The IDP listener gets the same toggle and value view pair to keep includeIdp and
				// the row text in step.
				idpToggle.setOnClickListener(new IdpToggleListener(this, idpToggle, value));
				break;
			case RosterSpots:
				itemText.setText(item);
				value.setText("");

				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new RosterSpotsClickListener(this));
				break;
			case Reset:
				itemText.setText(item);
				value.setText("");
				Button resetButton = ((Button) vi.findViewById(ViewIds.league_settings_edit_button));
				// Reset uses the plain row but relabels its button and gives it a red background.
				resetButton.setText("Reset");
				resetButton.setBackgroundResource(DrawableIds.btn_red);
				resetButton.setOnClickListener(new ResetClickListener(this));
				break;
			// NumOfTeams has no case in the layout switch, so it gets the plain row from the
			// default branch.
			case NumOfTeams:
				// The adapter is passed twice to the listener, once for league access and once as
				// the adapter to refresh after the count changes, which rebuilds this row from
				// teamCount.
				itemText.setText(item);
				value.setText(settingsActivity.league.teamCount.toString());

				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new NumOfTeamsClickListener(this, value, this));
				break;
			case ManageTeams:
				itemText.setText(item);
				// Like the other rows that open another screen, this one shows no value.
				value.setText("");

				((Button) vi.findViewById(ViewIds.league_settings_edit_button)).setOnClickListener(new ManageTeamsClickListener(this));
				break;

			}
			// An item with no case in the second switch is returned with its layout's text
			// untouched and no listener attached.
			return vi;
	    } 

}
