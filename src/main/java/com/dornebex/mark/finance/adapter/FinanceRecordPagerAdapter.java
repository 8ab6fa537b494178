/*
 * Supplies one FinanceRecordFragment per status string to a ViewPager, titled from the parallel
 * titles array. Fragments are created lazily in getItem and cached by status, and each receives
 * its status and a fixed product type as arguments.
 */
package com.dornebex.mark.finance.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornebex.mark.api_common.ProductTypes;
import com.dornebex.mark.model_invest.ui.FinanceRecordFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceRecordPagerAdapter extends FragmentPagerAdapter {

    public List<String> statuses;
    public String[] titles;
    /**
     * Keyed by status, so duplicate statuses in the list would return the same fragment for two
     * positions.
     */
    public Map<String, FinanceRecordFragment> fragmentCache;

    /**
     * titles must have at least as many entries as statuses, since getPageTitle indexes it by the
     * same position.
     */
    public FinanceRecordPagerAdapter(FragmentManager fm, List<String> statuses, String[] titles) {
        super(fm);
        this.statuses = statuses;
        this.titles = titles;
        fragmentCache = new HashMap<>();
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Fragment getItem(int position) {
        String status = statuses.get(position);
        // Reuses a fragment already built for this status instead of creating a new one with fresh
        // arguments.
        FinanceRecordFragment fragment = fragmentCache.get(status);
        if (fragment == null) {
            fragment = new FinanceRecordFragment();
            Bundle bundle = new Bundle();
            // The status is passed as the "investOrderStatus" argument before the fragment is
            // cached and returned.
            bundle.putString("investOrderStatus", statuses.get(position));
            // The finance records shown here are those of the BTC dual-currency product.
            bundle.putString("productType", ProductTypes.BTC_DUAL_CCY);
            fragment.setArguments(bundle);
            fragmentCache.put(status, fragment);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
