/*
 * Shows a title-less popup listing teams for a player by hosting a TeamListFragment. It passes the
 * player id and keeper flag from the launching intent. Settings and, when needed, the database are
 * prepared before super.onCreate. Without intent extras no layout is set and no fragment is added.
 * Taps on the spacer view go to a TeamListCloseClickListener.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Window;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

public class TeamListFragmentActivity extends SherlockFragmentActivity {
	@Override
	public void onPause()
	{
    	
		super.onPause();
     
        
	}
	
	int index = 0;
    
    @Override
	public void onCreate(Bundle savedState)
	{
    	AppSettings.init(getApplicationContext());

		if (!DatabaseAdapter.hasUserLeagues()) {
			 DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedState);
		// Requested before setContentView, as window features must be.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle b = getIntent().getExtras();
		Boolean isKeeper = false;
		if(b != null) {
			String playerID = b.getString("playerID");
			isKeeper = b.getBoolean("isKeeper");
			if (isKeeper == null) {
				isKeeper = false;
			}
        	TeamListFragment tf = new TeamListFragment();
    		
    		Bundle args = new Bundle();
            // "playerID" is passed as given, including null when the intent lacks it.
            args.putString("playerID", playerID);
            args.putBoolean("isKeeper", isKeeper);
            tf.setArguments(args);
			// The layout is set only inside this branch, so a launch without extras leaves the
			// screen empty.
			setContentView(R.layout.teamlist_container);
			findViewById(R.id.teamlist_spacer).setOnClickListener(new TeamListCloseClickListener(this));
			// After recreation the fragment manager restores the earlier fragment, so only a fresh
			// start adds one.
			if (savedState == null) {
				FragmentManager fm =  getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.add(R.id.teamlist_container, tf);
				ft.commit();
			}
    	}
    	
    		

	}
    
    
    
    
    @Override
	protected void onSaveInstanceState(Bundle savedInstanceState) 
	{
		super.onSaveInstanceState(savedInstanceState);

	}

}
