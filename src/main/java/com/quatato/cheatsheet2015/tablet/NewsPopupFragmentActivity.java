/*
 * Shows one news update in a title-less popup by hosting a NewsPopupFragment. onCreate first
 * prepares app settings and, when no user leagues exist yet, the database. It then reads the
 * update id and profile flag from the launching intent and passes them to the fragment as
 * arguments. The fragment is added only on a fresh start.
 */
package com.quatato.cheatsheet2015.tablet;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Window;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

public class NewsPopupFragmentActivity extends SherlockFragmentActivity {
	@Override
	public void onPause()
	{

		super.onPause();


	}
	
	int index = 0;
	long updateId;
	boolean isProfile;
    @Override
	public void onCreate(Bundle savedState)
	{
    	AppSettings.init(getApplicationContext());

		if (!DatabaseAdapter.hasUserLeagues()) {
			 DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedState);
		// Window features must be requested before any content is set, so this call stays ahead of
		// setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle b = getIntent().getExtras();
        if(b != null) {
        	// The intent key is "updateID" but the fragment argument key is "updateId". A missing
        	// or non-numeric string makes parseLong throw, and with no extras at all updateId
        	// stays 0.
        	updateId = Long.parseLong(b.getString("updateID"));
        	isProfile = b.getBoolean("isProfile");
        	
        }
        Log.i("CheatSheet"," npfa updateId: " + updateId);
        NewsPopupFragment pf = new NewsPopupFragment();
		
		Bundle args = new Bundle();
        args.putLong("updateId", updateId);
        args.putBoolean("isProfile", isProfile);
        pf.setArguments(args);
		setContentView(R.layout.news_popup_container);
		// After recreation the fragment manager restores the earlier fragment, so adding pf again
		// would stack a second copy in the container.
		if (savedState == null) {
			FragmentManager fm =  getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.newspopup_fragment_container, pf);
			ft.commit();
		}
    	
    		

	}
    
    
    
    
    @Override
	protected void onSaveInstanceState(Bundle savedInstanceState) 
	{
		super.onSaveInstanceState(savedInstanceState);
		
	}

}
