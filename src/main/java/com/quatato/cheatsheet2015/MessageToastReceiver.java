/*
 * Shows a custom toast for each broadcast about a player: it looks the player up from the
 * "playerID" extra and inflates toast_layout with the message text and the team icon. It shows the
 * result through one Toast kept on the activity, and shows nothing when no player matches.
 */
package com.quatato.cheatsheet2015;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.Player;

final class MessageToastReceiver extends BroadcastReceiver {

	MessageToastReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String message = intent.getStringExtra("message");
		// Appending "" turns a missing extra into the string "null" rather than passing null to
		// the lookup.
		Player player = DatabaseAdapter.getPlayerById(intent
				.getStringExtra("playerID") + "");
		Log.d("receiver", "Got message: " + message);
		String teamAbbr = null;
		if (player != null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			View layout = inflater.inflate(R.layout.toast_layout,
					(ViewGroup) activity.findViewById(R.id.toast_layout_root));
			TextView text = (TextView) layout.findViewById(R.id.text);
			text.setText(message);

			// Without a team, teamAbbr stays null and the name built below becomes "null_icon",
			// which takes the fallback unless such a drawable exists.
			if (player.getTeam() != null) {
				teamAbbr = player.getTeam().abbr.toLowerCase();
			}

			// Team icons are named "<abbreviation>_icon"; fall back to the league icon
			int res = activity.getResources().getIdentifier(
					teamAbbr + "_icon", "drawable",
					context.getPackageName());
			if (res == 0) {
				res = R.drawable.nfl_icon;
			}
			ImageView teamLogo = (ImageView) layout
					.findViewById(R.id.team_logo);
			teamLogo.setImageResource(res);
			// The Toast is created once per activity and reused; later messages only swap its
			// view.
			if (activity.toast == null) {
				activity.toast = new Toast(activity.getApplicationContext());
				activity.toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				activity.toast.setDuration(Toast.LENGTH_SHORT);
			}
			activity.toast.setView(layout);
			activity.toast.show();
		}
	}

	final MainActivity activity;
}
