/*
 * Loads a player by the "playerId" argument and builds the tablet profile. onCreateView picks a
 * layout and button listeners by draft format, then pushes the same player into the info, stats,
 * news and schedule fragments found in the host activity and fills the header. The listeners read
 * the fragment's package-level fields rather than taking arguments. shouldClose links them to
 * onResume: a listener sets it before leaving for another screen or dialog, and the next onResume
 * finishes the activity.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.android.volley.toolbox.NetworkImageView;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.tablet.ScheduleFragment;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.adapters.ScheduleAdapter;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.data.ScheduleManager;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.model.BaseLeague;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;

import java.util.Map;

/**
 * Tablet player profile. The layout depends on the active league's draft format and
 * draft-by-team setting, and the view also fills the sibling info, stats, news and schedule
 * fragments that the activity hosts.
 */
public class PlayerProfileFragment extends SherlockFragment {

	/**
	 * Static, so every instance shares these, and they hold the siblings found during the latest
	 * onCreateView.
	 */
	private static PlayerProfileInfoFragment infoFragment;
	private static PlayerProfileStatsFragment statsFragment;
	private static ScheduleFragment scheduleFragment;
	private static PlayerProfileNewsFragment newsFragment;

	/**
	 * Read from the arguments in onCreateView; listeners pass it on to the team list as the
	 * "playerID" extra.
	 */
	String playerId;
	/**
	 * Loaded from the database by playerId; when it is null no view is built.
	 */
	Player player;
	/**
	 * Cleared in onCreate; listeners set it so that the next onResume closes the profile activity.
	 */
	boolean shouldClose;
	final String tag = PlayerProfileFragment.class.getSimpleName();
	DraftFormat draftType;
	/**
	 * Captured when the fragment object is constructed, so a later change of active league does
	 * not reach this instance.
	 */
	League league = AppSettings.getActiveLeague();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldClose = false;
		draftType = league.draftFormat;
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // Resuming after a listener has started the team list or opened a menu finishes the
	    // activity instead of showing the profile again.
	    if(shouldClose) {
	    	getActivity().finish();
	    }

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// The incoming key is "playerId" with a lower-case d, while listeners send "playerID" on
		// to the team list.
		playerId = (String) getArguments().get("playerId");
		Log.i(tag, "Playerid = "+ playerId);
		View rootView = null;
		player = DatabaseAdapter.getPlayerById(playerId);
		
		// With no player found the method returns null, so no view is shown and none of the
		// sibling fragments are filled.
		if(player == null) return rootView;
		Log.i(tag, player.getFullName());
		// Each case inflates its own layout and attaches its listeners; the header and close steps
		// below read from that rootView.
		switch (draftType) {
		case auction: {
			// BIND THE DATA	
			rootView = inflater.inflate(R.layout.player_profile_auction, container, false);
			Button assignButton = (Button) rootView.findViewById(R.id.assign_button);
			Button moreButton = (Button) rootView.findViewById(R.id.more_button);
			if(player != null){
				// A player that has a draft pick gets a disabled assign button.
				if(player.getDraftPick() != null) {
					assignButton.setEnabled(false);
					assignButton.setTextColor(Color.GRAY);
				} else {
					assignButton.setEnabled(true);
					assignButton.setTextColor(Color.WHITE);
				}
			}
			assignButton.setOnClickListener(new AuctionAssignClickListener(this));
			moreButton.setOnClickListener(new AuctionMoreButtonListener(this));
			break;
		}
		case snake:
		case standard:
			Log.i(tag, "is draft by team: " + league.draftByTeam);
			// Draft-by-team leagues get draft, assign and a "more" menu. Other leagues get direct other,
			// my-team and wishlist buttons.
			if(league.draftByTeam){
				// BIND THE DATA	
				rootView = inflater.inflate(R.layout.player_profile_byteam, container, false);

				Button draftButton = (Button) rootView.findViewById(R.id.draft_button);
				Button teamButton = (Button) rootView.findViewById(R.id.assign_button);
				Button moreByTeamButton = (Button) rootView.findViewById(R.id.more_button);
				if(player != null){
					// A drafted player has both the draft and assign buttons disabled and grayed,
					// while the more menu stays active so the pick can be reset.
					if(player.getDraftPick() != null) {
						draftButton.setEnabled(false);
						draftButton.setTextColor(Color.GRAY);
						teamButton.setEnabled(false);
						teamButton.setTextColor(Color.GRAY);
					} else {
						draftButton.setEnabled(true);
						draftButton.setTextColor(Color.WHITE);
						teamButton.setEnabled(true);
						teamButton.setTextColor(Color.WHITE);
					}
				}

				draftButton.setOnClickListener(new DraftButtonClickListener(this));
				teamButton.setOnClickListener(new DraftAssignClickListener(this));
				moreByTeamButton.setOnClickListener(new KeeperMoreButtonListener(this));

			} else {
				// BIND THE DATA	
				rootView = inflater.inflate(R.layout.player_profile_regular, container, false);

				Button otherButton = (Button) rootView.findViewById(R.id.other_button);
				Button myTeamButton = (Button) rootView.findViewById(R.id.myteam_button);
				Button addButton = (Button) rootView.findViewById(R.id.wishlist_button);
				Button moreButton = (Button) rootView.findViewById(R.id.more_button);

				// This layout acts in one tap each: draft to another team, draft to the user's
				// team, or add to the wishlist.
				otherButton.setOnClickListener(new DraftToOtherTeamListener(this));
				myTeamButton.setOnClickListener(new DraftToMyTeamListener(this));
				addButton.setOnClickListener(new WishlistButtonClickListener(this));
				moreButton.setOnClickListener(new NoOpMoreButtonListener(this));

			}
			break;
		}

		
		// BIND THE DATA	
		TextView heightText;
		TextView weightText;
		TextView collegeText;
		TextView ageText;
		TextView healthDescriptionText;
		RatingBar teamOffenseRatingBar;
		RatingBar scheduleRatingBar;
		RatingBar consistencyRatingBar;
		
