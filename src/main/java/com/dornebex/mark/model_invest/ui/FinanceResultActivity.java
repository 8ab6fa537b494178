/*
 * Shows the result of an investment purchase. initData passes the launch extras to a
 * DualCcyOrderDetailPresenter, starts its polling and spins the clock hands on the pending icon.
 * The OrderView callbacks then fill the screen. paddingOrderInfo writes the order fields for each
 * product type and then rebuilds the settlement forecast. updateStatus moves the page between
 * pending, success (full or partial, with an optional reward banner) and failure. The presenter is
 * the shared state that every renderer and click handler reads, and onDestroy stops its polling
 * and the animation.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dornebex.frame.util.AnimUtil;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.NotificationUtil;
import com.dornebex.mark.model_invest.R;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.invest.order.OrderStatusUtils;
import app.document.InvestAppRouter;
import app.invest.purchase.DualCcyOrderDetailPresenter;
import app.invest.view.OrderView;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;
import app.resource.UrlBuilder;
import app.resource.ViewUtil;

/**
 * 理财结果
 */
@Route(path = "/model_invest/FinanceResultActivity")
public class FinanceResultActivity extends BaseActivity implements OrderView {

    /**
     * Puts the order, product, paid amount and pay currency into the intent under these keys.
     * initData hands the whole extras bundle unchanged to presenter.readArguments, so these key
     * names are what that call receives.
     */
    public static void startActivity(Context context, ProductItemBean productItemBean, OrderItemBean itemBean, String paymentQuantity, String payCurrency) {
        Intent intent = new Intent(context, FinanceResultActivity.class);
        intent.putExtra("orderItemBean", itemBean);
        intent.putExtra("productItemBean", productItemBean);
        intent.putExtra("paymentQuantity", paymentQuantity);
        intent.putExtra("payCurrency", payCurrency);
        context.startActivity(intent);
    }

    /**
     * Created in initData. It holds the order, product, product type, pay currency and reward URLs
     * that every callback and click handler below reads, so none of them can run before initData.
     */
    public DualCcyOrderDetailPresenter presenter;

    /**
     * Views bound in initView. Their visibility is switched by updateStatus and paddingOrderInfo
     * according to status and product type.
     */
    public ImageView statusImage;
    public RelativeLayout pendingLayout;
    public ImageView pendingHourHand;
    public ImageView pendingMinuteHand;
    public LinearLayout infoLayout;
    public TextView statusText;
    public TextView nameText;
    public TextView buyTimeText;
    public TextView dueDateText;
    public TextView linkedPriceText;

    public TextView yieldKeyText;
    public TextView yieldText;
    public TextView yieldChangedText;
    public TextView quantityKeyText;
    public TextView quantityText;
    public LinearLayout usedCouponLayout;
    public TextView usedCouponText;
    public LinearLayout paymentQuantityLayout;
    public TextView paymentQuantityText;

    public LinearLayout punterSharesLayout;
    public TextView punterSharesText;
    public LinearLayout punterTotalLayout;
    public TextView punterTotalText;
    public LinearLayout punterCouponUsedLayout;
    public TextView punterCouponUsedText;

    public LinearLayout forecastLayout;
    public TextView forecastAboveKeyText;
    public TextView forecastAboveText;
    public TextView forecastBelowKeyText;
    public TextView forecastBelowText;

    public TextView successDoneButton;
    public ImageView bottomBanner;

    public LinearLayout failedInfoLayout;

    public LinearLayout partialDealLayout;
    public TextView partialPurchaseDescText;
    public TextView partialDeductionDescText;

