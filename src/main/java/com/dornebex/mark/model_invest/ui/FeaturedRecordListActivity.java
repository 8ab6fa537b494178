/*
 * Hosts the user's featured-product records: a holdings summary line above three tabs (all,
 * active, settled), each showing a FeaturedRecordListFragment filtered by order status. initData
 * starts the statistics load through FeaturedStatisticsPresenter, which reports back through
 * updateStatistics, and then builds the pager. The active tab opens first. A fragment that finds
 * the active list empty calls switchToAllTab to move to the first tab.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.applanga.android.Applanga;
import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.FeaturedRecordPagerAdapter;
import com.dornebex.mark.model_invest.model.FeaturedStatisticsBean;

import java.util.ArrayList;
import java.util.List;

import app.decimal.DecimalUtils;
import app.dorbebex.widget.InvestTabStyler;
import app.invest.purchase.FeaturedStatisticsPresenter;
import app.invest.view.FeaturedStatisticsView;

public class FeaturedRecordListActivity extends BaseActivity implements FeaturedStatisticsView {

    public FeaturedStatisticsPresenter presenter;

    public FeaturedRecordPagerAdapter pagerAdapter;

    public TextView holdingText;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public static void startActivity(final Context context) {
        Intent intent = new Intent(context, FeaturedRecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_featured_record_list;
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.usdcColor);
    }

    @Override
    public void initData() {
        presenter = new FeaturedStatisticsPresenter(this);
        presenter.loadStatistics();
        // initViewPager uses tabLayout and viewPager, so it depends on initView having run before
        // initData.
        initViewPager();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(view -> finish());
        setPageTitle(Applanga.d(this, R.string.featured_product));
    }

    @Override
    public void initView() {
        holdingText = findViewById(R.id.tv_featured_record_holding);

        tabLayout = findViewById(R.id.tab_featured_record);
        viewPager = findViewById(R.id.viewpager_featured_record);
    }

    public final void initViewPager() {
        String[] titles = new String[]{
                Applanga.d(getResources(), R.string.all),
                Applanga.d(getResources(), R.string.active),
                Applanga.d(getResources(), R.string.settled)};

        // Order status filter for each tab, in the same order as the titles
        List<String> statusList = new ArrayList<>();
        // An empty filter is used for the all tab, and "1,2" joins two status codes for the active
        // tab.
        statusList.add("");
        statusList.add("1,2");
        statusList.add("3");

        pagerAdapter = new FeaturedRecordPagerAdapter(getSupportFragmentManager(), statusList, titles);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        // The tabs exist only after setupWithViewPager has built them from the adapter, so styling
        // has to come after it.
        new InvestTabStyler(context, tabLayout, titles).bindTabs();

        // Index 1 is the active tab, which opens first.
        viewPager.setCurrentItem(1);
    }

    public void switchToAllTab() {
        // The null check guards against a call that arrives before initView has set the pager.
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateStatistics(final FeaturedStatisticsBean.DataBean statisticsBean) {
        if (statisticsBean == null) return;

        String count = statisticsBean.getCount();
        // An empty or zero count shows the no-investments text. Only the exact string "1" takes
        // the singular label; any other count, such as "3", takes the plural.
        if (TextUtils.isEmpty(count) || DecimalUtils.isZero(count)) {
            Applanga.r(holdingText, Applanga.d(getResources(), R.string.no_active_investments));
        } else {
            if (count.equals("1")) {
                Applanga.r(holdingText, count + " " + Applanga.d(getResources(), R.string.active_investment));
            } else {
                Applanga.r(holdingText, count + " " + Applanga.d(getResources(), R.string.active_investments));
            }
        }
    }

    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(Applanga.u(base));
    }
}
