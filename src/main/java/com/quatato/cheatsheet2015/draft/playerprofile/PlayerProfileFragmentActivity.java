/*
 * Hosts PlayerProfileFragment full-screen. It takes "playerID" from the launching intent and hands
 * it to the fragment as the "playerId" argument. Settings and the database are prepared before
 * super.onCreate, so the fragment finds them ready.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;

import java.util.List;
import java.util.Vector;

public class PlayerProfileFragmentActivity extends FragmentActivity {
    List<Fragment> fragments;
    String playerId;
    int index = 0;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AppSettings.init(this.getApplicationContext());
        if (!DatabaseAdapter.hasUserLeagues()) {
            DatabaseAdapter.initialize(this.getApplicationContext());
        }
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below, or Android throws; here it
        // comes after super.onCreate but before the layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final Bundle extras = this.getIntent().getExtras();

        if (extras != null) {
            this.playerId = (String) extras.get("playerID");
        }

        this.fragments = new Vector<Fragment>();
        final PlayerProfileFragment profileFragment = new PlayerProfileFragment();
        final Bundle fragBundle = new Bundle();
        // The argument key is "playerId" with a lower-case d, unlike the intent extra "playerID".
        fragBundle.putString("playerId", this.playerId);
        // Arguments are set before the fragment is added, and the fragment manager keeps them when
        // it recreates the fragment.
        profileFragment.setArguments(fragBundle);
        this.setContentView(R.layout.playerprofile_main);

        // The fragment is added only on the first onCreate; after recreation the restored one stays.
        if (savedInstanceState == null) {
            final FragmentManager fm = this.getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, profileFragment);
            ft.commit();
        }

    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
