/*
 * Hosts the player profile as a fragment: reads the "playerID" extra, hands it on under the key
 * "playerId" in the fragment's arguments, and adds the fragment to the container only on a fresh
 * start.
 */
package com.quatato.cheatsheet2015.tablet.playerprofile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Window;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import java.util.List;
import java.util.Vector;

public class PlayerProfileFragmentActivity extends SherlockFragmentActivity {
	
	List<Fragment> fragments;
	String playerId;
	int tabIndex = 0;

	@Override
	public void onPause() {
		super.onPause();			
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		AppSettings.init(getApplicationContext());
		if(!DatabaseAdapter.hasUserLeagues())
		{
			DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedInstanceState);
        // Requested before setContentView, since window features must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
  
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
        	// Stays null when the intent carries no extras, and is passed on unchanged.
        	playerId= (String) extras.get("playerID");
        }

		this.fragments = new Vector<Fragment>();


		PlayerProfileFragment profileFragment = new PlayerProfileFragment();
        
        Bundle bundle = new Bundle();
        bundle.putString("playerId", playerId);
        profileFragment.setArguments(bundle);
        
        setContentView(R.layout.playerprofile_main);

		// On recreation the fragment manager restores the earlier fragment, so adding another here
		// would stack a duplicate.
		if (savedInstanceState == null) {
			FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
			ft.add(R.id.fragment_container, profileFragment);

			ft.commit();
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	}
	
	
}
