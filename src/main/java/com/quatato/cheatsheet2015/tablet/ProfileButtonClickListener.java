/*
 * Opens the profile of the news item's player. The active league's phase picks either the draft
 * profile activity or the season tablet one, and then the popup's activity is closed.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.season.playerprofile.PlayerProfileFragmentTabletActivity;
import com.quatato.cheatsheet2015.tablet.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.LeaguePhase;

final class ProfileButtonClickListener implements View.OnClickListener {
	final NewsPopupInSeasonFragment fragment;

	ProfileButtonClickListener(NewsPopupInSeasonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Log.i("NewsPopupFragment", "Profile button clicked");
		Intent intent;

		if (AppSettings.getActiveLeague().phase == LeaguePhase.draft) {
			// Draft
			intent = new Intent(fragment.getActivity(), PlayerProfileFragmentActivity.class);
			intent.putExtra("playerID", fragment.newsItem.playerId);
			fragment.startActivity(intent);
			// overridePendingTransition applies to the transition just started, so it must follow
			// startActivity; only the draft profile slides in.
			fragment.getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		}
		else {
			// Season
			intent = new Intent(fragment.getActivity(), PlayerProfileFragmentTabletActivity.class);
			intent.putExtra("playerID", fragment.newsItem.playerId);
			fragment.startActivity(intent);
		}
		// Finishing in both branches removes the popup, so coming back from the profile does not
		// land on it again.
		fragment.getActivity().finish();
	}
}