		// Get References to subcomponents
		infoFragment = (PlayerProfileInfoFragment) getActivity().getSupportFragmentManager().
				findFragmentById(R.id.info_fragment);
		statsFragment = (PlayerProfileStatsFragment) getActivity().getSupportFragmentManager().
				findFragmentById(R.id.stats_fragment);
		newsFragment = (PlayerProfileNewsFragment) getActivity().getSupportFragmentManager().
				findFragmentById(R.id.news_fragment);
		scheduleFragment = (ScheduleFragment) getActivity().getSupportFragmentManager().
				findFragmentById(R.id.schedule_fragment);
		
		/************** Info **************/
		// Populate the Info Fragment
		if((infoFragment.player = player) != null){
			// The condition above also stores the player on the info fragment; past the early
			// return it is non-null, so this block runs. The sibling's rootView must already
			// exist, since every field is looked up inside it.
			View inflaterView = infoFragment.rootView;

			heightText = (TextView) inflaterView.findViewById(R.id.height_value);
			weightText = (TextView) inflaterView.findViewById(R.id.weight_value);
			collegeText = (TextView) inflaterView.findViewById(R.id.college_value);
			ageText = (TextView) inflaterView.findViewById(R.id.age_value);
			healthDescriptionText = (TextView) inflaterView.findViewById(R.id.health_description);
			teamOffenseRatingBar = (RatingBar) inflaterView.findViewById(R.id.teamoffense_ratingbar);
			scheduleRatingBar = (RatingBar) inflaterView.findViewById(R.id.schedule_ratingbar);
			consistencyRatingBar = (RatingBar) inflaterView.findViewById(R.id.consistency_ratingbar);

			// Team defenses, with primary position "Def" in any letter case, show dashes for the
			// biographical fields and leave their rating bars unchanged.
			if(infoFragment.player.getPrimaryPosition().equalsIgnoreCase("Def")){
				heightText.setText("--");
				weightText.setText("--");
				collegeText.setText("--");
				ageText.setText("--");
				healthDescriptionText.setTextColor(Color.WHITE);
				healthDescriptionText.setText("--");
			} else {
				// heightInches is a height in inches. For example, 74 becomes 6'2".
				Integer height_feet = infoFragment.player.heightInches/ 12;
				Integer height_inches = infoFragment.player.heightInches % 12;
				heightText.setText(height_feet+"'"+ height_inches+"\"");
				weightText.setText(String.valueOf(infoFragment.player.weight));
				collegeText.setText(infoFragment.player.college);
				Integer age = CheatSheetUtils.getAge(infoFragment.player.birthDate);
				
				// A non-positive age from getAge shows as dashes.
				ageText.setText(age <= 0 ? "--" : String.valueOf(age));
				
				// Positions that AppSettings reports as non-standard get zero on all three rating
				// bars.
				if(AppSettings.isNonStandardPosition(infoFragment.player.getPrimaryPosition())) {
					teamOffenseRatingBar.setRating(0.0f);
					scheduleRatingBar.setRating(0.0f);
					consistencyRatingBar.setRating(0.0f);
				} else {			
					teamOffenseRatingBar.setRating(LeagueManager.calculateRankScore(infoFragment.player));
					
					/*** Schedule Rating ***/
					Player p = infoFragment.player;
					
					AppSettings.getCurrentSeason();
					// The ranking table has one column per position label; a fullback reads the RB
					// column.
					String position = p.getPositionLabel(false).equals("FB") ? "RB" : p.getPositionLabel(false);
					BaseLeague currentLeague = AppSettings.getActiveLeague();
					// Counts the league's rows whose value in this position's column is below the
					// value for the player's team, with the same league id in the outer and inner
					// query.
					Cursor c = DatabaseAdapter.rawQuery(String.format("SELECT count(*) as rank FROM schedule_fpa_rankings WHERE league_id = %s AND %s %s (SELECT %s FROM schedule_fpa_rankings WHERE team_abbr = '%s' AND league_id = %s)", 
							currentLeague.leagueId,
							position, 
							"<", 
							position, 
							p.getTeam().abbr,
							currentLeague.leagueId), null);
					float myRating = 0.0f;
					if (c != null)
					{
					    if (c.moveToFirst()) 
					    {
					        // The count plus one is scaled from 32 down to 5 stars: a count of 15
					        // gives 16 / 32 * 5 = 2.5, and a count of 31 gives 5.0. With no cursor
					        // or no row the rating stays 0.
					        myRating = (c.getInt(c.getColumnIndex("rank"))+1) / 32f * 5f;
					    }
					
					    c.close();
					}
					scheduleRatingBar.setRating(myRating);
					
					// Consistency is scored for the player's primary position in the current
					// season.
					consistencyRatingBar.setRating(LeagueManager.getConsistencyScore(infoFragment.player.playerId, new String[]{infoFragment.player.getPrimaryPosition()}, AppSettings.getCurrentSeason()));
				}

				Map<String, String> status = DatabaseAdapter.getInjuryStatus(infoFragment.player.playerId);

				// No injury entry shows "Fine" in green. Otherwise the text reads "status - type",
				// and its color is the colorID value parsed as a decimal int.
				if(status == null) {
					healthDescriptionText.setText("Fine");
					healthDescriptionText.setTextColor(Color.GREEN);
				} else {	
					healthDescriptionText.setText(status.get("status") + " - " + status.get("type"));
					healthDescriptionText.setTextColor(Integer.parseInt(status.get("colorID")));
				}
			}
		}
		/************ End Info ************/

