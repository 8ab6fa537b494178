/*
 * Shows the details of one fund-flow entry, opened either through startActivity or through the
 * ARouter path. startActivity packs the type, the type description, the refund time, the serial
 * number and the currency into extras, and initData hands them to FundFlowOrderPresenter and asks
 * it to load the bill. The presenter answers through OrderListener: paddingData fills the full
 * view from an order, while paddingNoOrderData shows a reduced view with only type, time, amount
 * and currency. The type codes "2046", "2047" and "2048" choose the type label, the time source
 * and the sign of the amount.
 */
package com.dornebex.mark.model_wallet.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.FundFlowInfoBean;

import app.decimal.AmountFormat;
import app.wallet.listener.OrderListener;
import app.wallet.withdraw.FundFlowOrderPresenter;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;

@Route(path = "/model_wallet/FundFlowFinanceActivity")
public class FundFlowFinanceActivity extends BaseActivity implements OrderListener {

    public ImageView currencyIcon;
    public TextView currencyText;
    public TextView amountText;
    public LinearLayout contentLayout;
    public TextView typeText;
    public ConstraintLayout productLayout;
    public TextView nameText;
    public ConstraintLayout timeLayout;
    public TextView timeKeyText, timeText;
    public ConstraintLayout orderIdLayout;
    public TextView orderNumText, checkRecordView;

    public FundFlowOrderPresenter presenter;


