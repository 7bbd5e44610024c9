/*
 * Hosts the player profile. It initialises app settings, and initialises the database when no user
 * leagues exist. It then sets the phone or tablet layout and, on first creation only, adds a
 * PlayerProfileTabsFragment. That fragment gets the "playerID" extra as its "playerId" argument.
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

public class PlayerProfileFragmentActivity extends FragmentActivity {
	List<Fragment> fragments;
	int selectedIndex = 0;
	String playerId;

	public void onCreate(Bundle savedInstanceState) {
		
		// Done before super.onCreate, which restores saved fragments, so those fragments find
		// settings and data ready.
		AppSettings.init(getApplicationContext());
		
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		
		super.onCreate(savedInstanceState);
		
		Bundle extras = getIntent().getExtras();
		// Without extras playerId stays null and is passed on as a null argument.
		if (extras != null) {
			playerId = extras.getString("playerID");
		}
		
		this.fragments = new Vector<Fragment>();
		// Built on every call, but used only when the transaction below runs.
		Fragment playerProfileTabFragment = new PlayerProfileTabsFragment();
		
		Bundle args = new Bundle();
		args.putString("playerId", playerId);
		
		playerProfileTabFragment.setArguments(args);
        
		// Either layout must hold R.id.fragment_container, where the tabs fragment is placed.
		if (CheatSheetUtils.isPhone(this)) {
		    setContentView(R.layout.playerprofile_main);
		} 
		else {
	        setContentView(R.layout.playerprofile_maintablet);
		}
		
		// The fragment is added only on the first onCreate; after rotation the restored copy stays.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.add(R.id.fragment_container, playerProfileTabFragment);
			fragmentTransaction.commit();
		}
    }
}
