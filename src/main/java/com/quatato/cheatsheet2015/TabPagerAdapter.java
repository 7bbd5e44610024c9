/*
 * Keeps a ViewPager and ActionBarSherlock tabs in step. Each added tab carries its TabInfo as its
 * tag, and its index in tabs is its page position. Swiping selects the matching tab, and selecting
 * a tab moves the pager. Each notifyDataSetChanged makes the pager call getItemPosition on its
 * current fragments, which gives any ResultCallback fragment an onResult call.
 */
package com.quatato.cheatsheet2015;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener, ActionBar.TabListener {
    private final Context context;
    private final ActionBar actionBar;
    private final ViewPager viewPager;
    private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();

    public TabPagerAdapter(SherlockFragmentActivity activity, ViewPager pager) {
        super(activity.getSupportFragmentManager());
        this.context = activity;
        this.actionBar = activity.getSupportActionBar();
        this.viewPager = pager;
        this.viewPager.setAdapter(this);
        // The pager holds a single page-change listener, so setting another one later would stop
        // swipes from selecting tabs.
        this.viewPager.setOnPageChangeListener(this);
    }

    public final void addTab(ActionBar.Tab tab, Class<?> fragmentClass) {
        TabInfo tabInfo = new TabInfo(fragmentClass);
        // The tag is the identity key that onTabSelected searches for, and the listener is set
        // before actionBar.addTab because adding a tab can select it at once.
        tab.setTag(tabInfo);
        tab.setTabListener(this);
        this.tabs.add(tabInfo);
        this.actionBar.addTab(tab);
        notifyDataSetChanged();
    }

    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    public final int getCount() {
        return this.tabs.size();
    }

    public final Fragment getItem(int position) {
        TabInfo tabInfo = this.tabs.get(position);
        // Builds a new instance by class name on each call, so FragmentStatePagerAdapter can
        // recreate a page after destroying it.
        return Fragment.instantiate(this.context, tabInfo.fragmentClass.getName(), tabInfo.args);
    }

    public final int getItemPosition(Object item) {
        if ((item instanceof ResultCallback))
            ((ResultCallback) item).onResult();
        // The super result is POSITION_UNCHANGED, so current fragments are kept; the check above
        // only fires onResult.
        return super.getItemPosition(item);
    }

    public final void onPageSelected(int position) {
        // Selecting the tab calls onTabSelected, which sets the pager to this same index.
        this.actionBar.setSelectedNavigationItem(position);
    }

    public final void onPageScrollStateChanged(int state) {
    }

    public final void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }

    public final void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
        Object tag = tab.getTag();
        // Tabs match by reference; for example, the second added tab's tag is tabs.get(1), so the
        // pager moves to page 1. Each tag is a distinct TabInfo, so at most one matches.
        for (int i = 0; i < this.tabs.size(); i++)
            if (this.tabs.get(i) == tag) {
                this.viewPager.setCurrentItem(i);
                notifyDataSetChanged();
            }
    }

    public final void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
    }
}
