/*
 * Shows one player news item as a popup. The arguments name the news item and say whether the
 * popup was opened from a profile, and the item leads to its player. The inflated layout is filled
 * with the player's name, team, icon and photo and with the news text and date. The profile
 * button, the popup body and the activity background each get a listener from this package, and
 * these read the fragment's newsItem or its activity.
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
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class NewsPopupInSeasonFragment extends SherlockFragment {
	private long updateId;
	private boolean isProfile;
	PlayerNewsItem newsItem;
	private Player player;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getArguments();
		// Both arguments are required: updateId is unboxed from a Long, so the bundle must hold it
		// under exactly that key.
		updateId = (Long) extras.get("updateId");
		isProfile = extras.getBoolean("isProfile");
		Log.i("290", "isProfile: " + isProfile);
		newsItem = NewsManager.getNewsById(updateId);
		player = DatabaseAdapter.getPlayerById(newsItem.playerId);


		View layout = inflater.inflate(R.layout.news_pop_up, container, false);
		TextView playerName = (TextView) layout.findViewById(R.id.news_player_name);
		TextView content = (TextView) layout.findViewById(R.id.news_content);
		TextView analysis = (TextView) layout.findViewById(R.id.news_analysis);
		TextView date = (TextView) layout.findViewById(R.id.news_date);
		
		Button profileButton = (Button) layout.findViewById(R.id.show_profile_button);
		// When opened from a profile, the button keeps the visibility set in the layout and gets
		// no listener, so it cannot open a profile again.
		if (!isProfile) {
			profileButton.setVisibility(View.VISIBLE);
			profileButton.setOnClickListener(new ProfileButtonClickListener(this));
		}

		playerName.setText(player.firstName + " " + player.lastName);
		content.setText(newsItem.content);
		analysis.setText(newsItem.analysis);

		TextView teamInfo = (TextView) layout.findViewById(R.id.profile_team_info);
		if (player.getTeam() != null) {
			teamInfo.setText(player.getTeam().city + " " + player.getTeam().nickname);
		}

		String abbrev = null;
		if (player.getTeam() != null) {
			abbrev = player.getTeam().abbr.toLowerCase();
		}

		// Team icons are drawables named after the team abbreviation
		int icon = this.getResources().getIdentifier(abbrev + "_icon", "drawable", getActivity().getPackageName());

		// getIdentifier returns 0 when no drawable of that name exists, so any team without a
		// matching icon gets the generic icon.
		if (icon == 0) {
			icon = R.drawable.nfl_icon;
		}
		ImageView teamPic = (ImageView) layout.findViewById(R.id.profile_team_icon);
		teamPic.setImageResource(icon);

		NetworkImageView imageView = (NetworkImageView) layout.findViewById(R.id.profile_player_pic);
		imageView.setDefaultImageResId(R.drawable.no_photo);
		imageView.setImageUrl(player.getEncodedId(), ImageCacheManager.getInstance().imageLoader);

		// The date view may be absent from the layout. For example, 13:05 on 7 September prints as
		// "9/07  1:05 PM", followed by a fixed credit.
		if (date != null && newsItem.date != null) {
			SimpleDateFormat dFormat = new SimpleDateFormat("M/dd  h:mm a", Locale.US);
			date.setText(String.format(Locale.US, "%s by Rotowire", dFormat.format(newsItem.date)));
		}

		layout.findViewById(R.id.news_pop_up).setOnClickListener(new NewsPopupInSeasonLayoutClickListener(this));
		View transparentContainer = getActivity().findViewById(R.id.transparent_container);

		// findViewById on a view checks the view itself first, so background is the same container
		// found above; tapping it finishes the activity.
		View background = transparentContainer.findViewById(R.id.transparent_container);
		background.setOnClickListener(new NewsPopupCloseClickListener(this));

		return layout;
	}
}
