package com.bralaza.parent.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bralaza.parent.fragment.BaseFragment;

import java.util.List;

/**
 * The guide pages, one fragment per page in list order. The context is not needed by the pages.
 */
public class BootPageViewPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public BootPageViewPagerAdapter(Context context, FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
