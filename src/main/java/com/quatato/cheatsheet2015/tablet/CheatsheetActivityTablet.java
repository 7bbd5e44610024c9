/*
 * Builds the tablet main screen as three action-bar tabs over a ViewPager, filled through
 * TabPagerAdapter after the shared services start. A StatusUpdateTask runs once per creation.
 * Draft-pick broadcasts reach TabletReceiver only while the activity is visible, since it
 * registers in onStart and unregisters in onStop; updateNotify turns such a broadcast into a short
 * toast of its message extra.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheet2015.TabPagerAdapter;
import com.quatato.cheatsheetlib.AppSettings;

/**
 * The 7-inch tablet main screen: the tablet Players, My Draft and My Team screens as action-bar
 * tabs, the draft-pick message and the status and preload sync.
 */
public class CheatsheetActivityTablet extends SherlockFragmentActivity {
	final String logTag = "CheatsheetActivityTablet";
	private BroadcastReceiver receiver = new TabletReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppSettings.initServices(getApplicationContext());
		ViewPager pager = new ViewPager(this);
		pager.setId(R.id.pager);
		setContentView(pager);
		ActionBar bar = getSupportActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		TabPagerAdapter tabs = new TabPagerAdapter(this, pager);
		tabs.addTab(bar.newTab().setText("Players"), PlayersFragment.class);
		tabs.addTab(bar.newTab().setText("My Draft"), MyDraftFragment.class);
		tabs.addTab(bar.newTab().setText("My Team"), MyTeamFragment.class);
		new StatusUpdateTask(this).execute();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registered on every onStart, so a hidden activity receives no draft-pick broadcasts.
		LocalBroadcastManager.getInstance(getApplicationContext())
				.registerReceiver(receiver, new IntentFilter("kDraftPickNotification"));
	}

	@Override
	protected void onStop() {
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
		super.onStop();
	}

	/**
	 * Shows the broadcast's message extra as a short toast in the given context.
	 */
	final void updateNotify(Context context, Intent intent) {
		Toast.makeText(context, intent.getStringExtra("message"), Toast.LENGTH_SHORT).show();
	}
}
