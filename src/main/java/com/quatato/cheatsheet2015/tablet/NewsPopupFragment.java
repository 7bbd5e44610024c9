/*
 * Shows one news item in a popup. It reads the update id and profile flag from the fragment
 * arguments, loads the news item and then its player, and fills a layout with the player's name,
 * the news content and analysis, team name and icon, player photo and a formatted date. Outside
 * profile mode, a button opens the player's profile; NewsPopupProfileClickListener reads the news
 * field for this.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.android.volley.toolbox.NetworkImageView;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class NewsPopupFragment extends SherlockFragment {
    /**
     * True when the popup was opened from a profile, which keeps the profile button from being
     * shown.
     */
    private boolean profileMode;
    private long updateId;
    /**
     * Package-private so the profile click listener can read the player id.
     */
    PlayerNewsItem news;
    private Player player;
    
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 

	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {

	    // Inflate the layout for this fragment
		super.onCreate(savedInstanceState);
		
		Bundle args = this.getArguments();
		// The arguments must hold a long under "updateId". A missing key gives null, and unboxing
		// that null throws NullPointerException.
		updateId = (Long) args.get("updateId");
		profileMode = args.getBoolean("isProfile");

		Log.i("290", "isProfile: " + profileMode);
		
		this.news = NewsManager.getNewsById(updateId);
		// The news item must exist, because its player id is read with no null check.
		this.player = DatabaseAdapter.getPlayerById(news.playerId);
		
	    View view = inflater.inflate(R.layout.news_pop_up, container, false);
	    TextView nameText = (TextView) view.findViewById(R.id.news_player_name);
	    TextView contentText = (TextView) view.findViewById(R.id.news_content);
	    TextView analysisText = (TextView) view.findViewById(R.id.news_analysis);
	    TextView timeText = (TextView) view.findViewById(R.id.news_date);
	    
	    Button button = (Button) view.findViewById(R.id.show_profile_button);
	    // In profile mode the button keeps the visibility set in the layout, and it gets no
	    // listener.
	    if (!profileMode)
	    {
	    	button.setVisibility(View.VISIBLE);
	    	button.setOnClickListener(new NewsPopupProfileClickListener(this));
	    }
	    
	    nameText.setText(player.firstName + " " + player.lastName);
	    contentText.setText(news.content);
	    analysisText.setText(news.analysis);
	    
	    // Player team and player image
        TextView profile_team_info = (TextView)view.findViewById(R.id.profile_team_info);
        if (player.getTeam() != null)
           profile_team_info.setText(player.getTeam().city + " " +
                  player.getTeam().nickname);
        ImageView profile_team_icon = (ImageView)view.findViewById(R.id.profile_team_icon);
        // With no team, team_abbr stays null and the lookup below searches for "null_icon".
        String team_abbr = null;
        if (player.getTeam() != null)
           team_abbr = player.getTeam().abbr.toLowerCase();
        // getIdentifier returns 0 when no drawable has that name. For example, abbreviation "DAL"
        // looks up "dal_icon", and if that drawable is absent the generic icon is used.
        int resId = getResources().getIdentifier(team_abbr + "_icon", "drawable", getActivity().getPackageName());
        if (resId == 0)
           resId = R.drawable.nfl_icon;
        profile_team_icon.setImageResource(resId);
        
        NetworkImageView playerPic = (NetworkImageView) view.findViewById(R.id.profile_player_pic);
        // The placeholder is shown until the network image loads. The player's encoded id is
        // passed as the image URL.
        playerPic.setDefaultImageResId(R.drawable.no_photo);
        playerPic.setImageUrl(player.getEncodedId(), ImageCacheManager.getInstance().imageLoader);
        
	    // The text view is checked because the inflated layout might not contain it. A missing
	    // date leaves the time text unset.
	    if (timeText != null && news.date != null) {
	    	// For example, a date of March 5 at 2:07 PM is shown as "3/05  2:07 PM" with two
	    	// spaces, followed by the source attribution.
	    	SimpleDateFormat sdf = new SimpleDateFormat("M/dd  h:mm a", Locale.US);
	    	timeText.setText(String.format(Locale.US, "%s by Rotowire", sdf.format(news.date)));
	    }
	    
	    View layout = view.findViewById(R.id.news_pop_up);
	    // Setting a click listener makes the popup body clickable, so taps on it are handled here
	    // and not passed to the parent.
	    layout.setOnClickListener(new NewsPopupLayoutClickListener(this));
	    
	    return view;
	}
}
