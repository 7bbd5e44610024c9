/*
 * Shows one player's profile with team icon, body details, injury status and a news list, plus
 * buttons that change the player's roster status and close the screen. If the store has no news
 * for the player, a background ProfileNewsLoader fetches some with this activity as observer, and
 * update posts NewsRefreshRunnable to the UI thread to append the results. Dialog id 0 offers the
 * extra actions handled by MoreActionsListener.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.NewsManager;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;
import com.quatato.cheatsheetlib.model.Player;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class PlayerProfileActivity extends ListActivity implements Observer{

	NewsAdapter newsAdapter;
	/**
	 * Set only from the intent extra; every view and listener below reads it, so the screen needs
	 * a player id that resolves.
	 */
	Player player;
	private Runnable newsRefreshTask = new NewsRefreshRunnable(this);	
	private Runnable newsLoadTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Initializes settings, and the database when no user leagues exist, before any lookup
		// below.
		AppSettings.init(getApplicationContext());
		if(!DatabaseAdapter.hasUserLeagues())
		{
			DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.player_profile);
		
		//get the arguments
		Bundle extras = this.getIntent().getExtras();
		if(extras != null)
		{
			String playerId = extras.getString("playerID");
			player = DatabaseAdapter.getPlayerById(playerId);
		}
		//Set the player name
		((TextView) this.findViewById(R.id.profile_player_name)).setText(player.firstName + " " + player.lastName + " - " + player.getPrimaryPosition());
		((TextView) this.findViewById(R.id.profile_team_info)).setText(player.getTeam().city + " " + player.getTeam().nickname);
		// Builds a drawable name from the lowercased team abbreviation plus "_icon"; getIdentifier
		// returns 0 when no such drawable exists, which selects the fallback icon below.
		String teamName = player.getTeam() != null ? player.getTeam().abbr.toLowerCase() : null;
		int iconId = getResources().getIdentifier(teamName + "_icon", "drawable", getPackageName());
		if(iconId == 0)
		{
			iconId = R.drawable.nfl_icon;
		}
		((ImageView) this.findViewById(R.id.profile_team_icon)).setImageResource(iconId);
		
		
		TextView height = ((TextView) this.findViewById(R.id.height_value));
		TextView weight = ((TextView) this.findViewById(R.id.weight_value));
		TextView college = ((TextView) this.findViewById(R.id.college_value));
		TextView age = ((TextView) this.findViewById(R.id.age_value));
		
		//injury status
		TextView injury = ((TextView) this.findViewById(R.id.health_description));

		// Players whose primary position is "Def" get dashes for every body detail and for the
		// injury line.
		if(player.getPrimaryPosition().equalsIgnoreCase("Def"))
		{
			height.setText("--");
			weight.setText("--");
			college.setText("--");
			age.setText("--");
			injury.setTextColor(Color.WHITE);
			injury.setText("--");
		}
		else			
		{
			// heightInches is read as total inches. For example, 74 gives 6'2".
			Integer feet = (player.heightInches / 12);
			Integer inches = (player.heightInches % 12);	
			height.setText(feet + "'" + inches + "\"" );
			weight.setText(String.valueOf(player.weight));
			college.setText(player.college);
			age.setText(String.valueOf(CheatSheetUtils.getAge(player.birthDate)));
			// A null map means no injury record, shown as "Fine"; otherwise the map supplies
			// status, type and a colorID string parsed as an int color.
			Map<String, String> injuryStatus = DatabaseAdapter.getInjuryStatus(player.playerId);
			if(injuryStatus == null)
			{
				injury.setText("Fine");
				injury.setTextColor(Color.GREEN);
			}
			else
			{
				injury.setText(injuryStatus.get("status") + " - " + injuryStatus.get("type"));
				injury.setTextColor(Integer.parseInt(injuryStatus.get("colorID")));
			}			
		}
		//setup the buttons
		this.findViewById(R.id.other_button).setOnClickListener(new OtherButtonListener(this));
		this.findViewById(R.id.myteam_button).setOnClickListener(new MyTeamButtonListener(this));
		this.findViewById(R.id.wishlist_button).setOnClickListener(new WishlistButtonListener(this));
		this.findViewById(R.id.more_button).setOnClickListener(new MoreButtonListener(this));
		
		//setup the news
		ArrayList<PlayerNewsItem> news = NewsManager.getNewsForPlayer(String.valueOf(player.playerId), 2);
		newsAdapter = new NewsAdapter(this,this,news);
		this.setListAdapter(newsAdapter);
		//if there are no news items, try to pull some down
		if(news.size() == 0)
		{
			this.newsLoadTask = new ProfileNewsLoader(this);
			// The fetch runs on a named background thread so the network request stays off the UI
			// thread.
			Thread thread =  new Thread(null, newsLoadTask, "GetPlayerNews");
            thread.start();			
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog;
		switch(id) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			dialog = builder.setTitle(R.string.more_actions_select_dialog)
			       .setItems(R.array.more_actions, new MoreActionsListener(this)).create();
			break;
		default:
			dialog = null;
		}
		return dialog;
	}
	
	@Override
	public void update(Observable o, Object arg) { 
		
		// Observer callbacks may arrive on the fetch thread, so the list update is posted to the
		// UI thread.
		this.runOnUiThread(this.newsRefreshTask);
	}
}
