package com.dornebex.mark.model_invest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_invest.model.FundApyItemBean;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.databinding.ActivityFundStatisticsDetailBinding;
import com.dornebex.mark.model_invest.model.FundEquityItemBean;
import com.dornebex.mark.model_invest.model.FundLinePointBean;
import com.dornebex.mark.model_invest.model.FundMarketInsightBean;
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.invest.callback.FundStatisticsSelectItemCallback;
import app.invest.purchase.FundDetailPresenter;
import app.invest.view.FundDetailView;
import app.resource.CurrencyUtil;

/**
 * A fund's holding: what the user holds of it, the earnings and yield, the net-value chart over a
 * chosen number of days, and the ways on to buy, redeem and the fund's records. The fund records
 * list and the purchase result open it with the product id and currency; FundDetailPresenter
 * loads and updates what it shows.
 */
public class FundStatisticsDetailActivity extends BaseActivity implements FundDetailView {
    private static WeakReference<FundStatisticsDetailActivity> current = new WeakReference<>(null);

    public ActivityFundStatisticsDetailBinding binding;
    public FundDetailPresenter presenter;

    public static void startActivity(Context context, String productId, String currency) {
        Intent intent = new Intent(context, FundStatisticsDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("currency", currency);
        context.startActivity(intent);
    }

    /** Closes the open holding screen, so that a new one opens with fresh data. */
    public static void finishActivity() {
        ActivityCollector.finishActivity(FundStatisticsDetailActivity.class);
    }

    /** A chart range picked from a list of day counts: the open screen shows that range. */
    public static void onStatisticsItemSelected(List items, Integer index) {
        FundStatisticsDetailActivity activity = current.get();
        if (activity != null && items != null && index != null && index >= 0 && index < items.size()) {
            activity.selectStatisticsItem(Integer.parseInt(String.valueOf(items.get(index))));
        }
    }

    @Override
    public ViewBinding provideViewBinding() {
        binding = ActivityFundStatisticsDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        current = new WeakReference<>(this);
        presenter = new FundDetailPresenter(this);
        binding.netWorthTrendView.setTimeDimensionChangedListener(new FundStatisticsSelectItemCallback(this));
        binding.swipeFundStatisticsDetail.setOnRefreshListener(() -> {
            binding.swipeFundStatisticsDetail.setRefreshing(false);
            presenter.loadProductDetail();
        });
        binding.tvFundStatisticsBuy.setOnClickListener(v -> FundPurchaseActivity.startActivity(this, presenter.productId));
        binding.tvFundStatisticsRedeem.setOnClickListener(v -> FundRedeemActivity.startActivity(this, presenter.productId, false,
                presenter.statisticsItem == null ? "" : presenter.statisticsItem.getEquity()));
        binding.tvFundRecords.setOnClickListener(v -> FundProductTransRecordActivity.startActivity(this, presenter.productId, false));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        presenter.readArguments(bundle);
        presenter.loadProductDetail();
    }

    /** Shows the net value over the last days (-1 for all). */
    public void selectStatisticsItem(Integer days) {
        presenter.updateChart(days == null ? -1 : days);
    }

    @Override
    public void paddingProductInfo(FundProductBean detailBean) {
        setPageTitle(detailBean.getName());
    }

    @Override
    public void paddingFixedIncomeHoldingInfo(FundStatisticsItemBean item) {
        paddingHolding(item, item.getTotal_earnings());
    }

    @Override
    public void paddingSharedHoldingInfo(FundStatisticsItemBean item) {
        paddingHolding(item, item.getCumulative_income());
    }

    private void paddingHolding(FundStatisticsItemBean item, String earnings) {
        String currency = item.getCurrency();
        Applanga.r(binding.tvFundStatisticsHoldingAmount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatByCurrency(item.getAmount(), currency), currency));
        Applanga.r(binding.tvFundStatisticsHoldingRevenues, (DecimalUtils.isPositive(earnings) ? "+" : "") + CurrencyUtil.joinCurrencyLabel(AmountFormat.formatByCurrency(earnings, currency), currency));
        Applanga.r(binding.tvFundStatisticsHoldingYield, TextUtils.isEmpty(item.getCumulative_income_rate()) ? "--" : AmountFormat.toPercentString(item.getCumulative_income_rate()));
    }

    @Override
    public void paddingMarketInsight(List<FundMarketInsightBean> newsList) {
        if (newsList != null && !newsList.isEmpty()) {
            Applanga.r(binding.tvFundMarketInsightTitle, newsList.get(0).getName());
        }
    }

    @Override
    public void paddingQuotaLeft(String quotaLeft) {
        Applanga.r(binding.tvFundQuotaLeft, quotaLeft);
    }

    @Override
    public void paddingChart(int chartStyle, @NotNull List<FundEquityItemBean> equityChartList, List<FundLinePointBean> returnChartList, ArrayList<FundApyItemBean> historyApyList, boolean hasData) {
        binding.netWorthTrendView.setData(chartStyle, equityChartList, returnChartList, historyApyList, hasData);
    }
}
