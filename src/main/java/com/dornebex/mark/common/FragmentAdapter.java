/*
 * Feeds a ViewPager from a caller-supplied list of fragments, with optional titles that may be
 * null or shorter than the list. Page ids come from each fragment's hash code and every page
 * reports POSITION_NONE, so notifyDataSetChanged drops the pages and rebuilds them from the list
 * as it then stands.
 */
package com.dornebex.mark.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList<? extends Fragment> fragments;

    public String[] titles;

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public FragmentAdapter(FragmentManager fm, ArrayList<? extends Fragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title array, or a position past its end, yields a null title rather than an
        // exception.
        if (titles != null && titles.length > position) {
            return titles[position];
        } else {
            return null;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
