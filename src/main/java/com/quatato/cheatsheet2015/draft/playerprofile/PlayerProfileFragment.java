/*
 * Shows one player's profile, choosing the layout and button set from the active league's draft
 * format and its draft-by-team setting. Each button gets a listener that holds this fragment and
 * reads its player, playerId, league, tag and finishOnResume fields. When the player is found, it
 * also builds a three-page pager of info, stats and news. The pager page is saved to the default
 * shared preferences on pause and restored on resume. The Assign and options-menu listeners set
 * finishOnResume, so the profile activity finishes the next time this fragment resumes.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;
import java.util.Vector;

public class PlayerProfileFragment extends Fragment {
	/**
	 * It is assigned in onCreateView and read in onPause and onResume, which both run after it.
	 */
	ViewPager viewPager;
	PlayerProfilePagerAdapter pagerAdapter;
	List<Fragment> pageFragments;
    int currentPage;
	String playerId;
	Player player;
	
	DraftFormat draftType;	
	/**
	 * It is read once when the fragment object is built, so this instance does not see a later
	 * league change. MyTeamButtonListener and OtherButtonListener fetch the active league again at
	 * click time.
	 */
	League league = AppSettings.getActiveLeague();
    /**
     * It is cleared in onCreate, set by listeners before they leave the profile, and checked in
     * onResume.
     */
    boolean finishOnResume;
	
	final String tag = PlayerProfileFragment.class.getSimpleName();
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.finishOnResume = false;
        // onCreate runs before onCreateView, so the layout switch there sees this value.
        draftType = league.draftFormat;
    }
   
      
    @Override
    public void onPause() {
        super.onPause();
        //Save the current page the user is on to restore it later
        currentPage = viewPager.getCurrentItem();
        // We need an Editor object to make preference changes.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
        SharedPreferences.Editor editor = prefs.edit();
        // All profiles share this one key, so the next player opened starts on the same page, for
        // example the news page at index 2.
        editor.putInt("lastPageViewed", currentPage);
        editor.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Retrieve the last page viewed to show the same page when the user comes back
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext());
        int lastPageViewed = prefs.getInt("lastPageViewed", 0);
        viewPager.setCurrentItem(lastPageViewed);
        // This is true once a listener has left the profile, for example when Assign opened the
        // team list, so coming back here closes the profile activity.
        if(this.finishOnResume) {
        	getActivity().finish();
        }
    }
   
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        View rootView;
        Bundle args = getArguments();
        playerId = (String) args.get("playerId");
        // When this returns null, the button states stay as the layout defines them and the pager
        // and header are not filled.
        player = DatabaseAdapter.getPlayerById(playerId);
        Log.i(tag, "Playerid = " + playerId);
        switch(draftType) {
			// Snake and standard share one branch, where the draft-by-team flag then chooses the
			// layout.
			case snake:
			case standard:
            Log.i(tag, "is draft by team: "+this.league.draftByTeam);
			if(this.league.draftByTeam) {				
				rootView = inflater.inflate(R.layout.player_profile_byteam, container, false);
				Button assignButton = (Button) rootView.findViewById(R.id.assign_button);				
				Button draftButton = (Button) rootView.findViewById(R.id.draft_button);
				Button moreButton = (Button) rootView.findViewById(R.id.more_button);            
            
                if(this.player!=null) {
                    // Disable this button if the player has been picked
                    if (player.getDraftPick() != null) {
                        // A player with a draft pick gets Draft and Assign disabled and grayed,
                        // and a player without one gets them enabled in white.
                        draftButton.setEnabled(false); draftButton.setTextColor(Color.GRAY);
                        assignButton.setEnabled(false); assignButton.setTextColor(Color.GRAY);
                    } else {
                        draftButton.setEnabled(true); draftButton.setTextColor(Color.WHITE);
                        assignButton.setEnabled(true); assignButton.setTextColor(Color.WHITE);
                    }
                }
			
				draftButton.setOnClickListener(new DraftButtonListener(this));
				assignButton.setOnClickListener(new AssignButtonListener(this));
				moreButton.setOnClickListener(new MoreOptionsButtonListener(this));
			} else {
				// The regular layout leaves all its buttons enabled whatever the draft status, and
				// its More button gets a listener that does nothing.
				rootView = inflater.inflate(R.layout.player_profile_regular, container, false);
				Button otherButton = (Button) rootView.findViewById(R.id.other_button);
				Button myTeamButton = (Button) rootView.findViewById(R.id.myteam_button);
				Button wishlistButton = (Button)rootView.findViewById(R.id.wishlist_button);
				Button moreButton = (Button)rootView.findViewById(R.id.more_button);
			
				otherButton.setOnClickListener(new OtherButtonListener(this));
				myTeamButton.setOnClickListener(new MyTeamButtonListener(this));
				wishlistButton.setOnClickListener(new WishlistButtonListener(this));
				moreButton.setOnClickListener(new NoOpButtonListener(this));
			}
			break;
		// Auction profiles have only Assign and More, and Assign follows the same drafted check as
		// in the by-team layout.
		case auction:
			rootView = inflater.inflate(R.layout.player_profile_auction, container, false);
			Button assignButton = (Button) rootView.findViewById(R.id.assign_button);
			Button moreButton = (Button)rootView.findViewById(R.id.more_button);
		
            if(player!=null) {
                // Disable this button if the player has been picked
                if (player.getDraftPick() != null) {
                    assignButton.setEnabled(false); assignButton.setTextColor(Color.GRAY);
                } else {
                    assignButton.setEnabled(true); assignButton.setTextColor(Color.WHITE);
                }
            }
            assignButton.setOnClickListener(new AuctionAssignButtonListener(this));
			moreButton.setOnClickListener(new AuctionMoreOptionsButtonListener(this));
			break;
		default:
			rootView = null;
			break;
        }

        
     // Initialize the pager
        
        viewPager = (ViewPager)rootView.findViewById(R.id.playerprofile_pagermain);
        // Everything below reads player fields, so it is all skipped when the lookup failed.
        if (this.player!=null) {
            pageFragments = new Vector<Fragment>();
            PlayerInfoFragment infoFragment = new PlayerInfoFragment();
            PlayerStatsFragment statsFragment = new PlayerStatsFragment();
            PlayerNewsFragment newsFragment = new PlayerNewsFragment();

            // Each page gets the same arguments bundle, so each one can read the playerId key.
            infoFragment.setArguments(args);
            statsFragment.setArguments(args);
            newsFragment.setArguments(args);

            this.pageFragments.add(infoFragment);
            this.pageFragments.add(statsFragment);
            this.pageFragments.add(newsFragment);

            this.pagerAdapter  = new PlayerProfilePagerAdapter(this, getActivity().getSupportFragmentManager(), viewPager, pageFragments);
            viewPager.setAdapter(this.pagerAdapter);

            // 20 dp is converted to pixels for the gap between pages, so on a screen with density
            // 2.0 it becomes 40 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getActivity().getBaseContext().getResources().getDisplayMetrics());
            viewPager.setPageMargin(padding);

            //Bind the title indicator to the pager
            CirclePageIndicator titleIndicator = (CirclePageIndicator)rootView.findViewById(R.id.titles);
            titleIndicator.setViewPager(viewPager);


            // Populate data.
            TextView playerProfileHeader = (TextView) rootView.findViewById(R.id.profile_player_name);
            // The header reads like "A Bee - C" for first initial A, last name Bee and primary
            // position C.
            playerProfileHeader.setText(player.firstInitial + " " + player.lastName + " - " + player.getPrimaryPosition());

            TextView teamInfo = (TextView) rootView.findViewById(R.id.profile_team_info);
            teamInfo.setText(player.getTeam().city + " " + player.getTeam().nickname);

            ImageView teamIcon = (ImageView) rootView.findViewById(R.id.profile_team_icon);
            teamIcon.setImageResource(CheatSheetUtils.getTeamIconId(getActivity(), player.getTeam()));

            NetworkImageView headshot = (NetworkImageView) rootView.findViewById(R.id.profile_player_pic);
            headshot.setDefaultImageResId(R.drawable.no_photo);
            // The no_photo default shows until the image loader delivers the picture for the
            // player's encoded id.
            headshot.setImageUrl(player.getEncodedId(), ImageCacheManager.getInstance().imageLoader);

            //TODO move this parent linear layout to its own class.
            View transparentSpace = rootView.findViewById(R.id.playerprofile_transparent);
            transparentSpace.setOnClickListener(new ProfileCloseListener(this));
        }
        return rootView;
    }
}