		/************** Stats **************/
		if((statsFragment.player = this.player) != null){
			// Stats are drawn by the stats fragment itself into its existing rootView.
			statsFragment.populateStats(statsFragment.rootView);
		}
		/************ End Stats ************/
		
		/************** News **************/
		if((newsFragment.player = player) != null){
			// The new adapter is kept on the news fragment and set as its list adapter, replacing
			// any earlier one.
			newsFragment.adapter = new NewsFragmentAdapter(newsFragment, newsFragment.getActivity(), NewsManager.getNewsForPlayer(String.valueOf(player.playerId), 2));
        	newsFragment.setListAdapter(newsFragment.adapter);
		}
		/************ End News ************/

		
		/************** Schedule **************/
		int greenColor = Color.parseColor("#00AA00");
		int redColor = Color.parseColor("#AA2222");
		int grayColor = Color.parseColor("#BB999999");
		// The adapter takes the colors in green, gray, red order, unlike the order in which they
		// are declared above.
		scheduleFragment.adapter = new ScheduleAdapter(scheduleFragment.getActivity(), ScheduleManager.getScheduleForTeam(player.getTeam()), player, greenColor, grayColor, redColor);
		scheduleFragment.setListAdapter(scheduleFragment.adapter);
		/************ End Schedule ************/

		/*** SET THE HEADER INFO ***/
		TextView headerPlayerName = (TextView)rootView.findViewById(R.id.profile_player_name);
		// The header reads first name, last name and primary position, joined as "First Last -
		// POS".
		headerPlayerName.setText(player.firstName + " " + player.lastName + " - " + player.getPrimaryPosition());

		TextView headerTeamInfo = (TextView)rootView.findViewById(R.id.profile_team_info);
		headerTeamInfo.setText(player.getTeam().city + " " + player.getTeam().nickname);
		ImageView headerImageView = (ImageView)rootView.findViewById(R.id.profile_team_icon);
		headerImageView.setImageResource(CheatSheetUtils.getTeamIconId(getActivity(), player.getTeam()));

		NetworkImageView profileImage = (NetworkImageView)rootView.findViewById(R.id.profile_player_pic);
		profileImage.setDefaultImageResId(R.drawable.no_photo);
		// The no_photo default is set first, so it shows while the image from the getEncodedId
		// value loads through the shared image loader.
		profileImage.setImageUrl(player.getEncodedId(), ImageCacheManager.getInstance().imageLoader);
		/*** END SET THE HEADER INFO ***/

		// Add Close functionality
		View transparentPartView = rootView.findViewById(R.id.playerprofile_transparent);
		// A tap on the transparent part outside the panel closes the profile.
		transparentPartView.setOnClickListener(new CloseClickListener(this));

		return rootView;
	}

}
