/*
 * Builds the player profile view: team icon, photo, height, weight, college, age and injury
 * status, plus News, Stats and Schedule tabs that share one "playerId" bundle. On phones the
 * action bar shows the player's name. Otherwise a name label, a listener on the activity's
 * transparent container and an add button are wired. An action-bar item with id 0 opens
 * AddPlayerToTeamActivity for this player. On large screens the host's main_rankings view is
 * hidden while this view exists and shown again in onDestroyView.
 */
package com.quatato.cheatsheet2015.season.playerprofile;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.season.AddPlayerToTeamActivity;
import com.quatato.cheatsheet2015.season.ScheduleFragment;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;

import java.util.Map;

public final class PlayerProfileTabsFragment extends Fragment {
	
	private FragmentTabHost tabHost;
	
	String playerId;
	private boolean isLargeScreen;

	public final void onCreate(Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		
		// Restores the saved id, though onCreateView reassigns playerId from the arguments, so the
		// arguments decide the value used.
		if (savedInstanceState != null) {
		    playerId = savedInstanceState.getString("playerid");
		}
	}
	
	public final void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    
	    outState.putString("playerid", playerId);
	}
	
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment must be created with an arguments bundle, or this throws.
		playerId = (String) this.getArguments().get("playerId");
		
        // Only the exact large size class sets the flag; extra-large screens skip the rankings
        // hide and show.
        if((getResources().getConfiguration().screenLayout & //larger: 4 = extralarge, 3 = large, 2 = normal, 1 = small
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
        	isLargeScreen=true;
        }
		
		View rootView = inflater.inflate(com.quatato.cheatsheet2015.R.layout.player_profile_fragment_tabs, container, false); 
	    
		tabHost = (FragmentTabHost) rootView.findViewById(android.R.id.tabhost);
	        
	        // setup must come before addTab. The child fragment manager nests the tab fragments
	        // inside this one, with content in realtabcontent.
	        tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
	        
	        // The player is used below without a null check, so the id must exist in the database.
	        Player player = DatabaseAdapter.getPlayerById(playerId);
	        
	        if (CheatSheetUtils.isPhone(getActivity()))
	        	getActivity().getActionBar().setTitle(player.getFullName());
	        	
			Bundle args = new Bundle();
			args.putString("playerId", playerId);
	        
	        tabHost.addTab(tabHost.newTabSpec("news").setIndicator("News"), NewsFragment.class, args);
	        tabHost.addTab(tabHost.newTabSpec("stats").setIndicator("Stats"), StatsFragment.class, args);
	        tabHost.addTab(tabHost.newTabSpec("schedule").setIndicator("Schedule"), ScheduleFragment.class, args);
	        
	        //wrap the tab widget in a horizontal scroll view
	        TabWidget tabs = ((TabWidget)rootView.findViewById(android.R.id.tabs));
	        // The scroll view is inserted at index 0 to keep the tabs on top. The tabs must leave
	        // their parent before scrollableTabs.addView, because a view with a parent cannot be
	        // added elsewhere.
	        LinearLayout l = (LinearLayout)tabs.getParent();
	        HorizontalScrollView scrollableTabs = new HorizontalScrollView(getActivity());
	        scrollableTabs.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
	        l.addView(scrollableTabs, 0);
	        l.removeView(tabs);
	        scrollableTabs.addView(tabs);
	        scrollableTabs.setHorizontalScrollBarEnabled(false);
	        
	        //default team to no-team icon if none found
	        String team = null;
	        if (player.getTeam() != null) {
	        	team = player.getTeam().abbr.toLowerCase();
	        }
	        
	        // The icon name comes from the lower-cased team abbreviation, e.g. "KC" looks up
	        // "kc_icon". With no team it looks up "null_icon", and getIdentifier returns 0 for any
	        // missing drawable.
	        int id = getResources().getIdentifier(team + "_icon", "drawable", getActivity().getPackageName());
	        			
	        if (id == 0) 
	        	id = R.drawable.nfl_icon;
	        
	        ImageView icon = (ImageView) rootView.findViewById(R.id.profile_team_icon);
			
	        icon.setImageResource(id);
	        
	        if (!CheatSheetUtils.isPhone(this.getActivity())) {
	        	
	        	TextView playerName = (TextView)rootView.findViewById(R.id.player_name);
	        	playerName.setText(player.getFullName());
	        	
	        	getActivity().findViewById(R.id.transparent_container).findViewById(R.id.transparent_container).setOnClickListener(new BackButtonListener(this));
	        	
	        	Button addPlayerButton = (Button)rootView.findViewById(R.id.add_player);
	        	addPlayerButton.setOnClickListener(new AddPlayerClickListener(this));
	        }
	        
	        NetworkImageView playerImage = (NetworkImageView) rootView.findViewById(R.id.profile_player_pic);
	        // The default image shows while the player photo loads from the URL given by
	        // getEncodedId.
	        playerImage.setDefaultImageResId(R.drawable.no_photo);
	        playerImage.setImageUrl(player.getEncodedId(), ImageCacheManager.getInstance().imageLoader);
	        
	        TextView heightText = (TextView)rootView.findViewById(R.id.height_value);
	        TextView weightText = (TextView)rootView.findViewById(R.id.weight_value);
	        TextView college = (TextView)rootView.findViewById(R.id.college_value);
	        TextView age = (TextView)rootView.findViewById(R.id.age_value);
	        TextView health = (TextView)rootView.findViewById(R.id.health_description);
	        
	        // heightInches is shown as feet and inches, e.g. 74 shows as 6'2".
	        Integer feet = player.heightInches.intValue() / 12;
	        Integer inches = player.heightInches.intValue() % 12;
			
	        String height = feet + "'" + inches + "\"";
	        
	        heightText.setText(height);
	        weightText.setText(String.valueOf(player.weight));
	        college.setText(player.college);   
	        
	        // Ages of 0 or less show as "--" instead of a number.
	        Integer yearsSince = CheatSheetUtils.getAge(player.birthDate);
	        
	        age.setText(yearsSince > 0 ? String.valueOf(yearsSince) : "--");
	        
	        // modifying the health description
			Map<String, String> injuryStatus = DatabaseAdapter.getInjuryStatus(player.playerId);
	        
	        // No injury record shows "Fine" in green. Otherwise the text is "status - type",
	        // coloured by colorID, which must parse as an int or this throws.
	        if (injuryStatus == null) {
	        	health.setText("Fine");
	        	health.setTextColor(Color.GREEN);
	        } else {
	        	health.setText(injuryStatus.get("status") + " - " + injuryStatus.get("type"));
	        	health.setTextColor(Integer.parseInt(injuryStatus.get("colorID")));
	        }
	        	
	        
	        
	        if (isLargeScreen) {
	        	//hide the main rankings view while the profile is shown
	        	try {
		        	getActivity().findViewById(R.id.main_rankings).setVisibility(View.GONE);
	        	} catch (Exception e) {
	        		Log.d("PlayerProfileTabsFragment", "caught exception for not having this view in other parts of app: " + e);
	        	}
			}
	        
	        return rootView;
	}
	
	
	public final void onDestroyView() {
	    super.onDestroyView();
	    
	    if (isLargeScreen) {
        	//show the main rankings view again
	    	try {
	    		getActivity().findViewById(R.id.main_rankings).setVisibility(View.VISIBLE);
	    	} catch (Exception e) {
	    		Log.d("PlayerProfileTabsFragment", "caught exception for not having this view in other parts of app: " + e);
	    	}
		}
	    
	    // onCreateOptionsMenu cleared the menu, so the host is asked to rebuild it once this view
	    // is gone.
	    getActivity().supportInvalidateOptionsMenu();
	    // Drops the tab host reference; a new one is found on the next onCreateView.
	    tabHost = null;
	}
	
	// Add the add-player button to the action bar
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing removes items added by the activity or other fragments, leaving only the add
		// item while this fragment is shown.
		menu.clear();
	    
	    // Item id 0 is the value onOptionsItemSelected matches; 10 is its order.
	    MenuItem addItem = menu.add (0, 0, 10, R.string.menu_add);
	    addItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    addItem.setIcon(android.R.drawable.ic_input_add);
	}

	public final boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
 		    case 0:
		    	Log.i("PlayerProfileTabsFragment", "Pressed the add player button");
		    	Intent addPlayerIntent = new Intent(this.getActivity(), AddPlayerToTeamActivity.class);
		    	addPlayerIntent.putExtra("playerID", playerId);
		    	startActivity(addPlayerIntent);
		    		
		        return true;
		        
	        default:
	            // Returning false lets the activity or other fragments handle the item.
	            return false;
	    }
	}
}
