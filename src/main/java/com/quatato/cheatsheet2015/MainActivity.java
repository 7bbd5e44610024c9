/*
 * Shows the draft screen inside a drawer layout and turns taps on drawer rows into screen changes.
 * The rows array fixes both the drawer labels and what each position does, since selectItem
 * switches on the row's string resource, so reordering rows moves labels and actions together. A
 * MainDrawerToggle held in a static field links the action-bar home button to the drawer and is
 * kept in step in onPostCreate and on configuration changes. On creation the activity also
 * registers the draft-pick receiver, may show the rate prompt and starts DownloadDataTask on the
 * thread-pool executor.
 */
package com.quatato.cheatsheet2015;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.quatato.cheatsheet2015.draft.DraftFragment;
import com.quatato.cheatsheetlib.WeeklyProjectionsSelectorActivity;
import com.quatato.cheatsheetlib.leaguesettings.LeagueManagerActivity;

/**
 * Phone main screen: the draft tabs (DraftFragment) with a navigation drawer to the other screens.
 * It shows the draft-pick toast and starts the status and data sync.
 */
public class MainActivity extends FragmentActivity {
	/** The drawer rows in order; selectItem gets the tapped row's position. */
	private static final int[] rows = { R.string.menu_sort, R.string.menu_search, R.string.menu_league_settings,
			R.string.menu_options, R.string.menu_about, R.string.menu_feedback, R.string.menu_share };
	/**
	 * Static, so prepareDrawer can reach it without an instance; each onCreate replaces it with a
	 * toggle bound to the newest activity.
	 */
	private static MainDrawerToggle drawerToggle;

	String logTag = "MainActivity";
	Toast toast;
	DrawerLayout drawerLayout;
	ListView drawerList;
	CharSequence currentTitle;
	CharSequence initialTitle;
	private final BroadcastReceiver toastReceiver = new MessageToastReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// initialTitle keeps the activity title, while currentTitle changes when the draft row is
		// selected.
		currentTitle = initialTitle = getTitle();

		String[] titles = new String[rows.length];
		for (int i = 0; i < rows.length; i++) {
			titles[i] = getString(rows[i]);
		}
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.drawer_list);
		drawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.menu_row, R.id.item_title, titles));
		drawerList.setOnItemClickListener(new RowClickListener(this));
		drawerToggle = new MainDrawerToggle(this, this, drawerLayout);
		drawerLayout.setDrawerListener(drawerToggle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		// Only on a first creation; after a restore the fragment manager brings back the draft
		// fragment itself.
		if (savedInstanceState == null) {
			selectItem(0);
			// Shows the drawer once the layout is done, so the user sees where the other screens are.
			drawerLayout.post(new DeferredInitRunnable(this));
		}

		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(toastReceiver,
				new IntentFilter("kDraftPickNotification"));
		AppRater.maybeShowRatePrompt(this);
		// The thread-pool executor lets this download run alongside other AsyncTasks instead of
		// waiting behind them on the serial default executor.
		new DownloadDataTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(toastReceiver);
		super.onDestroy();
	}

	/** Puts the drawer toggle in step with the drawer. */
	static void prepareDrawer() {
		drawerToggle.syncState();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing after onCreate has finished matches the toggle's indicator to the drawer's
		// restored open or closed state.
		prepareDrawer();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle consumes home-button taps to open or close the drawer; other items fall
		// through to the superclass.
		return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	/** Opens the screen of the drawer row at position: the draft tabs here, the others on top. */
	void selectItem(int position) {
		drawerLayout.closeDrawer(drawerList);
		// Switching on the resource id rather than the position keeps each case tied to its label;
		// position 0 is the draft row that onCreate selects.
		switch (rows[position]) {
		case R.string.menu_sort:
			// Adds DraftFragment only when the frame is empty, so choosing the draft row again
			// keeps the existing fragment.
			if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
				getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new DraftFragment()).commit();
			}
			drawerList.setItemChecked(position, true);
			currentTitle = getString(rows[position]);
			getActionBar().setTitle(currentTitle);
			break;
		case R.string.menu_search:
			startActivity(new Intent(this, SearchActivity.class));
			break;
		case R.string.menu_league_settings:
			startActivity(new Intent(this, LeagueManagerActivity.class));
			break;
		case R.string.menu_options:
			startActivity(new Intent(this, WeeklyProjectionsSelectorActivity.class));
			break;
		case R.string.menu_about:
			// Started by class name, here the AboutActivity in the tablet package.
			startActivity(new Intent().setClassName(this, "com.quatato.cheatsheet2015.tablet.AboutActivity"));
			break;
		case R.string.menu_feedback:
			com.uservoice.uservoicesdk.UserVoice.launchUserVoice(this);
			break;
		case R.string.menu_share:
			Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
			startActivity(Intent.createChooser(share, getString(R.string.menu_share)));
			break;
		}
	}
}
