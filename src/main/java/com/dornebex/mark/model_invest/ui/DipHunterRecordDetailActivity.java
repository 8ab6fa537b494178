/*
 * Shows the detail screen for one investment order, with its status, discount, paid amount,
 * forecast, settlement result and agreement link. initData creates a ReinvestOrderPresenter from
 * the intent extras and asks it to load the order. The loaded OrderItemBean arrives in
 * paddingInfo, the OrderTerminationView callback, which fills the detail rows and then calls
 * bindStatus and bindAgreement. The status code decides which extra section appears: the forecast
 * for an active order, the settlement result for pending-settlement and settled orders. initView
 * must have looked up every view field before any of this binding runs, because all binding writes
 * through those fields.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel;

import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.document.ModelInvestRouter;
import app.invest.order.OrderStatusUtils;
import app.invest.purchase.ReinvestOrderPresenter;
import app.invest.view.OrderTerminationView;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;

public class DipHunterRecordDetailActivity extends BaseActivity implements OrderTerminationView {
    public ReinvestOrderPresenter presenter;
    public LinearLayout contentLayout;
    public RelativeLayout earnLayout;
    public TextView earnDesc;
    public TextView earnResult;
    public ImageView watermarkView;

    // 详情
    public TextView name;
    public TextView status;
    public TextView purchaseTime;
    public TextView quantity;
    public LinearLayout paidLayout;
    public ImageView payDescIcon;
    public TextView paidView;
    public TextView discount;
    public TextView discountChanged;
    public TextView linkedPrice;
    public TextView expiryDate;

    // 预测
    public LinearLayout forecastLayout;
    public TextView forecastAmount;
    public TextView forecastDisclaimer;
    public LinearLayout indexLayout;
    public TextView indexValue;
    public TextView indexKey;

    // 结果
    public LinearLayout resultLayout;
    public TextView settlementPrice;
    public TextView settlementAmount;
    public LinearLayout settlementTimeLayout;
    public TextView settlementTime;

    public TextView agreementView;

    /**
     * Both extras are passed as a bundle to presenter.restoreState in initData, which is how this
     * screen learns which order to load.
     */
    public static void startActivity(Context activity, String orderId, String type) {
        Intent intent = new Intent(activity, DipHunterRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productType", type);
        activity.startActivity(intent);
    }

    /**
     * Opens the conversion record for the order the presenter currently holds, not one captured
     * when the listener was set.
     */
    private void onPayDescClick(View tv) {
        showConversionRecord(presenter.getOrderItem());
    }

    /**
     * Opens the agreement PDF through the router's provider, passing both the agreement id and the
     * risk-agreement id; the risk id may be empty.
     */
    private void showAgreementPdf(String agreementId, String riskId, View tv) {
        ModelInvestRouter.getShowPdfProvider().showPdf(getSupportFragmentManager(), agreementId, riskId, false, null, "");
    }

    /**
     * Returns without showing anything when no order is available, so a tap on the pay icon before
     * loading finishes has no effect.
     */
    public final void showConversionRecord(OrderItemBean item) {
        if (item == null) return;
        new ConversionRecordDialog().showRecord(getSupportFragmentManager(), item);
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
    public int getContentLayoutId() {
        return R.layout.activity_dip_hunter_record_detail;
    }

    /**
     * The presenter is created here because showForecast, bindAgreement and onPayDescClick read
     * from it later; restoreState must come before loadOrder so the order id is known.
     */
    @Override
    public void initData() {
        this.presenter = new ReinvestOrderPresenter(this);
        presenter.restoreState(getIntent().getExtras());
        presenter.loadOrder();
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setPageTitle(Applanga.d(getResources(), R.string.investment_detail));
    }

    @Override
    public void initView() {
        contentLayout = findViewById(R.id.ll_dip_hunter_record_content);
        earnLayout = findViewById(R.id.rl_dip_hunter_record_earn);
        earnDesc = findViewById(R.id.tv_dip_hunter_record_earn_desc);
        earnResult = findViewById(R.id.tv_dip_hunter_record_earn_result);
        watermarkView = findViewById(R.id.iv_dip_hunter_record_earn_watermark);
        TextView uidTv = findViewById(R.id.uid_tv);
        // The UID row comes from the user-info provider, not from the order, so it is set once
        // here.
        Applanga.r(uidTv, "UID:" + AppRouter.getUserInfoProvider().getUserId());

        // These helpers fill the view fields that paddingInfo, bindStatus and bindSettlement write
        // to, so they must run before any order is bound.
        initDetailViews();
        initForecastViews();
        initResultViews();

        agreementView = findViewById(R.id.tv_dip_hunter_record_agreement);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingInfo(OrderItemBean item) {
        if (item == null) return;

        contentLayout.setVisibility(View.VISIBLE);

        Applanga.r(name, item.getName());
        Applanga.r(purchaseTime, TimeUtils.formatDateTime(item.getCreate_time()));
        Applanga.r(linkedPrice, AmountFormat.formatUsdWithCents(item.getPrice()));
        Applanga.r(expiryDate, TimeUtils.formatDateMinute(item.getFinish_time()));
        Applanga.r(settlementTime, TimeUtils.formatDateTime(item.getSettle_time()));

        String amount = AmountFormat.formatFourGrouped(item.getAmount());
        String quantityStr = CurrencyUtil.joinCurrencyLabel(amount, item.getPay_symbol());
        Applanga.r(quantity, quantityStr);
        String yieldChanged = item.getYieldChanged();
        // With no yield change the discount view shows "<percent> off" by itself; otherwise the
        // discount view shows only the base percent and discountChanged shows "+<yieldChanged>
        // off", e.g. a yield change of "2%" gives "+2% off".
        if (TextUtils.isEmpty(yieldChanged)) {
            discountChanged.setVisibility(View.GONE);
            String discountText = TextFormat.toPercentString(item.getOrigin_real_profit()) + " " + Applanga.d(getResources(), R.string.off);
            Applanga.r(discount, discountText);
        } else {
            discountChanged.setVisibility(View.VISIBLE);
            String discountText = TextFormat.toPercentString(item.getOrigin_real_profit());
            Applanga.r(discount, discountText);
            String discountExtraText = "+" + yieldChanged + " " + Applanga.d(getResources(), R.string.off);
            Applanga.r(discountChanged, discountExtraText);
        }
        // A USDT product paid in USDC also shows the paid amount in the quote currency
        String quote_currency = item.getQuote_currency();
        // The paid amount comes from getPaid("2", true) and is labeled with the quote currency
        // rather than the pay symbol. Every other combination hides the row.
        if (quote_currency.equals("USDT") && item.getPay_symbol().equals("USDC")) {
            paidLayout.setVisibility(View.VISIBLE);
            String paidAmount = AmountFormat.formatFourGrouped(item.getPaid("2", true));
            String paidStr = CurrencyUtil.joinCurrencyLabel(paidAmount, quote_currency);
            Applanga.r(paidView, paidStr);
        } else {
            paidLayout.setVisibility(View.GONE);
        }
        // Binding the status can also reveal the forecast or settlement sections, so it runs after
        // the basic rows are filled.
        bindStatus(item);


        bindAgreement(item);
    }

    /**
     * Besides the lookups, this wires the pay-description icon, which is the only way to open the
     * conversion record dialog.
     */
    public final void initDetailViews() {
        name = findViewById(R.id.tv_dip_hunter_record_name);
        status = findViewById(R.id.tv_dip_hunter_record_status);
        purchaseTime = findViewById(R.id.tv_dip_hunter_record_purchase_time);
        quantity = findViewById(R.id.tv_dip_hunter_record_quantity);

        paidLayout = findViewById(R.id.ll_dip_hunter_record_paid);
        payDescIcon = findViewById(R.id.iv_dip_hunter_record_pay_desc);
        payDescIcon.setOnClickListener(this::onPayDescClick);
        paidView = findViewById(R.id.tv_dip_hunter_record_paid);

        discount = findViewById(R.id.tv_dip_hunter_record_discount);
        discountChanged = findViewById(R.id.tv_dip_hunter_record_discount_changed);

        linkedPrice = findViewById(R.id.tv_dip_hunter_record_linked_price);
        expiryDate = findViewById(R.id.tv_dip_hunter_record_expiry_date);
    }

    public final void initForecastViews() {
        forecastLayout = findViewById(R.id.ll_dip_hunter_record_forecast);
        forecastAmount = findViewById(R.id.tv_dip_hunter_record_forecast_amount);
        forecastDisclaimer = findViewById(R.id.tv_investment_record_detail_forecast_disclaimer);
        indexLayout = findViewById(R.id.ll_investment_record_detail_index);
        indexValue = findViewById(R.id.tv_investment_record_detail_index);
        indexKey = findViewById(R.id.tv_investment_record_detail_index_key);
    }

    public final void initResultViews() {
        resultLayout = findViewById(R.id.ll_dip_hunter_record_result);
        settlementPrice = findViewById(R.id.tv_dip_hunter_record_settlement_price);
        settlementAmount = findViewById(R.id.tv_dip_hunter_record_settlement_amount);
        settlementTimeLayout = findViewById(R.id.ll_dip_hunter_record_settlement_time);
        settlementTime = findViewById(R.id.tv_dip_hunter_record_settlement_time);
    }

    /**
     * Only reached for active orders. The index label is formatted with "BTC" and the presenter's
     * formatted create time, the index value is the presenter's formatted rate, and the forecast
     * amount is the presenter's display value.
     */
    public final void showForecast() {
        forecastLayout.setVisibility(View.VISIBLE);
        indexLayout.setVisibility(View.VISIBLE);
        String indexLabel = String.format(Applanga.d(this, R.string.btc_settlement_index_with_time_key),
                "BTC", presenter.getFormattedCreateTime());
        Applanga.r(indexKey, indexLabel);
        Applanga.r(indexValue, presenter.getFormattedRate());
        forecastDisclaimer.setVisibility(View.VISIBLE);
        Applanga.r(forecastAmount, presenter.getDisplayValue());
    }

    /**
     * Maps the status code to a label and tag colours. Only code 2 uses the USDC-style colours and
     * opens the forecast. Codes 4 and 5 open the settlement section, with true meaning still
     * pending. An unknown code leaves the status view unchanged.
     */
    public final void bindStatus(OrderItemBean item) {
        // 1 pending, 2 active, 3 failed, 4 pending settlement, 5 settled
        switch (OrderStatusUtils.getStatusCode(item)) {
            case 1:
                Applanga.r(status, Applanga.d(getResources(), R.string.pending));
                status.setTextColor(getColor(R.color.textColorLBLight));
                TagColorUtils.setBackgroundColor(status, getColor(R.color.bgGrayF2));
                break;
            case 2:
                Applanga.r(status, Applanga.d(getResources(), R.string.active));
                status.setTextColor(getColor(R.color.textColorUsdc));
                TagColorUtils.setBackgroundColor(status, getColor(R.color.usdxTipBgColor));
                showForecast();
                break;
            case 3:
                Applanga.r(status, Applanga.d(getResources(), R.string.failed));
                status.setTextColor(getColor(R.color.textColorLBLight));
                TagColorUtils.setBackgroundColor(status, getColor(R.color.bgGrayF2));
                break;
            case 4:
                Applanga.r(status, Applanga.d(getResources(), R.string.pending_settlement));
                status.setTextColor(getColor(R.color.textColorLBLight));
                TagColorUtils.setBackgroundColor(status, getColor(R.color.bgGrayF2));
                bindSettlement(item, true);
                break;
            case 5:
                Applanga.r(status, Applanga.d(getResources(), R.string.settled));
                status.setTextColor(getColor(R.color.textColorLBLight));
                TagColorUtils.setBackgroundColor(status, getColor(R.color.bgGrayF2));
                bindSettlement(item, false);
                break;
            default:
                break;
        }
    }

    /**
     * The link appears only when the order has an agreement id. Its label uses the category name
     * for the presenter's product type, and the click handler captures both ids from this order.
     */
    public final void bindAgreement(OrderItemBean item) {
        String agreementId = item.getAgreement_id();
        String riskAgreementId = item.getRisk_agreement_id();
        if (TextUtils.isEmpty(agreementId)) {
            agreementView.setVisibility(View.GONE);
        } else {
            String category = AppRouter.getProductCategoryProvider().getCategoryNameByType(presenter.getProductType());
            Applanga.r(agreementView, String.format(Applanga.d(this, R.string.category_product_agreement), category));
            this.agreementView.setVisibility(View.VISIBLE);
            agreementView.setOnClickListener(v -> {
                showAgreementPdf(agreementId, riskAgreementId, v);
            });
        }
    }

    /**
     * isSettlement true means pending settlement: the result section shows but the settlement-time
     * row is hidden and the earn card stays untouched. false means settled: the earn card is shown
     * as well. Settlement price and amount are filled in both cases, the amount with eight
     * decimals.
     */
    public final void bindSettlement(OrderItemBean item, boolean isSettlement) {
        resultLayout.setVisibility(View.VISIBLE);
        if (isSettlement) {
            settlementTimeLayout.setVisibility(View.GONE);
        } else {
            earnLayout.setVisibility(View.VISIBLE);
        }

        Applanga.r(settlementPrice, AmountFormat.formatUsdWithCents(item.getSettle_price()));
        String amount = AmountFormat.formatEight(item.getSettle_amount());
        settlementAmount.setTextColor(getColor(R.color.textColorBtc));
        // The settled amount is labeled with the settle currency.
        Applanga.r(settlementAmount, CurrencyUtil.joinCurrencyLabel(amount, item.getSettle_currency()));

        // Pending orders stop here, because the earn card is only filled for settled orders.
        if (isSettlement) return;
        // Only a BTC settle currency gets the BTC background, label, watermark and value. For any
        // other currency the card is shown with whatever the layout defines.
        if (item.getSettle_currency().equals("BTC")) {
            earnLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_invest_statistics_btc_card));
            Applanga.r(earnDesc, Applanga.d(getResources(), R.string.btc_purchase_price));
            watermarkView.setImageResource(R.drawable.ic_btc_watermark);

            // Divides the paid order amount by the settled BTC amount to two decimals using
            // divideDown, giving the effective price per BTC. For example, 1000 paid and 0.02 BTC
            // settled give 50000.00, shown as a USD amount with cents.
            String earnResultBtc = AmountFormat.formatUsdWithCents(DecimalUtils.divideDown(item.getAmount(), item.getSettle_amount(), 2));
            Applanga.r(earnResult, earnResultBtc);
        }
    }

    @Override
    public void paddingOrderWithTermination(OrderItemBean orderItem, List<EarlyTerminationAbortModel> list) {

    }

    @Override
    public void updateFreeTrialViews() {

    }

    /**
     * Wraps the base context through Applanga before attaching it, so resource lookups on this
     * screen go through that wrapper.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
