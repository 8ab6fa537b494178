/*
 * Shows the detail of one featured-product investment order. startActivity packs the order bean
 * and an optional order id into the intent, and initData hands those extras to
 * FeaturedOrderDetailPresenter. paddingRecordInfo, the FeaturedRecordView callback, then fills the
 * views found in initView from the bean. The status code picks the badge colours, which yield is
 * shown and whether the settlement, earned-amount or conversion-price rows appear, while the
 * current clock decides which timeline steps look passed. The presenter also keeps the product id
 * and currency used by the link to the product page, and following that link closes this screen.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applanga.android.Applanga;
import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.document.ModelInvestRouter;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.TimeUtils;
import app.invest.cache.ProductCategoryCache;
import app.invest.purchase.FeaturedOrderDetailPresenter;
import app.invest.view.FeaturedRecordView;

public class FeaturedRecordDetailActivity extends BaseActivity implements FeaturedRecordView {

    /**
     * Created in initData and holds the parsed extras; the product link asks it for the product id
     * and currency.
     */
    public FeaturedOrderDetailPresenter presenter;

    public LinearLayout contentLayout;

    public TextView nameText;

    public TextView statusText;
    public TextView yieldText;
    public TextView couponYieldText;
    public TextView tenorText;
    public TextView principalText;

    public LinearLayout settlementAmountLayout;
    public TextView settlementAmountText;

    public LinearLayout costLayout;
    public TextView costKeyText;
    public TextView costText;

    public LinearLayout earnedAmountLayout;
    public TextView earnedAmountText;

    public TextView purchaseTimeText;

    public ImageView effectiveTimeIcon;
    public TextView effectiveTimeKeyText;
    public TextView effectiveTimeText;
    public DottedLine effectiveTimeLine;
    public ImageView settlementTimeIcon;
    public TextView settlementTimeKeyText;
    public TextView settlementTimeText;

    public TextView toProductText;
    public TextView configDescText;
    public TextView agreementText;
    public ConstraintLayout snowballCouponNoticeLayout;

    /**
     * Each extra is added only when present, so a null bean or an empty id leaves its key out and
     * the presenter has to cope with either one missing. The record list passes an empty id, so
     * from there only the bean travels. The key names must match what the presenter's
     * readArguments looks up.
     */
    public static void startActivity(Context context, FeaturedOrderItemBean bean, String portfolioId) {
        Intent intent = new Intent(context, FeaturedRecordDetailActivity.class);
        if (bean != null) {
            intent.putExtra("orderItemBean", bean);
        }

        if (!TextUtils.isEmpty(portfolioId)) {
            intent.putExtra("orderId", portfolioId);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_featured_record_detail;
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
    public void initData() {
        presenter = new FeaturedOrderDetailPresenter(this);
        // getExtras() is null when startActivity added neither extra; the presenter receives it as
        // it is.
        presenter.readArguments(getIntent().getExtras());
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onHeaderBackClick);
        setPageTitle(Applanga.d(this, R.string.investment_detail));
    }

    @Override
    public void initView() {
        contentLayout = findViewById(R.id.ll_featured_record_detail_content);

        nameText = findViewById(R.id.tv_featured_record_detail_name);

        statusText = findViewById(R.id.tv_featured_record_detail_status);

        yieldText = findViewById(R.id.tv_featured_record_detail_yield);
        couponYieldText = findViewById(R.id.tv_featured_record_detail_coupon_yield);
        tenorText = findViewById(R.id.tv_featured_record_detail_tenor);
        principalText = findViewById(R.id.tv_featured_record_detail_principal);

        settlementAmountLayout = findViewById(R.id.ll_featured_record_detail_settlement_amount);
        settlementAmountText = findViewById(R.id.tv_featured_record_detail_settlement_amount);

        costLayout = findViewById(R.id.ll_featured_record_detail_cost);
        costKeyText = findViewById(R.id.tv_featured_record_detail_cost_key);
        costText = findViewById(R.id.tv_featured_record_detail_cost);

        earnedAmountLayout = findViewById(R.id.ll_featured_record_detail_earned_amount);
        earnedAmountText = findViewById(R.id.tv_featured_record_detail_earned_amount);

        purchaseTimeText = findViewById(R.id.tv_featured_record_detail_purchase_time);

        effectiveTimeIcon = findViewById(R.id.iv_featured_record_detail_effective_time);
        effectiveTimeKeyText = findViewById(R.id.tv_featured_record_detail_effective_time_key);
        effectiveTimeText = findViewById(R.id.tv_featured_record_detail_effective_time);
        effectiveTimeLine = findViewById(R.id.dotted_featured_record_detail_effective_time);

        settlementTimeIcon = findViewById(R.id.iv_featured_record_detail_settlement_time);
        settlementTimeKeyText = findViewById(R.id.tv_featured_record_detail_settlement_time_key);
        settlementTimeText = findViewById(R.id.tv_featured_record_detail_settlement_time);

        toProductText = findViewById(R.id.tv_featured_record_detail_to_product);
        configDescText = findViewById(R.id.tv_featured_record_detail_config_desc);
        agreementText = findViewById(R.id.tvRecordAgreement);

        snowballCouponNoticeLayout = findViewById(R.id.layoutSnowballCouponNotice);
        TextView uidTv = findViewById(R.id.uid_tv);
        // The UID line joins a literal prefix with the signed-in user's id from the app-wide user
        // info provider.
        Applanga.r(uidTv, "UID:" + AppRouter.getUserInfoProvider().getUserId());

        toProductText.setOnClickListener(this::onToProductClick);
    }

    private void onToProductClick(final View view) {
        // A quick second tap is dropped so the product page is not opened twice.
        if (isDoubleClick(toProductText)) {
            return;
        }

        // With no product id there is nothing to open, so the tap is ignored and this screen
        // stays.
        if (TextUtils.isEmpty(presenter.getProductId())) {
            return;
        }

        FeaturedProductActivity.startActivity(context, presenter.getProductId(), presenter.getCurrency());
        // Finishing replaces this detail with the product page instead of stacking it, so going
        // back from the product page skips this screen.
        finish();
    }

    private void showAgreementPdf(String agreement_id, String risk_agreement_id, View view) {
        ModelInvestRouter.getShowPdfProvider().showPdf(getSupportFragmentManager(), agreement_id, risk_agreement_id, false, null, "");
    }

    private void onHeaderBackClick(final View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingRecordInfo(FeaturedOrderItemBean info) {
        // Returning here happens before contentLayout is made visible, so the content keeps
        // whatever visibility the layout file gives it.
        if (info == null) return;

        contentLayout.setVisibility(View.VISIBLE);

        Applanga.r(nameText, info.getProduct_name());

        String status = info.getStatus();
        String days = info.getDays();

        String currencyStr = info.getCurrency();
        // DecimalUtils.isOne chooses the singular string: days "1" is paired with the day string,
        // "30" with the days string.
        String dayStr = DecimalUtils.isOne(days) ? Applanga.d(context, R.string.day) : Applanga.d(context, R.string.days);
        Applanga.r(tenorText, days + " " + dayStr);
        Applanga.r(principalText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(info.getAmount()), info.getCurrency()));

        // These currency colours are used only by the active badge; settled and cancelled badges
        // use fixed greys.
        int currencyColor = CurrencyUtil.getCurrencyColor(context, currencyStr);
        int currencyBgColor = CurrencyUtil.getCurrencyTipBgColor(context, currencyStr);

        // The cast assumes the status view's background is a shape drawable. It is mutated first, so
        // setColor changes this badge alone and not the list's badges that share its state.
        GradientDrawable statusTextDrawable = (GradientDrawable) statusText.getBackground().mutate();
        // Codes "0", "1" and "2" show as active, "3" as settled, and "5" and "-1" as cancelled.
        // Any other code leaves the badge, its text and the yield as the layout defines them. The
        // list's active tab filters on "1,2" and its settled tab on "3".
        switch (status) {
            case "0":
            case "1":
            case "2":
                statusTextDrawable.setColor(currencyBgColor);
                statusText.setTextColor(currencyColor);
                Applanga.r(statusText, Applanga.d(context, R.string.active));
                // Active orders show the bean's ready-made range string rather than a computed
                // figure.
                Applanga.r(yieldText, info.getShowRangeYield());
                break;
            case "3":
                // Only a settled order reveals the settlement and earned rows. The snowball case
                // below may hide the earned row again.
                settlementAmountLayout.setVisibility(View.VISIBLE);
                earnedAmountLayout.setVisibility(View.VISIBLE);

                statusTextDrawable.setColor(context.getColor(R.color.bgGrayF2));
                statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(statusText, Applanga.d(context, R.string.settled));

                // A settled order shows its realised annual yield with a sign in place of the
                // quoted range.
                Applanga.r(yieldText, TextFormat.toPercentWithSign(info.getReal_year_profit()));
                Applanga.r(settlementAmountText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(info.getSettle_amount()), info.getSettle_currency()));

                Applanga.r(earnedAmountText, info.getEarnedAmount());

                // A snowball order that settled in a different currency from its principal swaps
                // the earned row for a conversion-price row. When both currencies match, the
                // earned row stays.
                if (info.isSnowball()) {
                    String amountCurrency = info.getCurrency();
                    String settleCurrency = info.getSettle_currency();
                    if (!amountCurrency.equals(settleCurrency)) {
                        earnedAmountLayout.setVisibility(View.GONE);
                        costLayout.setVisibility(View.VISIBLE);

                        // When the principal is a USD stablecoin, amount divided by settle amount
                        // gives the buy price of the settle currency; otherwise settle amount
                        // divided by amount gives the sell price of the principal currency.
                        // Example: 1000 principal settled as 0.5 gives divideDown(1000, 0.5, 4) =
                        // 2000 at scale 4, then shown with 2 digits.
                        if (CurrencyUtil.isUsdStablecoin(amountCurrency)) {
                            String usdBuyPriceKey = String.format(Applanga.d(this, R.string.currency_buy_price), settleCurrency);
                            Applanga.r(costKeyText, usdBuyPriceKey);

                            String buyPrice = DecimalUtils.divideDown(info.getAmount(), info.getSettle_amount(), 4);
                            Applanga.r(costText, AmountFormat.formatUsdDigits(buyPrice, 2));
                        } else {
                            String usdBuyPriceKey = String.format(Applanga.d(this, R.string.currency_sell_price), amountCurrency);
                            Applanga.r(costKeyText, usdBuyPriceKey);

                            String buyPrice = DecimalUtils.divideDown(info.getSettle_amount(), info.getAmount(), 4);
                            Applanga.r(costText, AmountFormat.formatUsdDigits(buyPrice, 2));
                        }
                    }
                }
                break;
            case "5":
            case "-1":
                statusTextDrawable.setColor(context.getColor(R.color.bgGrayF2));
                statusText.setTextColor(context.getColor(R.color.textColorLBLight));
                Applanga.r(statusText, Applanga.d(context, R.string.had_canceled));

                Applanga.r(yieldText, info.getShowRangeYield());
                break;
        }

        // A zero coupon clears the text. Any other value gets a plus sign and 2 decimals, so "1.5"
        // shows as "+1.50".
        if (DecimalUtils.isZero(info.getCoupon_year())) {
            Applanga.r(couponYieldText, "");
        } else {
            String couponStr = "+" + TextFormat.formatWithDecimals(info.getCoupon_year(), 2);
            Applanga.r(couponYieldText, couponStr);
        }

        // The same three timestamps are compared with System.currentTimeMillis below, so they are
        // treated as epoch milliseconds.
        Applanga.r(purchaseTimeText, TimeUtils.formatDateMinute(info.getCreate_time()));
        Applanga.r(effectiveTimeText, TimeUtils.formatDateMinute(info.getProfit_time()));
        Applanga.r(settlementTimeText, TimeUtils.formatDateMinute(info.getSettle_time()));

        Applanga.r(configDescText, info.getSettle_info());

        // The coupon notice appears only for snowball orders that carry a coupon id. It is hidden
        // explicitly in every other case.
        if (info.isSnowball() && !TextUtils.isEmpty(info.getCoupon_id())) {
            snowballCouponNoticeLayout.setVisibility(View.VISIBLE);
        } else {
            snowballCouponNoticeLayout.setVisibility(View.GONE);
        }

        String agreement_id = info.getAgreement_id();
        String risk_agreement_id = info.getRisk_agreement_id();

        // The link is hidden only when both ids are empty. If either id is present, the link is
        // shown and both ids go to the PDF viewer.
        if (TextUtils.isEmpty(agreement_id) && TextUtils.isEmpty(risk_agreement_id)) {
            agreementText.setVisibility(View.GONE);
        } else {
            String type = "14";
            // The product tag and the fixed type "14" look up a category name in
            // ProductCategoryCache, which fills the agreement text template.
            String subsName = ProductCategoryCache.getSubsName(type, (info.getProduct_tag()));
            Applanga.r(agreementText, String.format(ResourceUtil.getString(R.string.category_product_agreement), subsName));
            agreementText.setVisibility(View.VISIBLE);
            agreementText.setOnClickListener(view -> showAgreementPdf(agreement_id, risk_agreement_id, view));
        }

        // Highlight the timeline steps that have already been reached
        long currentTimeMillis = System.currentTimeMillis();
        long effectiveTime = info.getProfit_time();
        long settlementTime = info.getSettle_time();
        // Both steps count as passed only for a settled order whose settle time is already behind
        // the clock. Otherwise only the effective step can light up, and it goes by time alone,
        // even for cancelled orders. Example: an active order whose profit time was an hour ago
        // and whose settle time is tomorrow lights just the effective step and its dotted line. No
        // branch resets a step to the unpassed look, so that look comes from the layout.
        if ((currentTimeMillis > settlementTime) && status.equals("3")) {

            effectiveTimeLine.setLineColor(getColor(R.color.btBlue));

            effectiveTimeIcon.setImageResource(R.drawable.ic_step_passed);
            effectiveTimeKeyText.setTextColor(getColor(R.color.textColorBody));
            effectiveTimeText.setTextColor(getColor(R.color.textColorLBDark));

            settlementTimeIcon.setImageResource(R.drawable.ic_step_passed);
            settlementTimeKeyText.setTextColor(getColor(R.color.textColorBody));
            settlementTimeText.setTextColor(getColor(R.color.textColorLBDark));

        } else {
            if (currentTimeMillis > effectiveTime) {

                effectiveTimeLine.setLineColor(getColor(R.color.btBlue));

                effectiveTimeIcon.setImageResource(R.drawable.ic_step_passed);
                effectiveTimeKeyText.setTextColor(getColor(R.color.textColorBody));
                effectiveTimeText.setTextColor(getColor(R.color.textColorLBDark));
            }
        }
    }

    @Override
    public void attachBaseContext(final Context base) {
        // Wrapping the base context with Applanga lets string lookups in this activity go through
        // its localisation.
        super.attachBaseContext(Applanga.u(base));
    }
}
