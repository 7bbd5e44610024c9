/*
 * Hosts the tablet's top-level navigation: a drawer list whose rows either swap a fragment into
 * the content frame, show a web page over it, or start another screen. selectDrawerItem acts on a
 * row's position, and sends the in-place rows through showFragment and setSelectedTitle so the
 * checked row and the action bar title stay in step. The draft-pick broadcast receiver is
 * registered only between onStart and onStop.
 */
package com.quatato.cheatsheet2015.tablet;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.WeeklyProjectionsSelectorActivity;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.leaguesettings.tablet.LeagueManagerActivity;

/**
 * The tablet main screen: a drawer of screens next to the one that is showing (Players first), a
 * web view for the links row, the draft-pick toast and the status and preload sync.
 */
public class MainActivityTablet extends FragmentActivity {
	final String logTag = "MainActivityTablet";
	Toast toast;
	DrawerLayout drawerLayout;
	ListView drawerList;
	CharSequence title;
	CharSequence initialTitle;
	private DrawerToggle drawerToggle;
	private WebView webView;
	/**
	 * Built once with this activity, so the same instance is registered in every onStart and
	 * unregistered in the matching onStop.
	 */
	private ToastReceiver toastReceiver = new ToastReceiver(this);

	/**
	 * No push service is named anywhere in the app, so this registers with nothing.
	 */
	static void registerPush() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout and the first fragment are created, on every creation including a
		// recreation.
		AppSettings.initServices(getApplicationContext());
		setContentView(R.layout.main);

		// initialTitle keeps the title the activity started with, while title follows the selected
		// row through setSelectedTitle.
		title = initialTitle = getTitle();
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.drawer_list);
		drawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_menu_row,
				getResources().getStringArray(R.array.tablet_drawer_items)));
		drawerList.setOnItemClickListener(new MainActivityTabletItemClickListener(this));
		// The toggle is both the drawer's listener and the handler of the home button enabled just
		// below, which is why onPostCreate, onConfigurationChanged and onOptionsItemSelected all
		// pass through to it.
		drawerToggle = new DrawerToggle(this, this, drawerLayout);
		drawerLayout.setDrawerListener(drawerToggle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		webView = (WebView) findViewById(R.id.web_view);
		webView.setWebViewClient(new LinkWebViewClient(this));

		// Only on a fresh start: after recreation the fragment manager restores the fragment that
		// was showing, and choosing row 0 again would replace it. The posted runnable runs later
		// on the UI thread, after onCreate returns.
		if (savedInstanceState == null) {
			selectDrawerItem(0);
			drawerLayout.post(new DeferredInitRunnable(this));
		}
		// The rate prompt and the status task run on every creation, a recreation included.
		RateAppPrompt.showRatePrompt(this);
		new MainStatusUpdateTask(this).execute();
	}

	@Override
	protected void onStart() {
		super.onStart();
		LocalBroadcastManager.getInstance(getApplicationContext())
				.registerReceiver(toastReceiver, new IntentFilter("kDraftPickNotification"));
	}

	@Override
	protected void onStop() {
		// Unregistered before super.onStop so no draft-pick broadcast reaches a stopped screen;
		// onStart registers it again.
		LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(toastReceiver);
		super.onStop();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onRestoreInstanceState, so the toggle is synced once the drawer's restored
		// state is in place.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle gets the first look; when it handles the item, super is never called.
		return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	/**
	 * Rows 0-3 and the links row change what this screen shows; the others open their own screen.
	 * The order is that of the tablet_drawer_items array.
	 */
	void selectDrawerItem(int position) {
		// A position with no case, such as anything past 10, only closes the drawer. Rows that
		// start another screen leave the checked row and the title as they were.
		switch (position) {
		case 0:
			showFragment(new PlayersFragment(), position);
			break;
		case 1:
			showFragment(new MyDraftFragment(), position);
			break;
		case 2:
			showFragment(new MyTeamFragment(), position);
			break;
		case 3:
			showFragment(new TeamsFragment(), position);
			break;
		case 4:
			startActivity(new Intent(this, SearchActivity.class));
			break;
		case 5:
			startActivity(new Intent(this, LeagueManagerActivity.class));
			break;
		case 6:
			startActivity(new Intent(this, WeeklyProjectionsSelectorActivity.class));
			break;
		case 7:
			// The web page covers the content frame without replacing its fragment; the next
			// fragment row hides it again in showFragment.
			webView.loadUrl(getString(R.string.directv_url));
			webView.setVisibility(View.VISIBLE);
			setSelectedTitle(position);
			break;
		case 8:
			startActivity(new Intent(this, AboutActivity.class));
			break;
		case 9:
			com.uservoice.uservoicesdk.UserVoice.launchUserVoice(this);
			break;
		case 10:
			Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
			startActivity(Intent.createChooser(share, getString(R.string.menu_share)));
			break;
		}
		// Closing happens for every position, so onCreate's call also leaves the drawer closed.
		drawerLayout.closeDrawer(drawerList);
	}

	private void showFragment(Fragment fragment, int position) {
		// Hiding the web view first means a fragment row always shows its fragment, even right
		// after the links row.
		webView.setVisibility(View.GONE);
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		setSelectedTitle(position);
	}

	private void setSelectedTitle(int position) {
		// The item is the drawer row's string, e.g. position 1 gives the second entry of
		// tablet_drawer_items, which becomes both the saved title and the action bar title.
		drawerList.setItemChecked(position, true);
		title = (CharSequence) drawerList.getItemAtPosition(position);
		setTitle(title);
	}

	/**
	 * The NFL teams; a tap opens the team's roster.
	 */
	public static class TeamsFragment extends ListFragment {
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// The _id column is required by the cursor adapter and becomes the id handed to
			// onListItemClick.
			Cursor cursor = DatabaseAdapter.rawQuery("SELECT _id, city, mascot, abbr FROM teams", null);
			setListAdapter(new SimpleCursorAdapter(getActivity(), R.layout.nfl_teams_row, cursor,
					new String[] { "city", "mascot", "abbr" }, new int[] { R.id.city, R.id.mascot, R.id.team_icon }) {
				@Override
				public void setViewImage(ImageView view, String abbr) {
					// The abbr column is bound to an ImageView, so it arrives here as text; "NE"
					// gives the name ne_icon. getIdentifier returns 0 when no such drawable
					// exists, and the generic icon is used instead.
					int id = getResources().getIdentifier(abbr.toLowerCase() + "_icon", "drawable", getActivity().getPackageName());
					view.setImageResource(id == 0 ? R.drawable.nfl_icon : id);
				}
			});
		}

		@Override
		public void onListItemClick(ListView l, View v, int position, long id) {
			// id is the tapped team's _id from the query, sent as a long extra.
			startActivity(new Intent(getActivity(), TeamRosterActivity.class).putExtra("teamID", id));
		}
	}
}
