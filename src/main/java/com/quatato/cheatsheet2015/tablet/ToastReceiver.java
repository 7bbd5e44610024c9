/*
 * Shows a short custom toast for a broadcast message about a player, with that player's team logo.
 * The player is looked up by the intent's playerID, and a broadcast whose player is not found
 * produces no toast. A single Toast instance is kept on the activity and reused.
 */
package com.quatato.cheatsheet2015.tablet;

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

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.Player;

final class ToastReceiver extends BroadcastReceiver {

	final MainActivityTablet activity;
	
	ToastReceiver(MainActivityTablet mainActivityTablet) {
		super();
		this.activity = mainActivityTablet;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		
		String msg = intent.getStringExtra("message");
		
		String playerID = intent.getStringExtra("playerID");

		// The message is logged before the lookup result is checked, so it is logged even when the
		// toast is skipped.
		Player player = DatabaseAdapter.getPlayerById(String.valueOf(playerID));

		Log.d("receiver", "Got message: " + msg);

		// don't display if player not found
		if (player == null)
			return;
		
		// Inflate the Layout
		LayoutInflater inflater = activity.getLayoutInflater();
		// The toast view is inflated against the activity's toast_layout_root.
		View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) activity.findViewById(R.id.toast_layout_root));

		// Set the Text to show in TextView
		TextView text = (TextView) layout.findViewById(R.id.text);
		text.setText(msg);

		// The drawable name is the lowercased team abbreviation plus _icon; for example,
		// abbreviation NE gives ne_icon.
		String logoName = null;
		if (player.getTeam() != null) {
			logoName = player.getTeam().abbr.toLowerCase();
		}

		// fill image from team abbreviation
		int id = activity.getResources().getIdentifier(logoName+"_icon", "drawable", context.getPackageName());

		// getIdentifier returns 0 when no drawable of that name exists, so the generic icon is
		// used instead.
		if (id == 0)
			id = R.drawable.nfl_icon;

		ImageView image = (ImageView) layout.findViewById(R.id.team_logo);
		image.setImageResource(id);

		// The Toast is created once, centred vertically with a short duration; later broadcasts
		// only give it a new view and show it again.
		if (activity.toast == null) {
			activity.toast = new Toast(activity.getApplicationContext());
			activity.toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			activity.toast.setDuration(Toast.LENGTH_SHORT);
		}

		activity.toast.setView(layout);

		activity.toast.show();
	}
}
