/*
 * Shows the splash screen while startup work runs. It initializes settings and the database and
 * reads the stored database version. When that version is not 2, it marks initializing and shows a
 * blocking progress dialog. It then configures the UserVoice SDK and starts a SplashThread with
 * this activity, and each onResume publishes an install event through the Facebook SDK.
 */
package com.quatato.cheatsheet2015.tablet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import com.facebook.Settings;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.UpdateManager;

public class SplashTabletActivity extends Activity {
	boolean initializing;
	ProgressDialog progressDialog;
	static String TAG = "SplashActivity";
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.splash2015);        
        
        AppSettings.init(getApplicationContext());
        // Unlike the other screens, this one initializes the database unconditionally, before the
        // version is read.
        DatabaseAdapter.initialize(getApplicationContext());
        String dbVersionString = UpdateManager.getLastUpdateId("dbVersion");

        // parseInt throws if the stored version is missing or not numeric.
        int dbVersion = Integer.parseInt(dbVersionString);
		Log.i(TAG, "dbVersion: " + dbVersion);
        // Any version other than 2, such as 1 or 3, sets initializing and shows the dialog.
        // Version 2 shows neither.
        if (2 != dbVersion) {
    		initializing = true;
             progressDialog = ProgressDialog.show(this, "Initializing Data", "Please Wait...", true);
        }
        
        com.uservoice.uservoicesdk.Config config = new com.uservoice.uservoicesdk.Config("feedback.example");
        config.setForumId(257313);
        com.uservoice.uservoicesdk.UserVoice.init(config, this);
        
        // The thread is started last, after the dialog and SDK setup, and receives this activity.
        SplashThread splashThread = new SplashThread(this);
        splashThread.start();
    }

    @Override 
    public void onResume() {
    	super.onResume();
        Settings.publishInstallAsync(getApplicationContext(), "YOUR_FACEBOOK_APP_ID");

    }

    
}
