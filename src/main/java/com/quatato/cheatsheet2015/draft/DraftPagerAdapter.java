/*
 * Supplies the five draft tabs to a ViewPager. The constructor builds one fragment and one title
 * per tab in matching order, and the pager reads them back by position through getCount, getItem
 * and getPageTitle.
 */
package com.quatato.cheatsheet2015.draft;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quatato.cheatsheet2015.MyTeamFragment;
import com.quatato.cheatsheet2015.NewsFragment;
import com.quatato.cheatsheet2015.PlayersFragment;
import com.quatato.cheatsheet2015.NflTeamListFragment;

import java.util.ArrayList;

public final class DraftPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;
    ArrayList<String> titles;
    Context context = null;

    @Override
    public final CharSequence getPageTitle(final int position) {
        return this.titles.get(position);
    }

    public DraftPagerAdapter(final Context context, final FragmentManager fm) {
        super(fm);
        this.context = context;
        // The two lists are filled in lockstep, so index i of titles names the fragment at index
        // i. Adding a tab means adding to both at the same point; otherwise titles and pages drift
        // apart, and getCount, which counts only fragments, can ask for a missing title.
        this.fragments = new ArrayList<Fragment>(5);
        this.titles = new ArrayList<String>(5);

        this.titles.add("Players");
        this.fragments.add(new PlayersFragment());

        this.titles.add("My Team");
        this.fragments.add(new MyTeamFragment());

        this.titles.add("My Draft");
        this.fragments.add(new MyDraftFragment());

        this.titles.add("News");
        this.fragments.add(new NewsFragment());

        this.titles.add("NFL");
        this.fragments.add(new NflTeamListFragment());
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(final int position) {
        return this.fragments.get(position);
    }
}
