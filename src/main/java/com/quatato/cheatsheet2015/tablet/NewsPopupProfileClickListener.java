/*
 * Opens the player profile for the popup's news item and then closes the hosting activity. During
 * the draft phase it opens the profile activity with a slide animation; in every other phase it
 * opens the tablet profile activity.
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

final class NewsPopupProfileClickListener implements View.OnClickListener {
	final NewsPopupFragment fragment;
	NewsPopupProfileClickListener(NewsPopupFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onClick(View v) {
		Log.i("NewsPopupFragment", "Profile button clicked");
		
		// getActiveLeague() is used without a null check, so an active league must exist.
		if (AppSettings.getActiveLeague().phase == LeaguePhase.draft)
		{
			Intent i = new Intent(this.fragment.getActivity(), PlayerProfileFragmentActivity.class);
			i.putExtra("playerID", this.fragment.news.playerId);
			this.fragment.startActivity(i);
			// overridePendingTransition must come right after startActivity to apply to that
			// transition.
			this.fragment.getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		}
		else
		{
			Intent i = new Intent(this.fragment.getActivity(), PlayerProfileFragmentTabletActivity.class);
			i.putExtra("playerID", this.fragment.news.playerId);
			this.fragment.startActivity(i);
		}
		// Finishing the host means that going back from the profile skips the popup.
		this.fragment.getActivity().finish();
	}
}
