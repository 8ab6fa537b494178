/*
 * Supplies one order-list fragment per pager tab. The strings in titles key both fragment creation
 * and a cache map, while displayed titles come from titleArray at the same index, so titleArray
 * needs at least titles.size() entries. Duplicate strings in titles share one fragment.
 */
package com.dornebex.mark.model_calbetia.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornebex.mark.model_calbetia.ui.FixedRecordListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FixedRecordPagerAdapter extends FragmentPagerAdapter {

    public final List<String> titles;

    public final String[] titleArray;

    public final Map<String, FixedRecordListFragment> fragments;

    public FixedRecordPagerAdapter(@NonNull FragmentManager fm, List<String> titles, String[] titleArray) {
        super(fm);
        this.titles = titles;
        this.titleArray = titleArray;
        fragments = new HashMap<>();
    }

    /**
     * Asks each cached fragment to reload; only fragments this adapter instance created in getItem
     * are in the map, and nothing happens before the first one exists.
     */
    public void refreshAllFragments() {
        if (fragments == null || fragments.size() == 0) {
            return;
        }
        for (FixedRecordListFragment fixedFragment : fragments.values()) {
            if (fixedFragment == null) {
                continue;
            }
            fixedFragment.refreshData();
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // On a miss the fragment is created with the tab string and stored, so later calls for
        // that string return the same instance.
        String status = titles.get(position);
        if (fragments.get(status) == null) {
            FixedRecordListFragment listFragment = FixedRecordListFragment.newInstance(titles.get(position));
            fragments.put(status, listFragment);
            return listFragment;
        } else {
            return fragments.get(status);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleArray[position];
    }

}
