/*
 * When a broadcast carries a message and a player ID, looks up that player in the local database
 * and shows a vertically centred custom toast with the message and the player's team logo. The
 * activity's single Toast is created on first use and reused, so each broadcast replaces the view
 * on the same toast.
 */
package com.quatato.cheatsheet2015;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.Player;

final class TeamToastReceiver extends BroadcastReceiver {
  final CheatsheetActivity activity;

  TeamToastReceiver(CheatsheetActivity activity) {
    this.activity = activity;
  }
  
  public final void onReceive(Context context, Intent intent) {
    String message = intent.getStringExtra("message");
    // String.valueOf turns a missing playerID extra into the text "null"; if no player is found,
    // no toast is shown.
    Player player = DatabaseAdapter.getPlayerById(String.valueOf(intent.getStringExtra("playerID")));
    Log.d("receiver", "Got message: " + message);
    if (player != null) {
      View v = this.activity.getLayoutInflater().inflate(R.layout.toast_layout, (ViewGroup)this.activity.findViewById(R.id.toast_layout_root));
      ((TextView)v.findViewById(R.id.text)).setText(message);
      String teamAbbr = null;
      // A player with no team leaves teamAbbr null, so the name looked up is "null_icon";
      // getIdentifier then returns 0 unless such a drawable exists, and nfl_icon is used.
      if (player.getTeam() != null)
        teamAbbr = player.getTeam().abbr.toLowerCase();
      int iconId = this.activity.getResources().getIdentifier(teamAbbr + "_icon", "drawable", context.getPackageName());
      if (iconId == 0)
        iconId = R.drawable.nfl_icon;
      ((ImageView)v.findViewById(R.id.team_logo)).setImageResource(iconId);
      // Reusing one Toast makes a new broadcast swap the view and show it again instead of
      // stacking toasts.
      if (this.activity.toast == null) {
        this.activity.toast = new Toast(this.activity.getApplicationContext());
        this.activity.toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        this.activity.toast.setDuration(Toast.LENGTH_SHORT);
      }
      this.activity.toast.setView(v);
      this.activity.toast.show();
    }
  }
}
