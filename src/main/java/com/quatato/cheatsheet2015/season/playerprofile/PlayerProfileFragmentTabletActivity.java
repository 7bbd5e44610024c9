/*
 * Tablet entry point for the player profile, with the same steps as the phone activity. Settings
 * and, if needed, the database are initialised, then the layout is set. On first creation only, a
 * PlayerProfileTabsFragment is added with the "playerID" extra as its "playerId" argument.
 */
package com.quatato.cheatsheet2015.season.playerprofile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import java.util.List;
import java.util.Vector;

public class PlayerProfileFragmentTabletActivity extends FragmentActivity {
	List<Fragment> fragments;
	int selectedIndex = 0;
	String playerId;

	public void onCreate(Bundle savedInstanceState) {	
		// Runs before super.onCreate so any restored fragment sees initialised settings and
		// database.
		AppSettings.init(getApplicationContext());
		
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		
		super.onCreate(savedInstanceState);
		
		Bundle extras = getIntent().getExtras();
		// A missing extras bundle leaves playerId null, which is then stored in the fragment
		// arguments.
		if (extras != null) {
			playerId = extras.getString("playerID");
		}
		
		this.fragments = new Vector<Fragment>();
		Fragment playerProfileTabFragment = new PlayerProfileTabsFragment();
		
		Bundle args = new Bundle();
		args.putString("playerId", playerId);
		
		playerProfileTabFragment.setArguments(args);
		
		
		// The layout is still chosen by CheatSheetUtils.isPhone, so a device it classes as a phone
		// gets the phone layout even here.
		if (CheatSheetUtils.isPhone(this)) {
		    setContentView(R.layout.playerprofile_main);
		} else {
	        setContentView(R.layout.playerprofile_maintablet);
		}
				
		// Added only on the first onCreate; on recreation the restored tabs fragment stays.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.add(R.id.fragment_container, playerProfileTabFragment);
			fragmentTransaction.commit();
		}

	}
}