    /**
     * These extras are the bundle that presenter.initFromArguments receives in initData. The
     * refund time travels under the key "refund_time".
     */
    public static void startActivity(Context context, String fundFlowType, String fundFlowTypeDesc, String refundTime, String bizSerialNumber, String currency) {
        Intent intent = new Intent(context, FundFlowFinanceActivity.class);
        intent.putExtra("fundFlowType", fundFlowType);
        intent.putExtra("fundFlowTypeDesc", fundFlowTypeDesc);
        intent.putExtra("refund_time", refundTime);
        intent.putExtra("bizSerialNumber", bizSerialNumber);
        intent.putExtra("currency", currency);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(Applanga.u(base));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fund_flow_finance;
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
        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        presenter = new FundFlowOrderPresenter(this);
        // The presenter is built here from the extras. The record click handler and both fill
        // methods read it, so none of them may run before initData.
        presenter.initFromArguments(args);
        presenter.loadBillInfo();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.transaction_details));
    }

    @Override
    public void initView() {
        currencyIcon = findViewById(R.id.iv_fund_flow_finance_currency);
        currencyText = findViewById(R.id.tv_fund_flow_finance_currency);
        amountText = findViewById(R.id.tv_fund_flow_finance_amount);
        contentLayout = findViewById(R.id.ll_fund_flow_finance_content);
        typeText = findViewById(R.id.tv_fund_flow_finance_type);
        productLayout = findViewById(R.id.ll_fund_flow_finance_product);
        nameText = findViewById(R.id.tv_fund_flow_finance_name);
        timeLayout = findViewById(R.id.ll_fund_flow_finance_time);
        timeKeyText = findViewById(R.id.tv_fund_flow_finance_time_key);
        timeText = findViewById(R.id.tv_fund_flow_finance_time);
        orderIdLayout = findViewById(R.id.ll_fund_flow_finance_order_id);
        orderNumText = findViewById(R.id.tv_fund_flow_finance_order_num);
        checkRecordView = findViewById(R.id.tv_fund_flow_finance_check_record);
        // The record link becomes visible in paddingData and is hidden by paddingNoOrderData.
        checkRecordView.setOnClickListener(this::onCheckRecordClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCheckRecordClick(View view) {
        // Opens the product page from the presenter's tx name and rate, then finishes this
        // activity so Back does not return to the detail page.
        AppRouter.getProductCategoryProvider()
                .openProductLink(context, presenter.getTxName(), presenter.getOrderRate());
        finish();
    }

    @SuppressLint("")
    @Override
    public void paddingData(OrderItemBean data) {
        // A null order leaves the content views as they were, without making them visible.
        if (data == null) {
            return;
        }
        contentLayout.setVisibility(View.VISIBLE);
        checkRecordView.setVisibility(View.VISIBLE);
        //币种数据
        Applanga.r(currencyText, presenter.getCurrency());
        CurrencyUtil.loadCurrencyIcon(context, presenter.getCurrency(), currencyIcon);
        //项目名称
        Applanga.r(nameText, data.getName());
        //订单号
        Applanga.r(orderNumText, data.getOrder_id());
        //交易相关
        String fundFlowType = presenter.getFundFlowType();
        String amount = presenter.getFormattedAmount();
        // Each known code sets the label, the time and the signed amount together, and any other
        // code leaves those views unchanged. fundFlowType must be non-null, because a switch on a
        // null String throws NullPointerException.
        switch (fundFlowType) {
            case "2046":
                Applanga.r(typeText, Applanga.d(getResources(), R.string.finance_buy_in));
                Applanga.r(timeKeyText, Applanga.d(getResources(), R.string.purchase_time));
                Applanga.r(timeText, TimeUtils.formatDateTime(data.getCreate_time()));
                Applanga.r(amountText, "-" + AmountFormat.formatEight(amount));
                break;
            case "2047":
                Applanga.r(typeText, Applanga.d(getResources(), R.string.finance_return_money));
                Applanga.r(timeKeyText, Applanga.d(getResources(), R.string.return_money_time));
                Applanga.r(timeText, TimeUtils.formatDateTime(data.getSettle_time()));
                // Unlike the other two cases, this amount comes from the order's settle amount
                // rather than the presenter's formatted amount, and the time comes from the
                // order's settle time.
                Applanga.r(amountText, "+" + AmountFormat.formatEight(data.getSettle_amount()));
                break;
            case "2048":
                Applanga.r(typeText, Applanga.d(getResources(), R.string.finance_refund));
                Applanga.r(timeKeyText, Applanga.d(getResources(), R.string.refund_time));
                // The refund time is shown exactly as the presenter returns it, without TimeUtils
                // formatting.
                Applanga.r(timeText, presenter.getRefundTime());
                Applanga.r(amountText, "+" + AmountFormat.formatEight(amount));
                break;
            default:
        }
    }

    @SuppressLint("")
    @Override
    public void paddingNoOrderData() {
        //无历史订单数据
        contentLayout.setVisibility(View.VISIBLE);
        // With no order there is no product name, order id or record link, so those rows are
        // hidden and the type text comes from the description extra.
        productLayout.setVisibility(View.GONE);
        orderIdLayout.setVisibility(View.GONE);
        checkRecordView.setVisibility(View.GONE);
        Applanga.r(typeText, presenter.getFundFlowTypeDesc());
        FundFlowInfoBean fundFlowInfo = presenter.getFundFlowInfo();
        // Without fund-flow info the time row is hidden, and the amount and currency keep the
        // values they already show.
        if (fundFlowInfo == null) {
            timeLayout.setVisibility(View.GONE);
        } else {
            //时间
            Applanga.r(timeKeyText, Applanga.d(getResources(), R.string.time));
            Applanga.r(timeText, TimeUtils.formatDateTime(fundFlowInfo.getCreate_time()));
            //交易相关
            String fundFlowType = presenter.getFundFlowType();
            String amount = presenter.getFormattedAmount();
            String amountStr = "";
            // Here only the sign depends on the code: "2046" gives "-", "2047" and "2048" give
            // "+", and any other code gives no sign. Example: code "2048" with amount "3" shows
            // "+" followed by the result of formatEight("3").
            switch (fundFlowType) {
                case "2046":
                    amountStr = "-";
                    break;
                case "2047":
                case "2048":
                    amountStr = "+";
                    break;
                default:
            }
            Applanga.r(amountText, amountStr + AmountFormat.formatEight(amount));
            Applanga.r(currencyText, presenter.getCurrency());
            CurrencyUtil.loadCurrencyIcon(context, presenter.getCurrency(), currencyIcon);
        }
    }
}
