/*
 * Shows one finance order record in detail. Callers open it through either start overload, which
 * puts a full OrderItemBean under "orderBean" or only an id under "orderId". loadData creates the
 * presenter and hands it the intent extras through parseExtras. bindOrder, the view callback,
 * writes name, times, quantity, profit and prices into the fields found in initViews, so initViews
 * must have run first. It then picks the status label and which settlement sections show from the
 * status and cs strings. The view-detail link opens the fund flow screen for the order and closes
 * this one.
 */
package com.dornebex.mark.finance.ui;

import app.base.common.util.AppUtils;
import app.core.module.finance.view.FinanceRecordDetailView;
import app.core.module.finance.helper.AmountFormatter;
import app.core.module.finance.presenter.FinanceRecordDetailPresenter;
import app.core.module.util.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.finance.model.request.OrderItemBean;
import com.dornebex.mark.wallet.ui.FundFlowFinanceActivity;

public class FinanceRecordDetailActivity extends BaseActivity implements FinanceRecordDetailView {

    /**
     * Created in loadData, so it is null until then; it receives this activity as its view.
     */
    public FinanceRecordDetailPresenter presenter;


    // region View

    public TextView nameText;

    public TextView stateTitleText;

    public TextView createTimeText;

    public TextView finishTimeText;

    public TextView qtyText;

    public TextView realProfitText;

    public TextView priceText;

    public TextView settlePriceText;

    public TextView settleAmountText;

    /**
     * Made visible only for status "3"; its click listener is attached in bindOrder.
     */
    public TextView viewDetailText;

    /**
     * Only the status "3" branch touches this divider, setting it visible; other states leave it
     * as the layout defines it.
     */
    public View settleDivider;

    public LinearLayout ruleLayout;

    public LinearLayout settleLayout;

    // endregion


    @Override
    public int getLayoutId() {
        // initViews looks up its ids in this layout, so each id used there must exist in it.
        return R.layout.activity_finance_record_detail;
    }

    @Override
    public void setupHeader() {
        super.setupHeader();
        // The header back arrow closes the screen.
        setHeaderBackListener(v-> finish());
        setHeaderTitle(getResources().getString(R.string.details));
    }

    @Override
    public int getTitleBarColor() {
        return getResources().getColor(R.color.base_bg);
    }

    @Override
    public void initViews() {
        nameText = findViewById(R.id.tv_title_text);

        stateTitleText = findViewById(R.id.tv_status_text);

        createTimeText = findViewById(R.id.tv_order_placed_at);

        finishTimeText = findViewById(R.id.tv_order_completed_at);

        qtyText = findViewById(R.id.tv_qty);

        realProfitText = findViewById(R.id.tv_real_profit);

        settleDivider = findViewById(R.id.divider_settlement);

        priceText = findViewById(R.id.tv_strike_price);

        ruleLayout = findViewById(R.id.layout_rule);

        settlePriceText = findViewById(R.id.tv_settlement_price);

        settleLayout = findViewById(R.id.layout_settlement_amount);

        settleAmountText = findViewById(R.id.tv_settlement_amount);

        viewDetailText = findViewById(R.id.tv_view_detail);

    }

    @Override
    public void loadData() {
        // getExtras returns null when the intent carries no extras; the bundle goes to parseExtras
        // without a check.
        Bundle bundle = getIntent().getExtras();
        presenter = new FinanceRecordDetailPresenter(this);
        presenter.parseExtras(bundle);
    }

