/*
 * Keeps the players list in step with draft broadcasts. A pick refreshes the status label and,
 * under the ALL or AVAILABLE filter, drops the picked player; a player or league reset reloads the
 * whole list.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class PlayersBroadcastReceiver extends BroadcastReceiver {
	final PlayersFragment fragment;

	PlayersBroadcastReceiver(PlayersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (action.equalsIgnoreCase("kDraftPickNotification")) {
			String message = null;
			String playerId = null;
			fragment.updateStatusLabel();
			message = intent.getStringExtra("message");
			// Appending an empty string turns a missing extra into the text "null" rather than a
			// null reference.
			playerId = intent.getStringExtra("playerID") + "";
			Log.d("receiver", "Got message: " + message);

			// Label 1 is ALL and 5 is AVAILABLE; filterType must be a constant whose slot lies
			// inside the table.
			switch (FilterTypeOrdinalMap.filterTypeOrdinals[fragment.filterType - 1]) {
				case 1:
					PlayersFragment.removePlayer(fragment, playerId);
					break;

				case 5:
					PlayersFragment.removePlayer(fragment, playerId);
					break;

				default:
					break;
			}
		} else if (action.equalsIgnoreCase("kResetPlayerNotification") || action.equalsIgnoreCase("kResetLeagueNotification")) {
			fragment.loadPlayers();
		}
	}
}
