/*
 * Reacts to draft broadcasts for the players fragment. A pick updates the status line and drops
 * the picked player from lists that show only unpicked players. A player or league reset reloads
 * the whole list instead.
 */
package com.quatato.cheatsheet2015;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quatato.cheatsheetlib.data.DraftConstants;

final class DraftPickReceiver extends BroadcastReceiver {
    final PlayersFragment fragment;

    DraftPickReceiver(PlayersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action.equalsIgnoreCase("kDraftPickNotification")) {
        	fragment.updateStatusText();

        	String message = intent.getStringExtra("message");
        	// String.valueOf turns a missing extra into the text "null", so removePickedPlayer
        	// gets a string rather than a null reference.
        	String playerId = String.valueOf(intent.getStringExtra("playerID"));
        	Log.d("receiver","Got message: " + message);
        	int filter = fragment.statusFilter;
        	// Only the available and undrafted filters are trimmed; the drafted and MY_TEAM
        	// filters leave the list as it is.
        	if(filter == DraftConstants.AVAILABLE) {
        		fragment.removePickedPlayer(playerId);
        	} else if(filter == DraftConstants.UNDRAFTED) {
        		fragment.removePickedPlayer(playerId);
        	}
        } else if(action.equalsIgnoreCase("kResetPlayerNotification") || action.equalsIgnoreCase("kResetLeagueNotification")) {
        	fragment.refresh();
        }
    }
}
