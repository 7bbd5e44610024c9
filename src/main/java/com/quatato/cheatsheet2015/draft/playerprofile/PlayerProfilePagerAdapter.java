/*
 * Serves a fixed list of fragments to a ViewPager by position. The constructor also stores the
 * pager on the given PlayerProfileFragment, so that fragment can reach it through its viewPager
 * field.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public final class PlayerProfilePagerAdapter extends FragmentPagerAdapter {
    final PlayerProfileFragment fragment;
    private List<Fragment> fragments;

    public PlayerProfilePagerAdapter(final PlayerProfileFragment playerProfileFragment, final FragmentManager fm,
            final ViewPager pager, final List fragments) {
        super(fm);
        this.fragment = playerProfileFragment;
        playerProfileFragment.viewPager = pager;
        // The list is stored as given, not copied, so changes the caller makes to it show up in
        // getCount and getItem.
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(final int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
}