    /**
     * Opens the screen with a full order already in hand, under the "orderBean" extra.
     */
    public static void start(Context context, OrderItemBean orderItemBean) {
        Intent intent = new Intent(context, FinanceRecordDetailActivity.class);
        intent.putExtra("orderBean", orderItemBean);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with only an order id, under the "orderId" extra, for the presenter to work
     * from.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, FinanceRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindOrder(OrderItemBean orderItemBean) {
        nameText.setText(orderItemBean.getName());

        createTimeText.setText(DateUtils.formatTime(orderItemBean.getCreate_time()));

        // Quantity is paired with the base currency through formatWithCurrency, while price and
        // settle price below get the quote currency appended after a space.
        qtyText.setText(AmountFormatter.formatWithCurrency(
                AmountFormatter.formatNumber(orderItemBean.getQty()),
                orderItemBean.getBase_currency()));

        realProfitText.setText(AmountFormatter.formatProfit(orderItemBean.getReal_profit()));

        priceText.setText(AmountFormatter.formatNumber(orderItemBean.getPrice()) + " " +
                orderItemBean.getQuote_currency());

        settlePriceText.setText(AmountFormatter.formatNumber(orderItemBean.getSettle_price()) + " " +
                orderItemBean.getQuote_currency());

        String stateTitle = "";
        String status = orderItemBean.getStatus();
        String cs = orderItemBean.getCs();
        // status must be non-null, since a switch on a null String throws NullPointerException.
        // Values outside "2" to "6" fall to default, which renders the same as status "2" with a
        // cs other than "2".
        switch (status) {
            // The five cases share one block that tests status again to pick its branch.
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
                if (status.equals("2")) {
                    // cs is read only for status "2" and must be non-null there. Status "2" with
                    // cs "2" shows the liquidated label in blue, while any other cs shows
                    // processing.
                    if (cs.equals("2")) {
                        stateTitleText.setText(getResources().getString(R.string.liquidated));
                        finishTimeText.setText(DateUtils.formatTime(orderItemBean.getFinish_time()));
                        stateTitleText.setTextColor(getResources().getColor(R.color.blue));
                        settleLayout.setVisibility(View.GONE);
                        viewDetailText.setVisibility(View.GONE);
                        ruleLayout.setVisibility(View.GONE);
                    } else {
                        stateTitle = getResources().getString(R.string.processing);
                        stateTitleText.setText(stateTitle);
                        finishTimeText.setText(DateUtils.formatTime(orderItemBean.getFinish_time()));

                        settleLayout.setVisibility(View.GONE);
                        ruleLayout.setVisibility(View.GONE);
                        viewDetailText.setVisibility(View.GONE);
                    }
                } else if (status.equals("3")) {
                    stateTitle = getResources().getString(R.string.acquired);
                    stateTitleText.setText(stateTitle);
                    finishTimeText.setText(DateUtils.formatTime(orderItemBean.getSettle_time()));
                    settleLayout.setVisibility(View.VISIBLE);
                    viewDetailText.setVisibility(View.VISIBLE);
                    settleDivider.setVisibility(View.VISIBLE);
                    ruleLayout.setVisibility(View.VISIBLE);

                    // The settlement amount uses formatAmount and the settle currency, unlike the
                    // prices above.
                    settleAmountText.setText(AmountFormatter.formatAmount(orderItemBean.getSettle_amount()) + " " +
                            orderItemBean.getSettle_currency());
                } else if (status.equals("4") || status.equals("5") || status.equals("6")) {
                    stateTitle = getResources().getString(R.string.exercising);
                    stateTitleText.setText(stateTitle);
                    finishTimeText.setText(DateUtils.formatTime(orderItemBean.getFinish_time()));

                    settleLayout.setVisibility(View.GONE);
                    viewDetailText.setVisibility(View.GONE);
                    ruleLayout.setVisibility(View.GONE);
                }
                break;
            default:
                stateTitle = getResources().getString(R.string.processing);
                stateTitleText.setText(stateTitle);
                finishTimeText.setText(DateUtils.formatTime(orderItemBean.getFinish_time()));
                settleLayout.setVisibility(View.GONE);
                ruleLayout.setVisibility(View.GONE);
                viewDetailText.setVisibility(View.GONE);
        }

        // The listener is set for every status, but the link is visible only after the status "3"
        // branch.
        viewDetailText.setOnClickListener(v -> {
            String currency = orderItemBean.getSettle_currency();
            // Without a settle currency the click does nothing.
            if (TextUtils.isEmpty(currency)) {
                return;
            }

            // Fund-flow entry id derived from the order id
            String orderId = orderItemBean.getOrder_id();
            // A null or empty order id is passed on empty; otherwise it is wrapped, e.g. order id
            // "123" becomes "T0_M1_123--1".
            if (TextUtils.isEmpty(orderId)) {
                orderId = "";
            } else {
                orderId = "T0_M1_" + orderId + "--1";
            }

            FundFlowFinanceActivity.start(context, "2047", "", orderId, currency);
            // Because this screen finishes, pressing back on the fund flow screen does not return
            // to this detail.
            finish();
        });
    }

    @Override
    public void showLoading() {
        // Loading uses the base activity's progress dialog.
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        // Toasts use the activity context.
        AppUtils.showToast(context, msg);
    }
}