    public boolean guideShown = false;

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with Applanga so that string lookups in this activity go through
        // its localization layer.
        super.attachBaseContext(Applanga.u(context));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_finance_result;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // Back in the header simply closes the page and does not navigate elsewhere, unlike the
        // done buttons.
        setHeaderBackListener(this::onHeaderBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.investment_result));
    }

    @Override
    public void initView() {
        // startPendingRotate and the OrderView callbacks use the views bound here, so they depend
        // on this binding having happened first.
        statusImage = findViewById(R.id.iv_result_status);
        pendingLayout = findViewById(R.id.rl_result_pending);
        pendingHourHand = findViewById(R.id.iv_result_pending_hour);
        pendingMinuteHand = findViewById(R.id.iv_result_pending_min);
        infoLayout = findViewById(R.id.ll_result_info);
        statusText = findViewById(R.id.tv_result_status);
        nameText = findViewById(R.id.tv_result_name);
        buyTimeText = findViewById(R.id.tv_result_buy_time);
        dueDateText = findViewById(R.id.tv_result_due_date);
        linkedPriceText = findViewById(R.id.tv_result_linked_price);

        yieldKeyText = findViewById(R.id.tv_result_yield_key);
        yieldText = findViewById(R.id.tv_result_yield);
        yieldChangedText = findViewById(R.id.tv_result_yield_changed);
        quantityKeyText = findViewById(R.id.tv_result_quantity_key);
        quantityText = findViewById(R.id.tv_result_quantity);
        usedCouponLayout = findViewById(R.id.ll_result_used_coupon);
        usedCouponText = findViewById(R.id.tv_result_used_coupon);
        paymentQuantityLayout = findViewById(R.id.ll_result_payment_quantity);
        paymentQuantityText = findViewById(R.id.tv_result_payment_quantity);
        successDoneButton = findViewById(R.id.tv_result_success_done);
        bottomBanner = findViewById(R.id.ivBottomBanner);

        partialDealLayout = findViewById(R.id.ll_result_partial_deal);
        partialPurchaseDescText = findViewById(R.id.tv_result_partial_purchase_desc);
        partialDeductionDescText = findViewById(R.id.tv_result_partial_deduction_desc);

        punterSharesLayout = findViewById(R.id.ll_result_punter_shares);
        punterSharesText = findViewById(R.id.tv_result_punter_shares);
        punterTotalLayout = findViewById(R.id.ll_result_punter_total);
        punterTotalText = findViewById(R.id.tv_result_punter_total);
        punterCouponUsedLayout = findViewById(R.id.ll_result_punter_coupon_used);
        punterCouponUsedText = findViewById(R.id.tv_result_punter_coupon_used);

        forecastLayout = findViewById(R.id.ll_result_forecast);
        forecastAboveKeyText = findViewById(R.id.tv_result_forecast_above_key);
        forecastAboveText = findViewById(R.id.tv_result_forecast_above);
        forecastBelowKeyText = findViewById(R.id.tv_result_forecast_below_key);
        forecastBelowText = findViewById(R.id.tv_result_forecast_below);

        successDoneButton.setOnClickListener(this::onSuccessDoneClick);
        bottomBanner.setOnClickListener(this::onBannerClick);

        failedInfoLayout = findViewById(R.id.ll_result_failed_info);
        // The failed-state done button is only needed for its click listener, so it is not kept as
        // a field.
        TextView failedDoneButton = findViewById(R.id.tv_result_failed_done);
        failedDoneButton.setOnClickListener(this::onFailedDoneClick);
    }

    /**
     * Rebuilds the two settlement lines, one for a price below the striking price and one for a
     * price above it. The layout is hidden when either bean is missing, when the type is outside
     * both groups, or when the provider returns an empty text for either side. Types 1, 7, 18 and
     * 35 use the plain settlement calls. Types 3, 9, 20 and 36 use the quote variants, and the
     * quote variant for the above case also takes the order's pay symbol.
     */
    @SuppressLint("SetTextI18n")
    public final void updateForecastView() {
        final ProductItemBean productItemBean = presenter.getProductItem();
        final OrderItemBean orderItemBean = presenter.getOrderItem();
        if (productItemBean == null || orderItemBean == null) {
            forecastLayout.setVisibility(View.GONE);
            return;
        }

        final String detailType = presenter.getProductType();
        // The partially successful amount is the amount each settlement calculation is based on.
        final String paid = orderItemBean.getPartialSuccessAmount(detailType, false);
        // Copies the order's real profit onto the product item before the provider calls receive
        // it. The product object is the presenter's own, so the change persists beyond this
        // method.
        productItemBean.setReal_profits(orderItemBean.getReal_profit());


        final String currencyIndex = productItemBean.getBase_currency();
        // The same striking-price label, a "$" followed by the eight-decimal formatted price,
        // fills both key texts below.
        final String currencyIndexPrice = "$" + AmountFormat.formatEight(productItemBean.getStriking_price());


        String priceBelow = "", priceAbove = "";

        switch (detailType) {
            case "1":
            case "7":
            case "18":
            case "35":
                priceBelow = AppRouter.getProductCategoryProvider().getSettlementBelow(productItemBean, paid, "", "");
                priceAbove = AppRouter.getProductCategoryProvider().getSettlementAbove(productItemBean, paid, "", "");
                break;
            case "3":
            case "9":
            case "20":
            case "36":
                priceBelow = AppRouter.getProductCategoryProvider().getQuoteSettlementBelow(productItemBean, paid, "", "");
                priceAbove = AppRouter.getProductCategoryProvider().getQuoteSettlementAbove(productItemBean, paid, "", "", orderItemBean.getPay_symbol());
                break;
            default:
                forecastLayout.setVisibility(View.GONE);
                return;
        }

        // Both sides are required; a forecast with only one line is never shown.
        if (TextUtils.isEmpty(priceBelow) || TextUtils.isEmpty(priceAbove)) {
            forecastLayout.setVisibility(View.GONE);
            return;
        }

        final String settlementText = Applanga.d(this, R.string.settlement_txt);
        forecastLayout.setVisibility(View.VISIBLE);
        // The format string takes the base currency first and then the "$" price label, and the
        // above line further down does the same.
        Applanga.r(forecastBelowKeyText, String.format(Applanga.d(getResources(), R.string.currency_index_below), currencyIndex, currencyIndexPrice));
        Applanga.r(
                forecastBelowText,
                settlementText + " " + priceBelow
        );
        Applanga.r(forecastAboveKeyText, String.format(Applanga.d(getResources(), R.string.currency_index_above), currencyIndex, currencyIndexPrice));
        Applanga.r(
                forecastAboveText,
                settlementText + " " + priceAbove
        );
    }

    @Override
    public void initData() {
        // The presenter gets this activity as its OrderView, which is how the status and order
        // callbacks arrive here.
        presenter = new DualCcyOrderDetailPresenter(this);
        Bundle bundle = getIntent().getExtras();
        presenter.readArguments(bundle);
        // Polling starts before the animation. The spinner then runs until endPendingRotate is
        // called or the page is destroyed.
        presenter.startPolling();

        // 初始化转圈动画
        startPendingRotate();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * Fills the order fields for each product type and then the common fields. Types 1, 7, 18 and
     * 35 show the yield and the quantity in the base currency. Type 2 shows a discount, the amount
     * in the pay currency and any coupon used. Types 3, 9, 20 and 36 show the yield, the amount in
     * the pay currency, the paid amount and any coupon. The share group shows a price per share,
     * filled shares and an optional reduction. A type not listed still gets the common fields and
     * the forecast.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void paddingOrderInfo(OrderItemBean orderItemBean) {
        if (orderItemBean == null) {
            return;
        }

        final String detailType = presenter.getProductType();
        final String discount = orderItemBean.getYieldChanged();
        final String currency = orderItemBean.getBase_currency();
        final String usedCoupon = orderItemBean.getDeductedAmount();
        switch (detailType) {
            case "1":
            case "7":
            case "18":
            case "35":
                Applanga.r(yieldText, TextFormat.toPercentString(orderItemBean.getOrigin_real_profit()));
                Applanga.r(yieldKeyText, Applanga.d(getResources(), R.string.yield));
                Applanga.r(quantityText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderItemBean.getQty()), currency));

                // An empty yield change hides the extra text; otherwise it is shown prefixed with
                // "+".
                if (TextUtils.isEmpty(discount)) {
                    yieldChangedText.setVisibility(View.GONE);
                } else {
                    yieldChangedText.setVisibility(View.VISIBLE);
                    String discountText = "+" + discount;
                    Applanga.r(yieldChangedText, discountText);
                }
                break;
            case "2":
                // For type 2 the payment row is touched only when the pay currency is exactly
                // "USDT". For any other currency it keeps whatever visibility it already had.
                if (presenter.getPayCurrency().equals("USDT")) {
                    if (TextUtils.isEmpty(presenter.getPaidAmount())) {
                        paymentQuantityLayout.setVisibility(View.GONE);
                    } else {
                        paymentQuantityLayout.setVisibility(View.VISIBLE);
                        Applanga.r(paymentQuantityText, presenter.getPaidAmount());
                    }
                }
                Applanga.r(yieldKeyText, Applanga.d(getResources(), R.string.discount));
                Applanga.r(quantityText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderItemBean.getAmount()), presenter.getPayCurrency()));

                // Without a discount change, the "off" label is appended to the base rate. With
                // one, the label moves to the changed text, which reads as "+" then the change, a
                // space and "off".
                if (TextUtils.isEmpty(discount)) {
                    Applanga.r(yieldText, TextFormat.toPercentString(orderItemBean.getOrigin_real_profit()) + " " + Applanga.d(getResources(), R.string.off));
                    yieldChangedText.setVisibility(View.GONE);
                } else {
                    Applanga.r(yieldText, TextFormat.toPercentString(orderItemBean.getOrigin_real_profit()));
                    yieldChangedText.setVisibility(View.VISIBLE);
                    String discountText = "+" + discount + " " + Applanga.d(getResources(), R.string.off);
                    Applanga.r(yieldChangedText, discountText);
                }

                // 使用代金券
                if (!DecimalUtils.isZero(usedCoupon)) {
                    usedCouponLayout.setVisibility(View.VISIBLE);
                    Applanga.r(usedCouponText, "-" + CurrencyUtil.joinCurrencyLabel(usedCoupon, presenter.getPayCurrency()));
                }
                break;
            case "3":
            case "9":
            case "20":
            case "36":
                if (TextUtils.isEmpty(presenter.getPaidAmount())) {
                    paymentQuantityLayout.setVisibility(View.GONE);
                } else {
                    paymentQuantityLayout.setVisibility(View.VISIBLE);
                    Applanga.r(paymentQuantityText, presenter.getPaidAmount());
                }

                Applanga.r(yieldText, TextFormat.toPercentString(orderItemBean.getOrigin_real_profit()));
                Applanga.r(yieldKeyText, Applanga.d(getResources(), R.string.yield));
                Applanga.r(quantityText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderItemBean.getAmount()), presenter.getPayCurrency()));

                if (TextUtils.isEmpty(discount)) {
                    yieldChangedText.setVisibility(View.GONE);
                } else {
                    yieldChangedText.setVisibility(View.VISIBLE);
                    String discountText = "+" + discount;
                    Applanga.r(yieldChangedText, discountText);
                }

                if (!DecimalUtils.isZero(usedCoupon)) {
                    usedCouponLayout.setVisibility(View.VISIBLE);
                    Applanga.r(usedCouponText, "-" + CurrencyUtil.joinCurrencyLabel(usedCoupon, presenter.getPayCurrency()));
                    Applanga.r(paymentQuantityText, presenter.getPaidAmount());
                }
                break;
            case "4":
            case "5":
            case "10":
            case "11":
            case "21":
            case "22":
            case "40":
            case "41":
                // The share types relabel the generic rows. The quantity key becomes "paid", and
                // the yield key becomes "price", with the real profit shown per share in the base
                // currency.
                Applanga.r(quantityKeyText, Applanga.d(getResources(), R.string.paid));
                Applanga.r(quantityText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderItemBean.getQty()), currency));
                Applanga.r(yieldKeyText, Applanga.d(getResources(), R.string.price));
                String price = AmountFormat.formatEight(orderItemBean.getReal_profit());
                Applanga.r(yieldText, price + " " + String.format(Applanga.d(getResources(), R.string.btc_per_share), currency));
                punterSharesLayout.setVisibility(View.VISIBLE);
                Applanga.r(punterSharesText, AmountFormat.formatEight(orderItemBean.getFilled_qty()));
                String punterCouponUsed = orderItemBean.getReduction();
                // A reduction has to be both non-empty and nonzero to show the coupon and total
                // rows. Both rows are labelled BTC whatever the order currency is, and the total
                // text comes from presenter.getQuantityText.
                if (!TextUtils.isEmpty(punterCouponUsed) && !DecimalUtils.isZero(punterCouponUsed)) {
                    punterCouponUsedLayout.setVisibility(View.VISIBLE);
                    punterTotalLayout.setVisibility(View.VISIBLE);
                    Applanga.r(punterCouponUsedText, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(punterCouponUsed), "BTC"));
                    Applanga.r(punterTotalText, CurrencyUtil.joinCurrencyLabel(presenter.getQuantityText(), "BTC"));
                }
                break;
        }

        // These fields are shared by every product type, so they are written after the switch.
        Applanga.r(buyTimeText, TimeUtils.formatDateTime(orderItemBean.getCreate_time()));
        Applanga.r(dueDateText, TimeUtils.formatDateMinute(orderItemBean.getFinish_time()));
        Applanga.r(nameText, orderItemBean.getName());
        final String linkedPrice = AmountFormat.formatUsdFixed(orderItemBean.getPrice());
        Applanga.r(linkedPriceText, linkedPrice);

        // 更新预测信息
        updateForecastView();
    }

    /**
     * Passes 6 * 1000 to the hour hand and 1 * 1000 to the minute hand, so the two hands rotate at
     * different rates.
     */
    public void startPendingRotate() {
        pendingHourHand.startAnimation(AnimUtil.getRotateAnim(6 * 1000));
        pendingMinuteHand.startAnimation(AnimUtil.getRotateAnim(1 * 1000));
    }

    @Override
    public void endPendingRotate() {
        pendingHourHand.clearAnimation();
        pendingMinuteHand.clearAnimation();
    }

    /**
     * Asks NotificationUtil to check the notification permission and, depending on the result,
     * prompt for it. It is called on each success update.
     */
    public final void showGuideDialog() {
        NotificationUtil.INSTANCE.checkNotificationPermission(this, getSupportFragmentManager());
    }

    /**
     * The last status received by updateStatus, stored before the switch, so unknown values are
     * recorded too.
     */
    public int status = 0;
    public int retryCount = 0;

    @Override
    @SuppressLint("SwitchIntDef")
    public void updateStatus(int status) {
        this.status = status;

        switch (status) {
            case 1:
                Applanga.r(statusText, Applanga.d(getResources(), R.string.pending));
                statusImage.setImageResource(R.drawable.ic_status_pending);
                infoLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                pendingLayout.setVisibility(View.GONE);
                statusImage.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.VISIBLE);
                successDoneButton.setVisibility(View.VISIBLE);

                // An order on the special channel is shown as a partial deal. Share products
                // report success and failure in shares, and other products report amounts in the
                // pay currency. Both report the paid deduction.
                if (OrderStatusUtils.isSpecialChannel(presenter.getOrderItem())) {
                    final OrderItemBean orderItemBean = presenter.getOrderItem();
                    if (orderItemBean == null) {
                        // Returning here also skips the guide dialog and the banner below.
                        return;
                    }

                    // 部分成交
                    partialDealLayout.setVisibility(View.VISIBLE);
                    Applanga.r(statusText, Applanga.d(getResources(), R.string.partial_purchase_success));
                    statusImage.setImageResource(R.drawable.ic_partial_complete);

                    final String detailType = presenter.getProductType();
                    if (AppRouter.getProductCategoryProvider().isShareProduct(detailType)) {
                        // Each amount goes through formatEight and is then labelled, for example
                        // the successful share count with the localized "share" unit.
                        String success = AmountFormat.formatEight(orderItemBean.getPartialSuccessShare());
                        success = CurrencyUtil.joinCurrencyLabel(success, Applanga.d(this, R.string.share));
                        String failed = AmountFormat.formatEight(orderItemBean.getPartialFailedShare());
                        failed = CurrencyUtil.joinCurrencyLabel(failed, Applanga.d(this, R.string.share));
                        String paid = AmountFormat.formatEight(orderItemBean.getPaid(detailType, false));
                        paid = CurrencyUtil.joinCurrencyLabel(paid, presenter.getPayCurrency());
                        Applanga.r(partialPurchaseDescText, String.format(Applanga.d(this, R.string.purchase_result_partial_purchase_desc), success, failed));
                        Applanga.r(partialDeductionDescText, String.format(Applanga.d(this, R.string.purchase_result_partial_deduction_desc), paid));
                    } else {
                        String success = AmountFormat.formatEight(orderItemBean.getPartialSuccessAmount(detailType, false));
                        success = CurrencyUtil.joinCurrencyLabel(success, presenter.getPayCurrency());
                        String failed = AmountFormat.formatEight(orderItemBean.getPartialFailedAmount(detailType, false));
                        failed = CurrencyUtil.joinCurrencyLabel(failed, presenter.getPayCurrency());
                        Applanga.r(partialPurchaseDescText, String.format(Applanga.d(this, R.string.purchase_result_partial_purchase_desc), success, failed));
                        String paid = AmountFormat.formatEight(orderItemBean.getPaid(detailType, false));
                        paid = CurrencyUtil.joinCurrencyLabel(paid, presenter.getPayCurrency());
                        Applanga.r(partialDeductionDescText, String.format(Applanga.d(this, R.string.purchase_result_partial_deduction_desc), paid));
                    }
                } else {
                    Applanga.r(statusText, Applanga.d(getResources(), R.string.buy_success));
                    statusImage.setImageResource(R.drawable.ic_status_success);
                }

                showGuideDialog();

                // 处理底部广告位
                if (TextUtils.isEmpty(presenter.rewardImageUrl) || TextUtils.isEmpty(presenter.rewardJumpUrl)) {
                    return;
                }
                // The banner replaces the done button, so on this path the only way to leave is
                // the banner or the header back button.
                successDoneButton.setVisibility(View.GONE);
                bottomBanner.setVisibility(View.VISIBLE);
                // Loads with the application context, so the request follows the app's lifecycle
                // rather than this activity's.
                Glide.with(ApplicationUtils.getApp())
                        .asBitmap()
                        .load(presenter.rewardImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            private void fitBannerBitmap(Bitmap bitmap) {
                                int imageWidth = bitmap.getWidth();
                                int imageHeight = bitmap.getHeight();

                                // Height is scaled to the view width. For example, a 600x200
                                // bitmap has a ratio of 0.333. On a 1080 px screen with 30 dp
                                // equal to 90 px, the view width is 990 px and the height becomes
                                // 330 px.
                                float hWdRatio = imageHeight / (imageWidth * 1.0f);
                                int screenWidth = ScreenUtil.getScreenWidthPixels(context);
                                int viewWidth = screenWidth - UnitUtil.dip2px(context, 30);
                                int viewHeight = (int) (viewWidth * hWdRatio);
                                ViewGroup.LayoutParams layoutParams = bottomBanner.getLayoutParams();
                                layoutParams.height = viewHeight;

                                bottomBanner.setImageBitmap(bitmap);
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // A failed download falls back to the bundled default banner, so
                                // the banner area is not left blank.
                                bottomBanner.setImageResource(R.drawable.ic_banner_default);
                            }
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    // The bitmap is fitted on the UI thread, and only when the
                                    // inherited context is a BaseActivity. Any exception raised
                                    // here is swallowed.
                                    if (context instanceof BaseActivity) {
                                        BaseActivity baseActivity = (BaseActivity) context;
                                        baseActivity.runOnUiThread(() -> fitBannerBitmap(resource));
                                    }
                                    return;
                                } catch (Exception ignored) {}
                            }
                        });
                break;
            case 3:
                // Failure hides the order info and shows the failed panel, whose done button goes
                // to openResultPage.
                pendingLayout.setVisibility(View.GONE);
                statusImage.setVisibility(View.VISIBLE);
                Applanga.r(statusText, Applanga.d(getResources(), R.string.buy_failed));
                statusImage.setImageResource(R.drawable.ic_status_failed);
                infoLayout.setVisibility(View.GONE);
                failedInfoLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void flexiSavingClose(boolean allUsed) {

    }

    private void onHeaderBackClick(View v) {
        finish();
    }

    /**
     * The order detail opens only when an order id is known. Free-trial orders are handed to the
     * invest provider first. The page closes in every case.
     */
    private void onSuccessDoneClick(View v) {
        String orderId = presenter.getOrderId();
        if (!TextUtils.isEmpty(orderId)) {
            if (presenter.isFreeTrial()) {
                InvestAppRouter.getInvestAppProvider().handleFreeTrialOrder();
            }
            AppRouter.getProductCategoryProvider().openOrderDetail(context, orderId, presenter.getProductType());
        }
        finish();
    }

    private void onBannerClick(View v) {
        // Rapid repeat taps are dropped, so the web page does not open twice.
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(presenter.rewardJumpUrl)) {
            return;
        }
        OrderItemBean bean = presenter.getOrderItem();
        if (bean == null) {
            return;
        }
        String category = bean.getCategory();
        String currency = bean.getPayCurrency();
        String orderId = bean.getOrder_id();
        String bonusUrl = presenter.rewardJumpUrl;
        // Appends the order's pay currency, category and order id to the jump URL as the params
        // currency, category_num and order_id, in that order.
        bonusUrl = UrlBuilder.appendParam(bonusUrl, "currency", currency);
        bonusUrl = UrlBuilder.appendParam(bonusUrl, "category_num", category);
        bonusUrl = UrlBuilder.appendParam(bonusUrl, "order_id", orderId);
        AppRouter.openWebForResult(this, bonusUrl, "", false, false, 0);
    }

    private void onFailedDoneClick(View v) {
        openResultPage();
    }

    /**
     * Types 1, 2 and 3 each open the main screen with their own jump schema. Every other type,
     * including an empty one, opens main tab 1. The page itself is not finished here.
     */
    public final void openResultPage() {
        String detailType = presenter.getProductType();
        switch (detailType) {
            case "1":
                AppRouter.openMainWithJumpSchema(30003, 0);
                break;
            case "2":
                AppRouter.openMainWithJumpSchema(30005, 0);
                break;
            case "3":
                AppRouter.openMainWithJumpSchema(30004, 0);
                break;
            default:
                AppRouter.openMainTab(1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is null if the page is destroyed before initData, hence the check before
        // polling is stopped.
        if (presenter != null) {
            presenter.stopPolling();
        }
        endPendingRotate();
        super.onDestroy();
    }
}
