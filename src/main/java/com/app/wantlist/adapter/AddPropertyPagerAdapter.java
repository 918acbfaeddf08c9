package com.app.wantlist.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a ViewPager made of the given fragments, one per page, with the given titles for the
 * tabs. Used for the steps of AddPropertyActivity and the tabs of PropertyDetailActivity.
 */
public class AddPropertyPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragList;
    private ArrayList<String> tabTitle;

    public AddPropertyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragList, ArrayList<String> tabTitle) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragList = fragList;
        this.tabTitle = tabTitle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragList.get(position);
    }

    @Override
    public int getCount() {
        return fragList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle.get(position);
    }
}
