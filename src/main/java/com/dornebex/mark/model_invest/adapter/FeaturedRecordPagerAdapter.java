/*
 * Supplies one FeaturedRecordListFragment per record type to a ViewPager, with titles taken from a
 * parallel array. Fragments are created lazily in getItem and cached by type, so a type requested
 * again returns the same instance.
 */
package com.dornebex.mark.model_invest.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornebex.mark.model_invest.ui.FeaturedRecordListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FeaturedRecordPagerAdapter extends FragmentPagerAdapter {


    public List<String> recordTypes;
    public String[] pageTitles;
    /**
     * Keyed by record type string, so duplicate types in the list share one fragment.
     */
    public Map<String, FeaturedRecordListFragment> fragmentCache;

    public FeaturedRecordPagerAdapter(@NonNull FragmentManager fm, List<String> types, String[] pageTitles) {
        super(fm);
        recordTypes = types;
        this.pageTitles = pageTitles;
        fragmentCache = new HashMap<>();
    }


    @Override
    public int getCount() {
        return recordTypes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        String recordType = recordTypes.get(position);
        // On a cache miss, the fragment for this position's type is created and stored before it
        // is returned.
        if (fragmentCache.get(recordType) == null) {
            FeaturedRecordListFragment fragment = FeaturedRecordListFragment.newInstance(recordTypes.get(position));
            fragmentCache.put(recordType, fragment);
            return fragment;
        } else {
            return Objects.requireNonNull(fragmentCache.get(recordType));
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // pageTitles is indexed by the same position as recordTypes. It needs at least getCount()
        // entries, or an ArrayIndexOutOfBoundsException is thrown.
        return pageTitles[position];
    }
}
