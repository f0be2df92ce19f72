/*
 * Supplies the pages of a tabbed pager. Position 0 is a new GroomTab, position 1 is a new
 * BrideTab, and the page count comes from the constructor. Any other position yields null, so the
 * count passed in should be at most 2.
 */
package com.zalrimex.kotha.weddinginvitation.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalrimex.kotha.weddinginvitation.Fragments.BrideTab;
import com.zalrimex.kotha.weddinginvitation.Fragments.GroomTab;

public class TabsFragmentAdapterClass extends FragmentStatePagerAdapter {
    private int TabCount;

    public TabsFragmentAdapterClass(FragmentManager fm, int CountTabs) {
        super(fm);
        this.TabCount = CountTabs;
    }
    @Override
    public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new GroomTab();
                case 1:
                    return new BrideTab();

            }
            return null;
        }

    // This method returns the number of tabs

    @Override
    public int getCount() {
        return TabCount;
    }
    }
