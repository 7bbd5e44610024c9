package com.quatato.cheatsheet2015;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import com.facebook.Settings;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.UpdateManager;

/**
 * Phone entry screen: runs the shared start-up, shows a dialog while the data is first set up, then
 * hands over to a background SplashThread.
 */
public class SplashActivity extends Activity {
	static String logTag = "SplashActivity";
	boolean needsInit;
	ProgressDialog initDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash2015);

		AppSettings.initServices(getApplicationContext());
		// The stored id must parse as an int; a null or non-numeric value throws
		// NumberFormatException.
		int dbVersion = Integer.parseInt(UpdateManager.getLastUpdateId("dbVersion"));
		Log.i(logTag, "dbVersion: " + dbVersion);
		// Any version other than 2 means the data is set up now; SplashThread then records it.
		if (2 != dbVersion) {
			needsInit = true;
			// An indeterminate dialog; nothing in this class dismisses it.
			initDialog = ProgressDialog.show(this, "Initializing Data", "Please Wait...", true);
		}

		com.uservoice.uservoicesdk.Config config = new com.uservoice.uservoicesdk.Config("feedback.example");
		config.setForumId(257313);
		com.uservoice.uservoicesdk.UserVoice.init(config, this);

		// Started last, after needsInit and initDialog are set, so the thread sees both.
		new SplashThread(this).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		Settings.publishInstallAsync(getApplicationContext(), "YOUR_FACEBOOK_APP_ID");
	}

	/** The string resource of that name, e.g. screen_type, which values-sw600dp overrides. */
	String getStringResourceByName(String name) {
		// An unknown name gives id 0, and getString then throws Resources.NotFoundException.
		return getString(getResources().getIdentifier(name, "string", getPackageName()));
	}
}
