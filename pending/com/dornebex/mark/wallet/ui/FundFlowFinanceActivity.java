/*
 * Shows one fund-flow record of a finance product. start packs the type, redemption time, serial
 * number and currency into extras, and initData parses them through FundFlowFinancePresenter,
 * shows the loading dialog and queues a request to the withdraw-list path, handled by
 * FundFlowFinanceCallback. bindOrder fills the name and order id and, by fund-flow type, the
 * title, time, icon and signed amount. The check-detail button opens the finance record detail for
 * the presenter's orderId and closes this screen.
 */
package com.dornebex.mark.wallet.ui;

import app.base.common.utils.AppUtils;
import app.module.core.api.ApiService;
import app.module.core.common.format.AmountFormatter;
import app.module.core.network.HttpManager;
import app.module.core.util.DateUtils;
import app.module.core.wallet.contract.FundFlowFinanceView;
import app.module.core.wallet.presenter.FundFlowFinanceCallback;
import app.module.core.wallet.presenter.FundFlowFinancePresenter;
import app.text.builder.outline.LocalizedText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.finance.model.request.OrderItemBean;
import com.dornebex.mark.finance.ui.FinanceRecordDetailActivity;
import com.dornebex.mark.wallet.model.request.FundFlowDetailRequestBean;

public class FundFlowFinanceActivity extends BaseActivity implements FundFlowFinanceView {

    public ImageView statusIcon;
    public TextView amountText;
    public TextView titleText;
    public TextView nameText;
    public TextView detailLabelText;
    public TextView timeText;
    public TextView orderIdText;

    public FundFlowFinancePresenter presenter;

    /**
     * 跳转理财资金流水界面
     *
     * @param refundTime 赎回时间
     */
    public static void start(Context context,
                             String type,
                             String refundTime,
                             String bizSerialNumber,
                             String token) {
        Intent intent = new Intent(context, FundFlowFinanceActivity.class);
        intent.putExtra("fundFlowType", type);
        intent.putExtra("refund_time", refundTime);
        intent.putExtra("bizSerialNumber", bizSerialNumber);
        intent.putExtra("currency", token);
        context.startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(context, msg);
    }

    @Override
    public int getLayoutId() {
        return 2131558448;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        presenter = new FundFlowFinancePresenter(this);
        presenter.parseExtras(bundle);
        // Loading is shown through the presenter's view reference before the call is queued;
        // hiding it goes through hideLoading.
        presenter.view.showLoading();
        FundFlowDetailRequestBean request = new FundFlowDetailRequestBean();
        request.setSerial_number(presenter.bizSerialNumber);
        // The request always uses type "7", with the serial number and currency taken from the
        // extras. Retrofit's enqueue runs the call asynchronously, so initData returns before any
        // response arrives.
        request.setType("7");
        request.setCurrency(presenter.currency);
        HttpManager.Holder.INSTANCE.retrofit.create(ApiService.class)
                .request(DateUtils.buildUrl("mark/v1/withdraw/list"), request.getParams())
                .enqueue(new FundFlowFinanceCallback(presenter));
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener((View v) -> {
            finish();
        });
        // The header title is fixed here once, whatever the fund-flow type.
        setHeaderTitle(getResources().getString(2131755526));
    }

    @Override
    public void initView() {
        statusIcon = findViewById(R.id.finance_status_icon);
        amountText = findViewById(R.id.finance_amount_text);
        titleText = findViewById(R.id.finance_title_text);
        nameText = findViewById(R.id.name_text);
        detailLabelText = findViewById(R.id.detail_label_text);
        timeText = findViewById(R.id.time_text);
        orderIdText = findViewById(R.id.order_id_text);

        // orderId is read when the button is tapped, so it is whatever the presenter holds at that
        // moment. finish removes this screen so going back skips it.
        findViewById(R.id.check_detail_button).setOnClickListener((v) -> {
            FinanceRecordDetailActivity.start(context, presenter.orderId);
            finish();
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindOrder(OrderItemBean item) {
        // A null item returns without touching any view.
        if (item == null) {
            return;
        }
        nameText.setText(item.getName());
        orderIdText.setText(item.getOrder_id());

        // 2046 shows "-" qty in base_currency dated by create_time. 2048 shows "+" qty with the
        // raw refundTime. 2047 shows "+" settle_amount in settle_currency dated by settle_time.
        // Other types leave title, time, icon and amount as laid out. For example, qty "0.5" in
        // BTC under 2046 becomes "-", then formatNumber("0.5"), a space and "BTC".
        switch (presenter.fundFlowType) {
            case "2046":
                titleText.setText(getResources().getString(2131755219));
                detailLabelText.setText(getResources().getString(2131755113));
                timeText.setText(DateUtils.formatTime(item.getCreate_time()));
                statusIcon.setImageResource(2131624001);

                amountText.setTextColor(getResources().getColor(2131099841));
                amountText.setText(LocalizedText.builder("-").append(AmountFormatter.formatNumber(item.getQty())).append(" ").append(item.getBase_currency()).toString());
                break;
            case "2048":
                titleText.setText(getResources().getString(2131755224));
                detailLabelText.setText(getResources().getString(2131755453));
                timeText.setText(presenter.refundTime);
                statusIcon.setImageResource(2131624001);

                amountText.setTextColor(getResources().getColor(2131099837));
                amountText.setText(LocalizedText.builder("+").append(AmountFormatter.formatNumber(item.getQty())).append(" ").append(item.getBase_currency()).toString());
                break;
            case "2047":
                titleText.setText(getResources().getString(2131755226));
                detailLabelText.setText(getResources().getString(2131755465));
                timeText.setText(DateUtils.formatTime(item.getSettle_time()));
                statusIcon.setImageResource(2131624002);

                amountText.setTextColor(getResources().getColor(2131099837));
                amountText.setText(LocalizedText.builder("+").append(AmountFormatter.formatNumber(item.getSettle_amount())).append(" ").append(item.getSettle_currency()).toString());
                break;
            default:
                break;
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(2131099695);
    }
}
