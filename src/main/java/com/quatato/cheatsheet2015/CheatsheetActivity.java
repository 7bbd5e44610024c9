/*
 * Builds a tabbed main screen: a ViewPager becomes the content view, and TabPagerAdapter ties five
 * action-bar tabs (Players, My Team, My Draft, News, NFL) to their fragment classes. Shared
 * service start-up runs before anything is built. Draft-pick broadcasts reach TeamToastReceiver
 * from onCreate until onDestroy. One CheatsheetStatusUpdateTask starts per creation.
 */
package com.quatato.cheatsheet2015;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.quatato.cheatsheet2015.draft.MyDraftFragment;
import com.quatato.cheatsheetlib.AppSettings;

/**
 * The older phone main screen: the five draft screens as action bar tabs over a pager. Nothing
 * opens it; it is started by name, so it runs the shared start-up itself.
 */
public class CheatsheetActivity extends SherlockFragmentActivity {
	String logTag = "CheatsheetActivity";
	Toast toast;
	private final BroadcastReceiver toastReceiver = new TeamToastReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the pager and tabs exist, so start-up is done before any tab fragment is
		// made.
		AppSettings.initServices(getApplicationContext());
		ViewPager pager = new ViewPager(this);
		// A view made in code has no id; giving it one lets its state be saved and restored.
		pager.setId(R.id.pager);
		setContentView(pager);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		TabPagerAdapter tabs = new TabPagerAdapter(this, pager);
		tabs.addTab(actionBar.newTab().setText("Players"), PlayersFragment.class);
		tabs.addTab(actionBar.newTab().setText("My Team"), MyTeamFragment.class);
		tabs.addTab(actionBar.newTab().setText("My Draft"), MyDraftFragment.class);
		tabs.addTab(actionBar.newTab().setText("News"), NewsFragment.class);
		tabs.addTab(actionBar.newTab().setText("NFL"), NflTeamListFragment.class);

		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(toastReceiver,
				new IntentFilter("kDraftPickNotification"));
		new CheatsheetStatusUpdateTask(this).execute();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate, so the receiver does not outlive the activity.
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(toastReceiver);
		super.onDestroy();
	}
}
