package com.quatato.cheatsheet2015;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Window;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

/**
 * Hosts a single phone NewsPopupFragment for the update named by the "updateID" extra, with the
 * title bar removed, as the tablet's NewsPopupFragmentActivity hosts the tablet one.
 */
public class NewsPopupFragmentActivity extends SherlockFragmentActivity {
	@Override
	public void onCreate(Bundle savedState) {
		AppSettings.init(getApplicationContext());
		if (!DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(getApplicationContext());
		}
		super.onCreate(savedState);
		// Requested before setContentView, because a window feature cannot be requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle args = new Bundle();
		// The extra must be a decimal string; a missing or non-numeric value throws
		// NumberFormatException here.
		args.putLong("updateId", Long.parseLong(getIntent().getStringExtra("updateID")));
		args.putBoolean("isProfile", getIntent().getBooleanExtra("isProfile", false));
		NewsPopupFragment popup = new NewsPopupFragment();
		popup.setArguments(args);
		setContentView(R.layout.news_popup_container);
		// Added only on a fresh start, because after recreation the fragment manager restores the
		// earlier popup.
		if (savedState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.newspopup_fragment_container, popup).commit();
		}
	}
}
