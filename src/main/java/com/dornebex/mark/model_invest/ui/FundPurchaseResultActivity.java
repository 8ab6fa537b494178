/*
 * Shows the result of a fund purchase. startActivity packs the product and the order into the
 * intent as serializable extras, and initData reads them back under the same keys. initData then
 * has bindResultInfo fill in the reserved amount, the fundraising-period payout date, the
 * confirmation or interest-start date, and the revenue posting date, and afterwards asks for the
 * notification permission check. "Purchase more" reopens the purchase screen for the same product
 * id. "Done" finishes the statistics detail screen through its static helper and starts it again
 * for this product before closing this page.
 */
package com.dornebex.mark.model_invest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.NotificationUtil;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundPurchaseResultBean;

import app.decimal.AmountFormat;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

public class FundPurchaseResultActivity extends BaseActivity {

    /**
     * The extra keys here must match the ones initData reads back with getSerializable.
     */
    public static void startActivity(Context context,
                                     FundProductBean productItemBean,
                                     FundPurchaseResultBean.DataBean orderItemBean) {
        Intent intent = new Intent(context, FundPurchaseResultActivity.class);
        intent.putExtra("productItemBean", productItemBean);
        intent.putExtra("orderItemBean", orderItemBean);
        context.startActivity(intent);
    }

    public FundProductBean productBean;
    public FundPurchaseResultBean.DataBean orderBean;

    public TextView reservedDesc;
    public LinearLayout fundraisingSettlementLayout;
    public TextView fundraisingSettlementDesc;
    public DottedLine fundraisingSettlementLine;
    public TextView confirmDesc;
    public TextView revenueDesc;
    public TextView purchaseMoreButton;
    public TextView doneButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fund_purchase_result;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void initHeader() {
        super.initHeader();

        setHeaderBackListener(v -> onBackClick(v));
        setPageTitle(Applanga.d(this, R.string.investment_result));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is bound and no notification permission check runs. productBean
        // stays null, which onPurchaseMoreClick guards against.
        if (bundle == null) {
            return;
        }

        productBean = (FundProductBean) bundle.getSerializable("productItemBean");
        orderBean = (FundPurchaseResultBean.DataBean) bundle.getSerializable("orderItemBean");
        // bindResultInfo writes into views found in initView, so those views must already be
        // assigned when this runs.
        bindResultInfo();

        NotificationUtil.INSTANCE.checkNotificationPermission(this, getSupportFragmentManager());
    }

    @Override
    public void initView() {
        reservedDesc = findViewById(R.id.tv_fund_result_reserved_desc);
        fundraisingSettlementLayout = findViewById(R.id.ll_fund_result_fundraising_settlement);
        fundraisingSettlementDesc = findViewById(R.id.tv_fund_result_fundraising_settlement_desc);
        fundraisingSettlementLine = findViewById(R.id.dotted_fund_result_fundraising_settlement);
        confirmDesc = findViewById(R.id.tv_fund_result_confirm_desc);
        revenueDesc = findViewById(R.id.tv_fund_result_revenue_desc);

        purchaseMoreButton = findViewById(R.id.tv_fund_result_purchase_more);
        purchaseMoreButton.setOnClickListener(v -> onPurchaseMoreClick(v));

        doneButton = findViewById(R.id.tv_fund_result_done);
        doneButton.setOnClickListener(v -> onDoneClick(v));
    }

    public final void bindResultInfo() {
        // All binding is skipped unless the product, its extend data and the order are present, so
        // every later getExtend() call in this method is non-null.
        if (productBean == null  || productBean.getExtend() == null || orderBean == null) {
            return;
        }

        // 预约金额
        String reservedDescContent = String.format(Applanga.d(this, R.string.fund_result_reserved_desc),
        CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderBean.getAmount()), productBean.getCurrency()));
        Applanga.r(reservedDesc, reservedDescContent);

        //募集期收益领取
        String fundraisingSettlementDescContent ="--";
        // Open-period products hide both the fundraising payout row and its dotted separator.
        // Otherwise the row stays visible unless the extend data reports isFundraisingYield0.
        if (productBean.isOpenPeriod()) {
            fundraisingSettlementLayout.setVisibility(View.GONE);
            fundraisingSettlementLine.setVisibility(View.GONE);
        } else {
            if (productBean.getExtend() != null) {
                if (productBean.getExtend().isFundraisingYield0()) {
                    fundraisingSettlementLayout.setVisibility(View.GONE);
                    fundraisingSettlementLine.setVisibility(View.GONE);
                } else {
                    // The row text uses the extend end_time, formatted as a date.
                    fundraisingSettlementDescContent = String.format(Applanga.d(this, R.string.fundraising_period_revenue_received_on),
                            TimeUtils.formatDate(productBean.getExtend().getEnd_time()));
                    Applanga.r(fundraisingSettlementDesc, fundraisingSettlementDescContent);
                }
            } else {
                fundraisingSettlementLayout.setVisibility(View.GONE);
                fundraisingSettlementLine.setVisibility(View.GONE);
            }
        }

        String confirmDescContent = "--";
        // Fixed-income funds show when interest starts, taken from closed_start_time. Other funds
        // show the extend confirm_eq_time as the confirmation date. The variable's "--" default is
        // always overwritten.
        if (productBean.isFixedIncomeFund()) {
            // 开始计息日期
            confirmDescContent = String.format(Applanga.d(this, R.string.interest_period_starts_on),
                    TimeUtils.formatDate(productBean.getClosed_start_time()));
        } else {
            // 产品确认时间
            confirmDescContent = String.format(Applanga.d(this, R.string.fund_result_confirm_desc),
                    TimeUtils.formatDate(productBean.getExtend().getConfirm_eq_time()));
        }
        Applanga.r(confirmDesc, confirmDescContent);

        // 收益入账日期
        String revenueDescContent = String.format(Applanga.d(this, R.string.fund_result_revenue_desc),
                TimeUtils.formatDate(productBean.getExtend().getProfit_rev_time()));
        Applanga.r(revenueDesc, revenueDescContent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPurchaseMoreClick(View view) {
        if (isDoubleClick(purchaseMoreButton)) {
            return;
        }

        // productBean is null when the activity was opened without extras, so the tap does nothing
        // then.
        if (productBean == null) {
            return;
        }

        // This screen finishes after launching the purchase page, so going back does not return to
        // this result.
        FundPurchaseActivity.startActivity(context, productBean.getId());
        finish();
    }

    private void onDoneClick(View view) {
        if (isDoubleClick(doneButton)) {
            return;
        }

        // The detail screen is finished before it is started again with this product's id and
        // currency, and then this page closes.
        FundStatisticsDetailActivity.finishActivity();
        FundStatisticsDetailActivity.startActivity(context, productBean.getId(), productBean.getCurrency());

        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
