/*
 * Opens the profile of the player shown in the news popup and then closes the popup's activity.
 * The active league's phase picks the screen: in the draft phase the draft profile opens with a
 * slide animation, and in any other phase the season profile opens without one.
 */
package com.quatato.cheatsheet2015;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.quatato.cheatsheet2015.draft.playerprofile.PlayerProfileFragmentActivity;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.model.LeaguePhase;

final class NewsPopupProfileClickListener implements View.OnClickListener {
    final NewsPopupFragment fragment;

    NewsPopupProfileClickListener(NewsPopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        Log.i("NewsPopupFragment", "Profile button clicked");
        if (AppSettings.getActiveLeague().phase == LeaguePhase.draft) {
            Intent intent = new Intent(fragment.getActivity(), PlayerProfileFragmentActivity.class);
            intent.putExtra("playerID", fragment.newsItem.playerId);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else {
            Intent intent = new Intent(fragment.getActivity(), com.quatato.cheatsheet2015.season.playerprofile.PlayerProfileFragmentActivity.class);
            intent.putExtra("playerID", fragment.newsItem.playerId);
            fragment.startActivity(intent);
        }
        // Runs after either branch has started the profile, so the popup's activity does not stay
        // behind it.
        fragment.getActivity().finish();
    }
}
