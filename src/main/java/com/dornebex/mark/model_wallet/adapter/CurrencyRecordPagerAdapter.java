/*
 * Supplies one record fragment per tab title to a view pager and keeps a title-keyed map of those
 * fragments, so callers can refresh pages or switch the currency they show. getItem and
 * instantiateItem fill the map; refreshPageAndNeighbors and setCurrency only reach fragments
 * already in it.
 */
package com.dornebex.mark.model_wallet.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornebex.mark.model_wallet.ui.CurrencyRecordFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyRecordPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by title, so two equal titles would share one entry.
     */
    public Map<String,CurrencyRecordFragment> fragments;
    public List<  String>   titles;
    public String  currency;

    public CurrencyRecordPagerAdapter(FragmentManager fm, String currency, List<String> titles) {
        super(fm);
        this.currency = currency;
        this.titles = titles;
        fragments = new HashMap<>();
    }

    /**
     * Refreshes the page and its immediate neighbours, the ones a view pager keeps alive at its
     * default offscreen limit of one; e.g. with three titles, position 0 refreshes pages 0 and 1,
     * and position 2 refreshes 1 and 2. A position past the end does nothing.
     */
    public void refreshPageAndNeighbors(int position) {

        if (titles == null || fragments == null) {
            return;
        }
        if (position >= titles.size()) {
            return;
        }
        String title = titles.get(position);
        CurrencyRecordFragment currentFragment = fragments.get(title);
        if (currentFragment != null) {
            currentFragment.updateData();
        }
        if (position > 0) {
            String preTitle = titles.get(position - 1);
            CurrencyRecordFragment preFragment = fragments.get(preTitle);
            if (preFragment != null) {
                preFragment.updateData();
            }
        }
        if (position < titles.size() - 1) {
            String nextTitle = titles.get(position + 1);
            CurrencyRecordFragment nextFragment = fragments.get(nextTitle);
            if (nextFragment != null) {
                nextFragment.updateData();
            }
        }
    }

    /**
     * Stores the currency for fragments created later, then makes each fragment already in the map
     * reload with it.
     */
    public void setCurrency(String currency) {
        this.currency = currency;

        if (titles == null || fragments == null) {
            return;
        }

        for (String title:titles) {
            CurrencyRecordFragment fragment = fragments.get(title);
            if (fragment != null) {
                fragment.reloadRecords(currency);
            }
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * The base adapter calls this only when the manager holds no fragment for the position; a new
     * fragment gets the current currency and its title.
     */
    @NonNull
    @Override
    public Fragment getItem( int position) {
        String title = titles.get(position);
        CurrencyRecordFragment fragment = fragments.get(title);
        if (fragment == null) {
            CurrencyRecordFragment  f =  CurrencyRecordFragment.newInstance(currency, titles.get(position));
            fragments.put(title,f);
            return f;
        }
        return fragments.get(title);
    }

    /**
     * The superclass may return a fragment the manager restored instead of calling getItem, so the
     * map is updated here to track the live instance.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof CurrencyRecordFragment) {
            fragments.put(titles.get(position), (CurrencyRecordFragment) item);
        }
        return item;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return   titles.get(position);
    }
}
