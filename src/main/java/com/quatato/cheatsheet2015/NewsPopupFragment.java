/*
 * Detail popup for one player news item. Its arguments give the update id and whether the caller
 * is already a player profile, and the view shows the player's name, team, icon and photo beside
 * the item's content, analysis and date. Taps on the profile button or the layout go to the two
 * click listeners, which get this fragment.
 */
package com.quatato.cheatsheet2015;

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
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class NewsPopupFragment extends SherlockFragment {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// "updateId" must be present as a Long; unboxing a null into the long field throws.
		updateId = (Long) args.get("updateId");
		isProfile = args.getBoolean("isProfile");
		Log.i("290", "isProfile: " + isProfile);
		// The item is loaded first because the player is found through its playerId.
		newsItem = NewsManager.getNewsById(updateId);
		player = DatabaseAdapter
				.getPlayerById(newsItem.playerId);
		View view = inflater.inflate(R.layout.news_pop_up, container,
				false);
		TextView name = (TextView) view
				.findViewById(R.id.news_player_name);
		TextView content = (TextView) view
				.findViewById(R.id.news_content);
		TextView analysis = (TextView) view
				.findViewById(R.id.news_analysis);
		TextView date = (TextView) view
				.findViewById(R.id.news_date);
		Button profileButton = (Button) view
				.findViewById(R.id.show_profile_button);
		// The profile button is only offered when not already on a profile
		if (!isProfile) {
			profileButton.setVisibility(View.VISIBLE);
			profileButton.setOnClickListener(new NewsPopupProfileClickListener(
					this));
		}
		name.setText(player.firstName + " " + player.lastName);
		content.setText(newsItem.content);
		analysis.setText(newsItem.analysis);
		TextView teamInfo = (TextView) view
				.findViewById(R.id.profile_team_info);
		// Without a team the team line keeps its layout text and the icon name below is built from
		// null.
		if (player.getTeam() != null) {
			teamInfo.setText(player.getTeam().city + " "
					+ player.getTeam().nickname);
		}
		String teamAbbr = null;

		if (player.getTeam() != null) {
			teamAbbr = player.getTeam().abbr.toLowerCase();
		}

		// An abbreviation such as "ABC" gives "abc_icon"; 0 means no such drawable, so the
		// fallback icon is used.
		int res = getResources().getIdentifier(teamAbbr + "_icon",
				"drawable", getActivity().getPackageName());
		if (res == 0) {
			res = R.drawable.nfl_icon;
		}
		ImageView teamLogo = (ImageView) view
				.findViewById(R.id.profile_team_icon);
		teamLogo.setImageResource(res);
		NetworkImageView profilePic = (NetworkImageView) view
				.findViewById(R.id.profile_player_pic);
		profilePic.setDefaultImageResId(R.drawable.no_photo);
		// The encoded player id serves as the image URL for the shared ImageCacheManager loader,
		// with no_photo shown while it loads.
		profilePic.setImageUrl(player.getEncodedId(), ImageCacheManager
				.getInstance().imageLoader);
		// The date line is set only when both the view and the date exist, with a US-locale
		// pattern so output does not vary by device locale.
		if ((date != null) && (newsItem.date != null)) {
			SimpleDateFormat formatter = new SimpleDateFormat("M/dd  h:mm a",
					Locale.US);
			date.setText(String.format(Locale.US, "%s by Rotowire",
					formatter.format(newsItem.date)));
			Log.i("NewsPopUpFragment", formatter.format(newsItem.date));
		}
		view.findViewById(R.id.news_pop_up).setOnClickListener(
				new NewsPopupLayoutClickListener(this));
		return view;
	}

	private Player player;
	private long updateId;
	/**
	 * Package-private, unlike the other fields, so other classes in this package can read the
	 * loaded item.
	 */
	PlayerNewsItem newsItem;
	private boolean isProfile;
}
