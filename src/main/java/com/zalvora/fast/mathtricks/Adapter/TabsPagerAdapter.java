/*
 * Feeds a pager its table pages. The page count and titles come from the tabs array passed in, and
 * each getItem call builds a new fragment.
 */
package com.zalvora.fast.mathtricks.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalvora.fast.mathtricks.Fragment.Fragment11To20Table;
import com.zalvora.fast.mathtricks.Fragment.Fragment1To10Table;

/**
 * The two table pages, one per tab title: page 0 is the 1 to 10 table, page 1 the 11 to 20 table.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    private String[] tabs;

    public TabsPagerAdapter(FragmentManager fm, String[] tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new Fragment1To10Table();
        }
        // Every position other than 0 gets the 11 to 20 table, so a third title would repeat it.
        return new Fragment11To20Table();
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }
}
