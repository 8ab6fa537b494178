/*
 * Shows the result screen after a fund redemption request is submitted. A static launcher packs
 * the product and transaction record into the intent, and initData passes those extras to
 * FundOrderPresenter. The presenter calls back through FundTransDetailView to fill the text views
 * and to report a cancellation. The base activity's hooks supply the layout, status bar style,
 * header and view lookup. paddingInfo writes into the views bound in initView, so it depends on
 * that binding having happened.
 */
package com.dornebex.mark.model_invest.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

import java.math.BigDecimal;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.navigation.AppRouter;
import app.resource.TimeUtils;
import app.invest.purchase.FundOrderPresenter;
import app.invest.view.FundTransDetailView;

public class FundRedeemResultActivity extends BaseActivity implements FundTransDetailView {

    /**
     * The extra keys "productItemBean" and "recordItemBean" are what readArguments later receives
     * from getIntent().getExtras(). Both beans must be storable as intent extras for these
     * putExtra calls to compile.
     */
    public static void startActivity(Context from, FundProductBean product, FundTransRecordBean recordItemBean) {
        Intent intent = new Intent(from, FundRedeemResultActivity.class);
        intent.putExtra("productItemBean", product);
        intent.putExtra("recordItemBean", recordItemBean);
        from.startActivity(intent);
    }

    public TextView sharesText;
    public TextView confirmTimeText;
    public TextView settleTimeText;
    public View divider;
    public TextView cancelText;
    public FundOrderPresenter presenter;

    private void onDoneClick(View v) {
        finish();
    }

    /**
     * The cancel request goes through the presenter, which keeps the product and record read in
     * initData.
     */
    private void onCancelClick(View v) {
        presenter.cancelOrder();
    }

    @Override
    public void cancelSuccess() {
        // The dialog only informs the user. The activity stays open, and the cancel link is not
        // hidden here.
        AppRouter.getNoticeDialogProvider().showNoticeDialog(this, getSupportFragmentManager(), 6, null,
                Applanga.d(this, R.string.redemption_cancelled),
                Applanga.d(this, R.string.redemption_cancelled_content), "",
                Applanga.d(this, R.string.got_it));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fund_redeem_result;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        // The presenter is created with this activity as its view, so it can call paddingInfo and
        // cancelSuccess.
        presenter = new FundOrderPresenter(this);
        presenter.readArguments(getIntent().getExtras());
    }

    @Override
    public void initView() {
        sharesText = findViewById(R.id.tv_fund_redeem_result_shares);
        confirmTimeText = findViewById(R.id.tv_fund_redeem_result_confirm_time);
        settleTimeText = findViewById(R.id.tv_fund_redeem_result_settle_time);
        divider = findViewById(R.id.fund_redeem_result_divider);
        cancelText = findViewById(R.id.tv_fund_redeem_result_cancel);
        findViewById(R.id.tv_fund_redeem_result_done).setOnClickListener(this::onDoneClick);
        cancelText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(this, R.string.submitted));
        setHeaderBackListener(this::onBackClick);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The context is wrapped before it reaches super.attachBaseContext, so the activity is
        // built on the wrapped context.
        base = Applanga.u(base);
        super.attachBaseContext(base);
    }

    private void onBackClick(View v) {finish();}
    @Override
    public void paddingInfo(FundProductBean product, FundTransRecordBean record) {
        // If the product, its redeem part or the record is missing, the method returns early and
        // leaves every view as laid out. The redeem part supplies the confirm time used below.
        if (product == null || product.getRedeem() == null || record == null) return;
        String shares = record.getShares();
        String sharesWithUnit;
        // Exactly one share uses the singular unit
        if (DecimalUtils.toBigDecimal(shares).compareTo(BigDecimal.ONE) == 0) {
            sharesWithUnit = String.format(
                    Applanga.d(this, R.string.fund_request_to_redeem_shares),
                    "1 " + Applanga.d(this, R.string.share)
            );
        } else {
            // compareTo ignores scale, so "1.00" took the singular branch above. Any other amount,
            // such as "2.5", goes through formatEight and uses the plural unit.
            String formatShares = AmountFormat.formatEight(shares) + " " + Applanga.d(this, R.string.shares);
            sharesWithUnit = String.format(
                    Applanga.d(this, R.string.fund_request_to_redeem_shares),
                    formatShares
            );
        }
        Applanga.r(sharesText, sharesWithUnit);
        // The same formatted confirm time fills both the confirmation line and the settlement
        // line.
        String formattedTime = TimeUtils.formatDate(product.getRedeem().getRedeem_confirm_time());
        Applanga.r(confirmTimeText, String.format(
                Applanga.d(this, R.string.fund_redemption_confirmed_on),
                formattedTime)
        );
        Applanga.r(settleTimeText, String.format(
                Applanga.d(this, R.string.fund_redemption_receive_settlement_on),
                formattedTime)
        );
        // Visibility is only ever set to VISIBLE here. When the record cannot be cancelled, the
        // divider and link keep their layout visibility.
        if (record.isCan_cancel()) {
            divider.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.VISIBLE);
        }
    }
}
