/*
 * Shows the finance records in three tabs, titled all, finished and canceled, over a ViewPager.
 * initViews builds the tab titles and a parallel list of status filters and hands both to
 * FinanceRecordPagerAdapter, which supplies the pages.
 */
package com.dornebex.mark.finance.ui;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.finance.adapter.FinanceRecordPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinanceRecordActivity extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FinanceRecordPagerAdapter pagerAdapter;

    public static void start(Context context){
        Intent intent = new Intent(context, FinanceRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupHeader() {
        super.setupHeader();

        setHeaderBackListener(view -> finish());

        setTitleText(getResources().getString(R.string.financial_record));
    }

    @Override
    public int getTitleBarColor() {
        return getResources().getColor(R.color.color_yellow_container);
    }

    /**
     * The activity itself fetches nothing.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_financial_record;
    }

    @Override
    public void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        String[] tabTitles = new String[]{
                getResources().getString(R.string.all),
                getResources().getString(R.string.finished),
                getResources().getString(R.string.canceled)
        };
        for (String tabTitle : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        tabLayout.setupWithViewPager(viewPager);

        // The filters align with tabTitles by index: empty for the first tab, then "2" and "3".
        // When adding a tab, keep both in the same order and length.
        List<String> statusItems = new ArrayList<>();
        statusItems.add("");
        statusItems.add("2");
        statusItems.add("3");
        pagerAdapter = new FinanceRecordPagerAdapter(getSupportFragmentManager(), statusItems,tabTitles);
        viewPager.setAdapter(pagerAdapter);
    }
}
