/*
 * Time-deposit records screen: a header with total assets, yesterday's return and accumulated
 * return, above three tabs of order lists paged through FixedRecordPagerAdapter. initData creates
 * a StatisticsPresenter with this activity as its StatisticsView, requests the asset summary and
 * newbie welfare data, and builds the pager. updateStatisticsData renders a summary. The eye icon
 * flips a stored preference that decides whether the amounts are shown or masked.
 * FixedRecordListFragment calls switchToAllTab when the Active tab loads empty, and onResume calls
 * the adapter's refreshAllFragments.
 */
package com.dornebex.mark.model_calbetia.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.applanga.android.Applanga;
import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.adapter.FixedRecordPagerAdapter;
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean;
import com.dornebex.mark.model_calbetia.model.CalbeTiaStatisticsBean;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.core.UserPrefs;
import app.resource.ViewUtil;
import app.dorbebex.widget.InvestTabStyler;
import app.calbetia.view.StatisticsView;
import app.calbetia.presenter.StatisticsPresenter;
import app.fixedorder.util.DecimalFormatUtil;

public class FixedRecordListActivity extends BaseActivity implements StatisticsView {

    public ImageView statisticsEyeIcon;
    public TextView totalAssetsText;
    public TextView dailyReturnText;
    public TextView accumulatedReturnText;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public FixedRecordPagerAdapter pagerAdapter;
    public StatisticsPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fixed_record;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.btBlue);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClicked);
        setPageTitle(Applanga.d(getResources(), R.string.time_deposit));
    }

    @Override
    public void initView() {
        mLayoutTitle.setBackgroundColor(getColor(R.color.btBlue));

        statisticsEyeIcon = findViewById(R.id.iv_td_record_statistics_eye);
        totalAssetsText = findViewById(R.id.tv_td_record_statistics_total);
        dailyReturnText = findViewById(R.id.tv_td_record_daily_return);
        accumulatedReturnText = findViewById(R.id.tv_td_record_accumulated_return);
        tabLayout = findViewById(R.id.tab_td_record);
        viewPager = findViewById(R.id.viewpager_td_record);

        // Sets the icon to match the stored eye preference before any toggle happens.
        ViewUtil.updateEyeIconCcy(statisticsEyeIcon);
        statisticsEyeIcon.setOnClickListener(this::onStatisticsEyeClicked);
    }

    @Override
    public void initData() {
        // presenter stays null until this point, which is why the eye handler checks it before
        // use.
        presenter = new StatisticsPresenter(this);
        presenter.loadAssetsSummary();
        presenter.loadNewbieWelfare();
        setupViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // pagerAdapter is assigned in setupViewPager, which initData calls, so this relies on
        // initData having already run.
        pagerAdapter.refreshAllFragments();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onStatisticsEyeClicked(View view) {
        // Flips the preference, then redraws the icon and re-renders the presenter's current
        // summary so the masking changes immediately.
        UserPrefs.toggleEyeStatus();
        ViewUtil.updateEyeIconCcy(statisticsEyeIcon);
        if (presenter != null) {
            updateStatisticsData(presenter.getAssetsSummary());
        }
    }

    public void switchToAllTab() {
        // FixedRecordListFragment calls it when the "active" tab is empty
        if (viewPager != null) {
            viewPager.setCurrentItem(0); // "All" tab
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateStatisticsData(CalbeTiaStatisticsBean.DataBean statistics) {
        // A null summary leaves the current texts as they are.
        if (statistics == null) {
            return;
        }

        if (UserPrefs.isEyeOpen()) {
            // Total assets are rounded to 2 decimals before the USD formatting.
            Applanga.r(totalAssetsText, AmountFormat.formatUsdWithCents(DecimalFormatUtil.formatAmount(statistics.getTotal_assets(), 2)));

            // Accumulated return = total profits + newbie welfare fixed_exp_value
            String totalProfits = AmountFormat.formatEightDigits(DecimalFormatUtil.formatAmount(statistics.getTotal_profits(), 2));
            // When the welfare profit is absent, the accumulated figure is total profits alone.
            NewbieWelfareProfitBean profitInfo = presenter.getWelfareProfit();
            if (profitInfo != null) {
                totalProfits = DecimalUtils.addFormatted(totalProfits, profitInfo.getFixed_exp_value());
            }

            // The sign is moved in front of the dollar sign: "-3.50" shows as "-$3.50" and "12.00"
            // as "+$12.00"; zero also gets "+".
            if (totalProfits.startsWith("-")) {
                Applanga.r(accumulatedReturnText, "-$" + totalProfits.substring(1));
            } else {
                Applanga.r(accumulatedReturnText, "+$" + totalProfits);
            }

            // Yesterday's profits get the same rounding and sign placement, without the welfare
            // addition.
            String dailyProfits = AmountFormat.formatEightDigits(DecimalFormatUtil.formatAmount(statistics.getYesterday_profits(), 2));
            if (dailyProfits.startsWith("-")) {
                Applanga.r(dailyReturnText, "-$" + dailyProfits.substring(1));
            } else {
                Applanga.r(dailyReturnText, "+$" + dailyProfits);
            }
        } else {
            // With the eye closed, all three amounts are masked whatever the data says.
            Applanga.r(totalAssetsText, "****");
            Applanga.r(accumulatedReturnText, "****");
            Applanga.r(dailyReturnText, "****");
        }
    }

    public final void setupViewPager() {
        // Titles and status codes line up by index: All → "", Active → "1", Settled → "2". The
        // fragment compares against "1", and switchToAllTab relies on All being index 0.
        String[] titles = new String[]{
            Applanga.d(getResources(), R.string.all),
            Applanga.d(getResources(), R.string.active),
            Applanga.d(getResources(), R.string.settled),
        };
        List<String> status = new ArrayList<>();
        status.add("");
        status.add("1");
        status.add("2");
        pagerAdapter = new FixedRecordPagerAdapter(getSupportFragmentManager(), status, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        
        // Runs after setupWithViewPager, which creates the tabs from the adapter's titles.
        InvestTabStyler styler = new InvestTabStyler(context, tabLayout, titles);
        styler.bindTabs();
        
        // If this page loads no records, FixedRecordListFragment moves back to index 0.
        viewPager.setCurrentItem(1); // default to "active"
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    public static void jumpActivity(Context context) {
        context.startActivity(new Intent(context, FixedRecordListActivity.class));
    }
}
