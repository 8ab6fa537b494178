/*
 * Supplies one CurrencyRecordFragment per tab name to a ViewPager. Each fragment is created only
 * when first asked for and is kept in fragmentCache, so refreshAdjacentFragments can reach the
 * live instances later. Every fragment gets the shared currency and its own tab name through its
 * argument bundle.
 */
package com.dornebex.mark.wallet.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornebex.mark.wallet.ui.CurrencyRecordFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyRecordPagerAdapter extends FragmentPagerAdapter {

    public List<String> tabNames;
    public String currency;
    /**
     * Keyed by tab name, so two tabs with the same name share one fragment.
     */
    public Map<String, CurrencyRecordFragment> fragmentCache;

    public CurrencyRecordPagerAdapter(FragmentManager fm, String currency, List<String> tabNames) {
        super(fm);
        this.currency = currency;
        this.tabNames = tabNames;
        this.fragmentCache = new HashMap<>();
    }

    /**
     * Only fragments already built through getItem are reloaded; a tab with no cache entry is
     * skipped. With five tabs and index 2, tabs 1, 2 and 3 reload. At index 0 only tabs 0 and 1
     * reload.
     */
    public void refreshAdjacentFragments(int selectedIndex) {
        // Reload the selected tab and its direct neighbours
        if (tabNames == null || fragmentCache == null
                || selectedIndex >= tabNames.size()) return;

        String selectedName = tabNames.get(selectedIndex);
        CurrencyRecordFragment current = fragmentCache.get(selectedName);
        if (current != null) {
            current.reloadRecords();
        }
        if (selectedIndex > 0) {
            String preName = tabNames.get(selectedIndex - 1);
            CurrencyRecordFragment pre = fragmentCache.get(preName);
            if (pre != null) {
                pre.reloadRecords();
            }
        }
        if (selectedIndex < tabNames.size() - 1) {
            String nextName = tabNames.get(selectedIndex + 1);
            CurrencyRecordFragment next = fragmentCache.get(nextName);
            if (next != null) {
                next.reloadRecords();
            }
        }
    }

    @Override
    public int getCount() {
        return tabNames.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        String tabName = tabNames.get(position);
        // A fragment is built only on the first request for its name. Later requests return the
        // cached instance, so its arguments are set once.
        if (fragmentCache.get(tabName) == null) {
            Fragment fragment = new CurrencyRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("currency", currency);
            bundle.putString("currencyRecordTabName", tabNames.get(position));
            fragment.setArguments(bundle);
            fragmentCache.put(tabName, (CurrencyRecordFragment) fragment);
            return fragment;
        }
        return fragmentCache.get(tabName);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames.get(position);
    }
}
