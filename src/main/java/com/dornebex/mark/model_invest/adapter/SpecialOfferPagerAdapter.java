/*
 * Supplies one SpecialOffersFragment per tab key to a fragment pager and labels pages from a
 * parallel titles array. Fragments are cached by tab key, so repeated getItem calls for a key
 * return the same instance.
 */
package com.dornebex.mark.model_invest.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornebex.mark.model_invest.ui.SpecialOffersFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialOfferPagerAdapter extends FragmentPagerAdapter {

    public String[] titles;
    public List<String> tabKeys;
    public Map<String, SpecialOffersFragment> fragmentCache;

    public SpecialOfferPagerAdapter(@NonNull FragmentManager fm, List<String> tabKeys, String[] titles) {
        super(fm);
        this.tabKeys = tabKeys;
        this.titles = titles;
        fragmentCache = new HashMap<>();
    }

    @Override
    public int getCount() {
        // The page count follows tabKeys, so titles needs at least as many entries.
        return tabKeys.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        String tabKey = tabKeys.get(position);

        // The first request for a key creates and caches its fragment; duplicate keys share one
        // fragment.
        if (fragmentCache.get(tabKey) == null) {
            SpecialOffersFragment fragment = SpecialOffersFragment.newInstance(tabKeys.get(position));
            fragmentCache.put(tabKey, fragment);

            return fragment;
        } else {
            return fragmentCache.get(tabKey);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles by position, in the same order as tabKeys.
        return titles[position];
    }
}
