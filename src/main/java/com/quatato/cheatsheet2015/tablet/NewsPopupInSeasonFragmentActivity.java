/*
 * Prepares settings and, when no user leagues exist, the database, all before super.onCreate. It
 * then passes the intent's update id and profile flag to a new NewsPopupInSeasonFragment as
 * arguments. The fragment goes into the container only when there is no saved state.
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

/**
 * Same flow as the plain news popup, but hosts NewsPopupInSeasonFragment in the in-season container
 * layout.
 */
public class NewsPopupInSeasonFragmentActivity extends SherlockFragmentActivity {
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
		// This must come before setContentView at the end of onCreate, because window features
		// cannot be requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle b = getIntent().getExtras();
        if(b != null) {
        	// The extra is read as a string under "updateID" and parsed, so a missing or
        	// non-numeric value throws. With no extras, updateId keeps its default of 0.
        	updateId = Long.parseLong(b.getString("updateID"));
        	isProfile = b.getBoolean("isProfile");
        	
        }
        Log.i("CheatSheet"," npfa updateId: " + updateId);
        NewsPopupInSeasonFragment pf = new NewsPopupInSeasonFragment();
		
		Bundle args = new Bundle();
        // The argument keys must match what the fragment reads. "updateId" here differs in case
        // from the intent key above.
        args.putLong("updateId", updateId);
        args.putBoolean("isProfile", isProfile);
        pf.setArguments(args);
		// The in-season layout must still contain a view with id newspopup_fragment_container,
		// because the transaction below adds the fragment there.
		setContentView(R.layout.newsinseason_popup_container);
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
