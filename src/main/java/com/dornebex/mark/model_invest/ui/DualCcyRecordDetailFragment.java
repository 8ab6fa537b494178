/*
 * Renders the detail page for one dual-currency investment order: a header card, the forecast or
 * settlement result, and the free-trial, reinvest, agreement and banner sections. The host
 * DualCcyRecordDetailActivity supplies a ReinvestOrderPresenter in initView, and initView also
 * looks up every view the later methods write to. The presenter then calls back through the
 * OrderTerminationView methods paddingInfo, paddingOrderWithTermination and updateFreeTrialViews.
 * paddingInfo stores the order and passes it to bindStatus, which chooses one status renderer from
 * OrderStatusUtils.getStatusCode; most renderers then call bindReinvestState to build the reinvest
 * card. Sharing can start from the header button, a swapped-in button or a detected screenshot,
 * and all three go through showShareDialog; activity results 2006 and 2008 hand a chosen reinvest
 * plan back to the presenter.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.frame.util.ScreenShotUtil;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.api_invest.model.OrderReinvestInfoBean;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_coupons.adapter.CouponCommonAdapter;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel;
import com.dornebex.mark.model_invest.model.ReinvestLevelBean;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

import pl.droidsonroids.gif.GifImageView;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.invest.order.OrderStatusUtils;
import app.document.ModelInvestRouter;
import app.core.AppConfigHelper;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.invest.nav.callback.BackgroundClickListener;
import app.invest.nav.callback.VerifyListener;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.resource.UrlBuilder;
import app.resource.ViewUtil;
import app.invest.view.OrderTerminationView;
import app.invest.purchase.ReinvestOrderPresenter;
import app.order.reinvest.ProductStatusUtils;
import app.order.dialog.ShareProfitDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class DualCcyRecordDetailFragment extends BaseFragment implements OrderTerminationView {

    /**
     * Taken from the host activity in initView. Almost every binder reads product type, the
     * auto-reinvest flag and preformatted amounts from it, so it must be set before any presenter
     * callback arrives.
     */
    public ReinvestOrderPresenter presenter;

    /**
     * Kept hidden until paddingInfo receives a non-null order, then made visible.
     */
    public LinearLayout contentLayout;

    public RelativeLayout rollingNoticeLayout;
    public TextView rollingNoticeText;
    /**
     * Toggled only by showRollingExpand. False means the notice text is on one line and the icon
     * shows the "open" drawable.
     */
    public Boolean rollingNoticeExpanded = false;

    // 收益卡片 ===<Start>===
    public RelativeLayout earnLayout;
    /**
     * Shown in place of earnLayout for settled orders whose settle currency differs (see
     * updateShareVisibility). Its button opens InvestDetailAdviceDialog through
     * showInvestAdviceAction.
     */
    public InvestDetailAdviceHeader adviceHeader;
    public TextView earnDesc;
    public TextView earnResult;
    /**
     * Its image is set per settle currency in showSettlementResult, and only for settled orders.
     */
    public ImageView earnWatermark;
    // 收益卡片 ===<end>===
    // 标题卡片 ===<start>===
    public View shareView;

    public TextView productName;
    /**
     * Shown with the reinvest label only for order type "2". bindReinvestState recolours it
     * according to the reinvest status.
     */
    public TextView statusTips;
    /**
     * The status tag. bindStatus's renderers set its text, colour and fill, and bindReinvestState
     * may overwrite them afterwards for reinvest orders.
     */
    public TextView status;
    public TextView purchaseTime;
    //购买数量/金额
    public TextView quantity;
    public LinearLayout annualizedYieldLayout;
    public TextView annualizedYield;
    /**
     * Shows "+" and the coupon year rate. It is made visible only while auto reinvest is off, a
     * coupon rate exists and no reduction was applied.
     */
    public TextView annualizedYieldChanged;
    public TextView yieldText;
    /**
     * Same visibility rule as annualizedYieldChanged, but it shows the order's getYieldChanged
     * value.
     */
    public TextView yieldChanged;
    public TextView linkedPrice;
    public TextView expiryDate;
    public LinearLayout deductedLayout;
    public TextView deducted;
    /**
     * Hidden or shown by the quantity branch in paddingInfo. A non-zero reduction forces it
     * visible.
     */
    public LinearLayout paidLayout;
    /**
     * Opens ConversionRecordDialog for the presenter's current order.
     */
    public ImageView payDescIcon;
    public TextView paid;
    /**
     * Written by showForecast and showReinvestToBe, and hidden by updateFreeTrialViews for pending
     * free-trial orders.
     */
    public TextView forecastDesc;
    // 标题卡片 ===<end>===

    // 预期结果 ===<start>===
    public LinearLayout forecastLayout;
    public TextView forecastPriceKey;
    public TextView forecastCurrPrice;
    public TextView forecastAmount;
    /**
     * Holds the above/below forecast lines. showForecastRange hides it when either forecast amount
     * is empty.
     */
    public LinearLayout forecastBottom;
    public TextView forecastBelow;
    public TextView forecastAbove;
    // 预期结果 ===<end>===

    // 结算成果 ===<start>===
    public LinearLayout resultLayout;
    public TextView settlementPrice;
    public TextView settlementAmountKey;
    public TextView settlementAmount;
    public LinearLayout settlementTimeLayout;
    public TextView settlementTime;
    public LinearLayout earningsLayout;
    public TextView earningsKey;
    public TextView earnings;
    /**
     * The last order passed to paddingInfo. It stays null until then, and showShareDialog,
     * updateShareVisibility and showInvestAdvice return early while it is null.
     */
    public OrderItemBean order;
    // 结算成果 ===<end>===

    // 免费体验 Start
    public LinearLayout freeTrialLayout;
    /**
     * Shown only when the order carries an agreement id (see showAgreement).
     */
    public TextView agreement;
    // 免费体验 end

    // 自动复投 ===<start>===
    public LinearLayout reinvestLayout;
    // 查看复投报告入口
    public TextView reinvestReportLink;
    // 自动复投 ===<end>===

    public ShareProfitDialog shareCardDialog;

    /**
     * Created in initView. onResume and onPause forward to it, and its listener opens the share
     * dialog after a screenshot.
     */
    public ScreenShotUtil screenShotUtil;

    /**
     * Made visible only when the order has both a reward image and a jump URL. Its height is then
     * scaled to the image's aspect ratio.
     */
    public ImageView operationBanner;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dual_ccy_record_detail;
    }

    /**
     * Builds the result card for a completed free-trial order. It inflates a fresh layout and
     * fills the coupon list when the presenter has coupons, then swaps the card into
     * freeTrialLayout and writes the description. BTC settlement shows the takeaway text and picks
     * the description by template type. Any other settle currency hides the takeaway and also
     * reports settle amount minus profit.
     */
    public final void initFreeTrialView(OrderItemBean item) {
        String usdFormatSettleAmount;
        String usdcTotalIncome;
        List<CouponItemBean> list = presenter.getCouponList();
        freeTrialLayout.setVisibility(View.VISIBLE);
        String settleCurrency = item.getSettle_currency();
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View freeTrialView = mInflater.inflate(R.layout.layout_free_trial_order_coupon, null);
        freeTrialView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView tvFreeTrialFailedDesc = freeTrialView.findViewById(R.id.tv_order_detail_free_trial_failed_desc);
        TextView tvFreeTrialTakeaway = freeTrialView.findViewById(R.id.tv_order_detail_free_trial_investment_takeaway);

        // The recycler gets a layout manager and adapter only when coupons exist. With a null or
        // empty list it is left unconfigured.
        if (list != null && list.size() > 0) {
            RecyclerView couponRecycler = freeTrialView.findViewById(R.id.recycler_free_trial_order_associate_coupon);
            couponRecycler.setHasFixedSize(true);
            couponRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            CouponCommonAdapter couponAdapter = new CouponCommonAdapter(mActivity, false);
            couponAdapter.setList(list);
            couponRecycler.setAdapter(couponAdapter);
        }
        // Clearing first keeps repeated calls from stacking several cards in the container.
        freeTrialLayout.removeAllViews();
        freeTrialLayout.addView(freeTrialView);

        String profitAmount = presenter.getDisplayAmount();
        // For BTC settlement, template types "3" and "5" choose the online or offline failure
        // string. Any other template type leaves the inflated description text unchanged.
        if (settleCurrency.equals("BTC")) {
            tvFreeTrialTakeaway.setVisibility(View.VISIBLE);
            usdFormatSettleAmount = AmountFormat.format(item.getSettle_amount());
            if ("3".equals(item.getTemplate_type())) {
                Applanga.r(tvFreeTrialFailedDesc, String.format(ResourceUtil.getString(R.string.free_trial_failed_desc), CurrencyUtil.joinCurrencyLabel(usdFormatSettleAmount, "BTC"), AmountFormat.format(profitAmount)));
            } else if ("5".equals(item.getTemplate_type())) {
                Applanga.r(tvFreeTrialFailedDesc,
                        String.format(ResourceUtil.getString(R.string.free_offline_trial_failed_desc),
                                CurrencyUtil.joinCurrencyLabel(usdFormatSettleAmount, "BTC"),
                                AmountFormat.format(profitAmount)));
            }

        } else {
            tvFreeTrialTakeaway.setVisibility(View.GONE);
            // Settle amount is formatted to 2 decimals. The profit is taken off it for the third
            // format argument; for example, settle 105.00 and profit 5 give 100.00 through
            // DecimalUtils.subtractNonNegative.
            usdFormatSettleAmount = AmountFormat.formatWithScale(item.getSettle_amount(), 2);
            usdcTotalIncome = DecimalUtils.subtractNonNegative(usdFormatSettleAmount, profitAmount);
            Applanga.r(tvFreeTrialFailedDesc, String.format(Applanga.d(mActivity, R.string.free_trial_success_desc), CurrencyUtil.joinCurrencyLabel(usdFormatSettleAmount, "USDC"), AmountFormat.format(profitAmount), AmountFormat.format(usdcTotalIncome)));
        }
    }

    /**
     * If notifications are already enabled, it only reports free_trial_notify_opened through
     * showError. Otherwise it opens the app's notification settings. Below API 26 it sends the
     * "app_package" and "app_uid" extras; from API 26 it uses Settings.EXTRA_APP_PACKAGE.
     */
    private void openNotificationSettings(View view) {
        Intent intent = new Intent();
        boolean opened = NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
        if (opened) {
            showError(Applanga.d(this, R.string.free_trial_notify_opened));
        } else {
            try {
                if (Build.VERSION.SDK_INT < 26) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", mActivity.getPackageName());
                    intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                // 跳转到应用详情
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    @Override
    public void initView(View view, Bundle bundle) {
        DualCcyRecordDetailActivity activity = (DualCcyRecordDetailActivity) mActivity;
        presenter = activity.getPresenter();
        if (presenter == null) {
            return;
        }

        contentLayout = view.findViewById(R.id.ll_dual_ccy_record_content);
        //收益卡片
        earnLayout = view.findViewById(R.id.rl_dual_ccy_record_earn);
        adviceHeader = view.findViewById(R.id.header_invest_detail_advice);
        adviceHeader.setOnBtnClickListener(() -> showInvestAdviceAction());
        earnDesc = view.findViewById(R.id.tv_dual_ccy_record_earn_desc);
        earnResult = view.findViewById(R.id.tv_dual_ccy_record_earn_result);
        earnWatermark = view.findViewById(R.id.iv_dual_ccy_record_earn_watermark);
        //分享按钮
        if (UserPrefs.isUsedShare()) {
            shareView = activity.getHeaderView().findViewById(R.id.iv_common_header_right);
            ((ImageView) shareView).setImageResource(R.drawable.shared_icon);
        } else {
            shareView = activity.getHeaderView().findViewById(R.id.git_right);
            ((GifImageView) shareView).setImageResource(R.drawable.share_icon);
        }
        // Header click, the replacement button from updateShareButton and screenshots all funnel
        // into showShareDialog, so its guards apply to every trigger.
        shareView.setOnClickListener(this::onHeaderShareClicked);

        //标题卡片
        bindHeaderViews(view);
        //预期结果
        bindForecastViews(view);
        //结算成果
        bindResultViews(view);
        //复投
        freeTrialLayout = view.findViewById(R.id.ll_dual_ccy_record_free_trial);
        reinvestLayout = view.findViewById(R.id.ll_dual_ccy_record_reinvest);
        reinvestReportLink = view.findViewById(R.id.tv_dual_ccy_record_view_reinvest_report);

        screenShotUtil = new ScreenShotUtil(mActivity);
        // A detected screenshot opens the share dialog, subject to the same guards as a button
        // press.
        screenShotUtil.setScreenShotListener(() -> onScreenShotTaken());

        //协议
        agreement = view.findViewById(R.id.tv_dual_ccy_record_agreement);

        rollingNoticeLayout = view.findViewById(R.id.rl_dual_ccy_record_rolling_notice);
        rollingNoticeText = view.findViewById(R.id.tv_dual_ccy_record_rolling_notice);
        ImageView rollingNoticeExpand = view.findViewById(R.id.iv_dual_ccy_record_rolling_notice_expand);
        // Tapping anywhere on the notice row expands or collapses the notice text.
        rollingNoticeLayout.setOnClickListener(rollingView -> showRollingExpand(rollingNoticeExpand, rollingView));

        operationBanner = view.findViewById(R.id.ivOperationBanner);
        operationBanner.setOnClickListener(bannerView -> onBannerClicked(bannerView));
    }

    @Override
    public void initData() {

    }


    /**
     * Flips the notice between single-line and full text and swaps the arrow icon to match. The
     * field records the new state so the next tap reverses it.
     */
    private void showRollingExpand(ImageView rollingExpand, View view) {
        if (rollingNoticeExpanded) {
            rollingNoticeText.setSingleLine(true);
            rollingNoticeExpanded = false;
            rollingExpand.setImageResource(R.drawable.ic_wallet_open);
        } else {
            rollingNoticeText.setSingleLine(false);
            rollingNoticeExpanded = true;
            rollingExpand.setImageResource(R.drawable.ic_wallet_close);
        }
    }

    /**
     * Makes the report link visible and replaces its click listener with one bound to the given
     * reinvest info. The latest call decides which reinvest id the link opens.
     */
    public final void showReinvestReportLink(OrderReinvestInfoBean reinvest) {
        reinvestReportLink.setVisibility(View.VISIBLE);
        reinvestReportLink.setOnClickListener(reinvestView -> openReinvestRecord(reinvest, reinvestView));

    }

    /**
     * The guards run in order: a fast repeat click, no order yet, or a dialog already open. The
     * last one works because the dismiss listener clears shareCardDialog. Without auto reinvest it
     * also refuses when both the earn card and the advice header are hidden, i.e. nothing settled
     * to share.
     */
    public final void showShareDialog() {
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (order == null) {
            return;
        }
        if (shareCardDialog != null) {
            return;
        }
        if (!presenter.isAutoReinvestEnabled()) {
            if (earnLayout.getVisibility() == View.GONE && adviceHeader.getVisibility() == View.GONE) {
                return;
            }
        }
        // The preference is read before the dialog opens so updateShareButton can compare it with
        // the value afterwards.
        boolean orderUsedShare = UserPrefs.isUsedShare();
        shareCardDialog = new ShareProfitDialog(mActivity, order);
        shareCardDialog.showDialog(getParentFragmentManager());
        shareCardDialog.setOnDismissListener(this::clearShareCardDialog);
        // runOnUiThread runs the update immediately when already on the UI thread, and posts it
        // otherwise.
        mActivity.runOnUiThread(() -> updateShareButton(orderUsedShare));
    }

    /**
     * Dismiss listener; clearing the field lets the next trigger open a fresh dialog.
     */
    private void clearShareCardDialog() {
        shareCardDialog = null;
    }

    private void onShareButtonClicked(View view) {
        showShareDialog();
    }


    private void onHeaderShareClicked(View view) {
        showShareDialog();
    }

    private void onScreenShotTaken() {
        showShareDialog();
    }

    /**
     * If the preference was false when captured, the current share view (the GIF one from
     * initView) is hidden. If the preference has changed since, the static header button is shown
     * with the shared icon and the click listener. Example: before false, after true, so the GIF
     * is hidden and the ImageView takes over. Before and after both true leaves everything
     * unchanged.
     */
    private void updateShareButton(boolean orderUsedShare) {
        if (!orderUsedShare) {
            shareView.setVisibility(View.GONE);
        }
        if (orderUsedShare != UserPrefs.isUsedShare()) {
            shareView = ((DualCcyRecordDetailActivity) mActivity).getHeaderView().findViewById(R.id.iv_common_header_right);
            shareView.setVisibility(View.VISIBLE);
            ((ImageView) shareView).setImageResource(R.drawable.shared_icon);
            shareView.setOnClickListener(this::onShareButtonClicked);
        }
    }

    @Override
    public void paddingOrderWithTermination(OrderItemBean orderBody, List<EarlyTerminationAbortModel> earlyTerminationAbortModelList) {
        paddingInfo(orderBody);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingInfo(OrderItemBean orderBody) {
        if (orderBody == null) {
            return;
        }
        order = orderBody;
        // Order types "3" and "4" choose different rolling-notice strings. Other types leave the
        // notice text as it was.
        if (order.getOrder_type().equals("3")) {
            Applanga.r(rollingNoticeText, ResourceUtil.getString(R.string.dual_order_rolling_notice));
        } else if (order.getOrder_type().equals("4")) {
            Applanga.r(rollingNoticeText, ResourceUtil.getString(R.string.dual_order_rolling_sell_notice));
        }

        contentLayout.setVisibility(View.VISIBLE);
        String productName = orderBody.getName();
        // Example: "BTC Dual Currency Plus" becomes "BTC Dual Ccy Plus".
        if (productName.contains("Dual Currency")) {
            productName = productName.replace("Dual Currency", "Dual Ccy");
        }
        Applanga.r(this.productName, productName);
        long orderTime = orderBody.getCreate_time();
        Applanga.r(purchaseTime, TimeUtils.formatDateTime(orderTime));
        String striking_price = orderBody.getPrice();
        Applanga.r(linkedPrice, AmountFormat.formatPrice(striking_price));
        long finishTime = orderBody.getFinish_time();
        Applanga.r(expiryDate, TimeUtils.formatDateMinute(finishTime));
        // With auto reinvest on, the settlement time row shows complete_time; otherwise it shows
        // settle_time for every order type.
        if (presenter.isAutoReinvestEnabled()) {
            long completedTime = orderBody.getComplete_time();
            Applanga.r(settlementTime, TimeUtils.formatDateTime(completedTime));
        } else {
            if (orderBody.getOrder_type().equals("3") || orderBody.getOrder_type().equals("4")) {
                long completedTime = orderBody.getSettle_time();
                Applanga.r(settlementTime, TimeUtils.formatDateTime(completedTime));
            } else {
                long completedTime = orderBody.getSettle_time();
                Applanga.r(settlementTime, TimeUtils.formatDateTime(completedTime));
            }

        }

        // Set to true only when the product types 3/9/20/36 branch finds a non-zero reduction. It
        // then suppresses the "+" yield badges here and in showActiveStatus and
        // showPendingSettlement.
        boolean hasUsedUSDXPlus = false;

        String productType = presenter.getProductType();
        LogUtils.d("kpw", "productType = " + productType + "; quoteCurrency = " + orderBody.getQuote_currency());

        //购买数量/金额
        switch (productType) {
            case "3":
            case "9":
            case "20":
            case "36":
                String symbol = orderBody.getPay_symbol();
                String orderAmount = AmountFormat.format(orderBody.getAmount());
                Applanga.r(quantity, CurrencyUtil.joinCurrencyLabel(orderAmount, symbol));

                String paidCurrency = orderBody.getQuote_currency();
                String deductedCurrency = orderBody.getPay_symbol();

                // Quote currency USDT with pay symbol USDC shows the paid row with the conversion
                // icon, uses getPaid(..., true), and labels any deduction in USDT. Otherwise both
                // are hidden but the paid text is still written, using getPaid(..., false).
                if (paidCurrency.equals("USDT") && orderBody.getPay_symbol().equals("USDC")) {
                    paidLayout.setVisibility(View.VISIBLE);
                    payDescIcon.setVisibility(View.VISIBLE);
                    String totalPaidAmount = AmountFormat.format(orderBody.getPaid(productType, true));
                    Applanga.r(paid, CurrencyUtil.joinCurrencyLabel(totalPaidAmount, paidCurrency));
                    deductedCurrency = "USDT";
                } else {
                    paidLayout.setVisibility(View.GONE);
                    payDescIcon.setVisibility(View.GONE);
                    String totalPaidAmount = AmountFormat.format(orderBody.getPaid(productType, false));
                    Applanga.r(paid, CurrencyUtil.joinCurrencyLabel(totalPaidAmount, paidCurrency));
                }

                // A non-zero reduction makes the paid row visible even when the branch above hid
                // it, and marks the order as having used a reduction. Example: pay symbol USDC,
                // quote USDT, reduction "5" gives "5" joined with "USDT".
                if (DecimalUtils.isZero(orderBody.getReduction())) {
                    deductedLayout.setVisibility(View.GONE);
                } else {
                    paidLayout.setVisibility(View.VISIBLE);
                    deductedLayout.setVisibility(View.VISIBLE);
                    String deductedAmount = orderBody.getReduction();
                    deductedAmount = AmountFormat.format(deductedAmount);
                    Applanga.r(deducted, CurrencyUtil.joinCurrencyLabel(deductedAmount, deductedCurrency));
                    hasUsedUSDXPlus = true;
                }
                break;
            case "7":
                String amount = AmountFormat.format(orderBody.getQty());
                Applanga.r(quantity, CurrencyUtil.joinCurrencyLabel(amount, "ETH"));
                break;
            case "18":
                amount = AmountFormat.format(orderBody.getQty());
                Applanga.r(quantity, CurrencyUtil.joinCurrencyLabel(amount, "BCH"));
                break;
            case "35":
                amount = AmountFormat.format(orderBody.getQty());
                Applanga.r(quantity, CurrencyUtil.joinCurrencyLabel(amount, "SOL"));
                break;
            case "1":
            default: {
                amount = AmountFormat.format(orderBody.getQty());
                Applanga.r(quantity, CurrencyUtil.joinCurrencyLabel(amount, "BTC"));
                break;
            }
        }

        String yieldChanged = orderBody.getYieldChanged();
        String yield = TextFormat.formatPercent(orderBody.getOrigin_real_profit());

        Applanga.r(yieldText, yield);
        // The "+" badge appears only with auto reinvest off, a non-empty yieldChanged and no
        // reduction; otherwise it is hidden.
        if (!presenter.isAutoReinvestEnabled() && !TextUtils.isEmpty(yieldChanged) && !hasUsedUSDXPlus) {
            this.yieldChanged.setVisibility(View.VISIBLE);
            Applanga.r(this.yieldChanged, "+" + yieldChanged);
        } else {
            this.yieldChanged.setVisibility(View.GONE);
        }

        // Runs after the quantity switch so the reduction flag is known when the status renderers
        // decide on their coupon badges.
        bindStatus(orderBody, hasUsedUSDXPlus);
        showAgreement(orderBody);

        // Runs after bindStatus, so for rolling order types it hides the earnings row even if
        // showSettlementResult showed it.
        if (orderBody.getOrder_type().equals("3") || orderBody.getOrder_type().equals("4")) {
            rollingNoticeLayout.setVisibility(View.VISIBLE);
            earningsLayout.setVisibility(View.GONE);
        } else {
            rollingNoticeLayout.setVisibility(View.GONE);
        }

        String image = orderBody.getReward_image_url();
        String jump_url = orderBody.getReward_jump_url();
        // Both image URL and jump URL must be non-empty. Otherwise the banner's visibility is not
        // touched here. Glide is given the application context, so the load is not tied to this
        // fragment's lifecycle.
        if (!TextUtils.isEmpty(orderBody.getReward_image_url()) && !TextUtils.isEmpty(jump_url)) {
            operationBanner.setVisibility(View.VISIBLE);
            Glide.with(ApplicationUtils.getApp())
                    .asBitmap()
                    .load(image).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is applied only when the host is a BaseActivity. Any
                            // exception thrown while posting is ignored.
                            try {
                                if (mActivity instanceof BaseActivity) {
                                    mActivity.runOnUiThread(() -> applyBitmap(resource));
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        private void applyBitmap(Bitmap resource) {
                            // Height follows the image aspect ratio at the screen width minus
                            // 30dp. Example: a 1000x250 bitmap gives a scale of 0.25. On a 1080px
                            // screen where 30dp is 90px the width is 990, so the height is (int)
                            // 247.5 = 247.
                            float scale = (float) resource.getHeight() / resource.getWidth();
                            int width = ScreenUtil.getScreenWidthPixels(mActivity) - UnitUtil.dip2px(mActivity, 30);
                            operationBanner.getLayoutParams().height = (int) (width * scale);
                            operationBanner.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load keeps the banner visible with the default image.
                            operationBanner.setImageResource(R.drawable.ic_banner_default);
                        }
                    });
        }
    }

    /**
     * Reads the order from the presenter, not the field. It requires a non-empty jump URL, adds
     * currency, category_num and order_id parameters, and opens the page for result with request
     * code 0.
     */
    private void onBannerClicked(View view) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        OrderItemBean orderItemBean = presenter.getOrderItem();
        if (orderItemBean == null) {
            return;
        }
        String bannerJumpUrl = orderItemBean.getReward_jump_url();
        if (TextUtils.isEmpty(bannerJumpUrl)) {
            return;
        }
        String category = orderItemBean.getCategory();
        String url = UrlBuilder.appendParam(bannerJumpUrl, "currency", orderItemBean.getPayCurrency());
        url = UrlBuilder.appendParam(url, "category_num", category);
        url = UrlBuilder.appendParam(url, "order_id", orderItemBean.getOrder_id());
        AppRouter.openWebForResult(mActivity, url, "", false, false, 0);
    }

    @SuppressLint("SetTextI18n")
    public final void bindStatus(OrderItemBean order, boolean isUsedUSDXPlus) {
        switch (OrderStatusUtils.getStatusCode(order)) {
            case 1:
                Applanga.r(status, ResourceUtil.getString(R.string.pending));
                status.setTextColor(mActivity.getColor(R.color.textColor999));
                TagColorUtils.setBackgroundFillColor(status, mActivity.getColor(R.color.bgGrayF2));
                break;
            case 2:
                showActiveStatus(order, isUsedUSDXPlus);
                showForecastRange(order);
                break;
            case 3:
                showFailedStatus(order);
                break;
            case 4:
                showPendingSettlement(order, isUsedUSDXPlus);
                break;
            case 5:
                showSettledStatus(order);
                break;
            default:
                break;
        }
        //复投
        if (order.getOrder_type().equals("2")) {
            showReinvestReportLink(order.getReinvest_info());
            statusTips.setVisibility(View.VISIBLE);
            Applanga.r(statusTips, Applanga.d(mActivity, R.string.reinvest));
            if (!LangUtil.isBigCNLang()) {
                // The dimension is applied in raw pixels. This only happens for languages other than
                // the one isBigCNLang matches.
                productName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.fontSize14));
            }

        }
    }

    /**
     * Header-card lookups; the pay description icon is also wired here, so this must run before
     * paddingInfo shows it.
     */
    public final void bindHeaderViews(View view) {
        productName = view.findViewById(R.id.tv_dual_ccy_record_name);
        statusTips = view.findViewById(R.id.tv_dual_ccy_record_tips);
        status = view.findViewById(R.id.tv_dual_ccy_record_status);
        purchaseTime = view.findViewById(R.id.tv_dual_ccy_record_purchase_time);
        quantity = view.findViewById(R.id.tv_dual_ccy_record_quantity);
        annualizedYieldLayout = view.findViewById(R.id.ll_dual_ccy_record_annualized_yield);
        annualizedYield = view.findViewById(R.id.tv_dual_ccy_record_annualized_yield);
        annualizedYieldChanged = view.findViewById(R.id.tv_dual_ccy_record_annualized_yield_changed);
        yieldText = view.findViewById(R.id.tv_dual_ccy_record_yield);
        yieldChanged = view.findViewById(R.id.tv_dual_ccy_record_yield_changed);

        linkedPrice = view.findViewById(R.id.tv_dual_ccy_record_linked_price);
        expiryDate = view.findViewById(R.id.tv_dual_ccy_record_expiry_date);
        deductedLayout = view.findViewById(R.id.ll_dual_ccy_record_deducted);
        deducted = view.findViewById(R.id.tv_dual_ccy_record_deducted);
        paidLayout = view.findViewById(R.id.ll_dual_ccy_record_paid);
        payDescIcon = view.findViewById(R.id.iv_dual_ccy_record_pay_desc);
        payDescIcon.setOnClickListener(v -> onPayDescClicked(v));
        paid = view.findViewById(R.id.tv_dual_ccy_record_paid);
        forecastDesc = view.findViewById(R.id.tv_dual_ccy_record_desc);
    }

    /**
     * Forecast-section lookups used by showForecast, showForecastRange and updateFreeTrialViews.
     */
    public final void bindForecastViews(View view) {
        forecastLayout = view.findViewById(R.id.ll_dual_ccy_record_forecast);
        forecastPriceKey = view.findViewById(R.id.tv_dual_ccy_record_forecast_curr_price_key);
        forecastCurrPrice = view.findViewById(R.id.tv_dual_ccy_record_forecast_curr_price);
        forecastAmount = view.findViewById(R.id.tv_dual_ccy_record_forecast_amount);
        forecastBottom = view.findViewById(R.id.ll_dual_ccy_record_forecast_bottom);
        forecastBelow = view.findViewById(R.id.tv_dual_ccy_record_forecast_below);
        forecastAbove = view.findViewById(R.id.tv_dual_ccy_record_forecast_above);
    }

    /**
     * Settlement-section lookups. showSettlementResult writes these, and paddingInfo and
     * bindReinvestState may hide earningsLayout.
     */
    public final void bindResultViews(View view) {
        resultLayout = view.findViewById(R.id.ll_dual_ccy_record_result);
        settlementPrice = view.findViewById(R.id.tv_dual_ccy_record_settlement_price);
        settlementAmountKey = view.findViewById(R.id.tv_dual_ccy_record_settlement_amount_key);
        settlementAmount = view.findViewById(R.id.tv_dual_ccy_record_settlement_amount);
        settlementTimeLayout = view.findViewById(R.id.ll_dual_ccy_record_settlement_time);
        settlementTime = view.findViewById(R.id.tv_dual_ccy_record_settlement_time);
        earningsLayout = view.findViewById(R.id.layout_dual_ccy_record_earnings);
        earningsKey = view.findViewById(R.id.tv_dual_ccy_record_earnings_key);

        earnings = view.findViewById(R.id.tv_dual_ccy_record_earnings);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateFreeTrialViews() {
        LogUtils.out("体验金布局执行");
        OrderItemBean order = presenter.getOrderItem();
        if (order == null) {
            LogUtils.out("体验金布局执行 orderItemBean == null");
            return;
        }
        if (OrderStatusUtils.isCompleted(order)) {
            showFreeTrialOrder(order);
        } else {
            freeTrialLayout.setVisibility(View.VISIBLE);
            forecastDesc.setVisibility(View.GONE);
            forecastBottom.setVisibility(View.GONE);

            LayoutInflater mInflater = LayoutInflater.from(mActivity);
            View freeTrialView = mInflater.inflate(R.layout.layout_free_trial_earn_reminder, null);
            freeTrialView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            TextView tvContent = freeTrialView.findViewById(R.id.tv_free_trial_earn_reminder_content);
            TextView tvNotify = freeTrialView.findViewById(R.id.tv_free_trial_earn_reminder_notify);
            tvNotify.setOnClickListener(view -> openNotificationSettings(view));

            // The first format argument is the order's base currency; the linked price comes from
            // striking_price.
            String quoteCurrency = order.getBase_currency();
            String linkedPrice = AmountFormat.formatPrice(order.getStriking_price());
            ProductItemBean bean = new ProductItemBean();
            bean.setStriking_price(order.getPrice());
            bean.setCategory_num(presenter.getProductType());
            bean.setReal_profits(order.getReal_profit());
            bean.setBase_currency(order.getBase_currency());
            // Projected profit is the total income returned for the amount minus the amount
            // itself, cut to 2 decimals and labelled with the pay symbol. Example: amount 1000 and
            // total income 1002.5 give "2.50" with the pay symbol.
            String profitAmount = AmountFormat.calculateTotalIncome(order.getAmount(), bean.getReal_profits(), "", bean.getDiff_day());
            profitAmount = DecimalUtils.subtractNonNegative(profitAmount, order.getAmount());
            profitAmount = AmountFormat.formatToScale(profitAmount, 2);
            profitAmount = CurrencyUtil.joinCurrencyLabel(profitAmount, order.getPay_symbol());

            String result = String.format(Applanga.d(mActivity, R.string.free_trial_earn_reminder_content), quoteCurrency, linkedPrice, profitAmount);
            SpannableStringBuilder text = SpannableStringBuilder.valueOf(result);
            // Spans are placed at the first occurrence of each value in the formatted text. If the
            // same characters appear earlier in the template, that earlier copy is the one styled.
            int linkedPriceIndex = result.indexOf(linkedPrice);
            text.setSpan(new StyleSpan(Typeface.BOLD), linkedPriceIndex, linkedPriceIndex + linkedPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int profitAmountIndex = result.indexOf(profitAmount);
            text.setSpan(new ForegroundColorSpan(mActivity.getColor(R.color.textColorBlue)), profitAmountIndex, profitAmountIndex + profitAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), profitAmountIndex, profitAmountIndex + profitAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            Applanga.r(tvContent, text);

            freeTrialLayout.removeAllViews();
            freeTrialLayout.addView(freeTrialView);
        }
    }

    /**
     * Completed free-trial orders reuse initFreeTrialView unchanged.
     */
    private void showFreeTrialOrder(OrderItemBean order) {
        initFreeTrialView(order);
    }

    /**
     * The agreement link appears only when the order has an agreement id. Order types "3" and "4"
     * name the rolling buy or sell agreement. Other types ask the product category provider for
     * the name matching the presenter's product type. The click opens both the agreement and the
     * risk agreement ids.
     */
    public final void showAgreement(OrderItemBean order) {
        String agreementId = order.getAgreement_id();
        String riskAgreementId = order.getRisk_agreement_id();
        if (!TextUtils.isEmpty(agreementId)) {
            if (order.getOrder_type().equals("3")) {
                Applanga.r(agreement, String.format(Applanga.d(this, R.string.category_product_agreement), ResourceUtil.getString(R.string.dual_rolling_buy)));
            } else if (order.getOrder_type().equals("4")) {
                Applanga.r(agreement, String.format(Applanga.d(this, R.string.category_product_agreement), ResourceUtil.getString(R.string.dual_rolling_sell)));
            } else {
                Applanga.r(agreement, String.format(Applanga.d(this, R.string.category_product_agreement), AppRouter.getProductCategoryProvider().getAgreementProductName(presenter.getProductType())));
            }
            agreement.setVisibility(View.VISIBLE);
            agreement.setOnClickListener(v -> showAgreementPdf(agreementId, riskAgreementId, v));
        } else {
            agreement.setVisibility(View.GONE);
        }
    }

    /**
     * Shown in the child fragment manager, so the PDF view belongs to this fragment rather than
     * the activity.
     */
    private void showAgreementPdf(String agreementId, String riskAgreementId, View v) {
        ModelInvestRouter.getShowPdfProvider().showPdf(getChildFragmentManager(), agreementId, riskAgreementId, false, null, "");
    }

    /**
     * Reads the presenter's current order at click time, so a null order makes
     * showConversionRecord do nothing.
     */
    private void onPayDescClicked(View v) {
        OrderItemBean orderItemBean = presenter.getOrderItem();
        showConversionRecord(orderItemBean);
    }

    /**
     * A null order is ignored; otherwise a new dialog is shown for that order in the parent
     * fragment manager.
     */
    public final void showConversionRecord(OrderItemBean orderItem) {
        if (orderItem == null) {
            return;
        }
        ConversionRecordDialog dialog = new ConversionRecordDialog();
        dialog.showRecord(getParentFragmentManager(), orderItem);
    }

    /**
     * The presenter's formatted order profit fills the "below" line and its formatted order amount
     * fills the "above" line. If either is empty the whole bottom block is hidden. The striking
     * price is shown with a "$" prefix.
     */
    public final void showForecastRange(OrderItemBean order) {
        String minForecastAmount = presenter.formatOrderProfit();
        String maxForecastAmount = presenter.formatOrderAmount();
        if (TextUtils.isEmpty(minForecastAmount) || TextUtils.isEmpty(maxForecastAmount)) {
            forecastBottom.setVisibility(View.GONE);
            return;
        }
        String strategyName = AppRouter.getProductCategoryProvider().getProductName(presenter.getProductType());
        String orderPrice = "$" + AmountFormat.formatAmount(order.getStriking_price());
        forecastBottom.setVisibility(View.VISIBLE);
        String content = String.format(Applanga.d(this, R.string.dual_ccy_record_above_forecast), strategyName, orderPrice, maxForecastAmount);
        Applanga.r(forecastAbove, content);
        content = String.format(Applanga.d(this, R.string.dual_ccy_record_below_forecast), strategyName, orderPrice, minForecastAmount);
        Applanga.r(forecastBelow, content);
    }

    /**
     * Shows the forecast block with the disclaimer, the presenter's forecast amount and its
     * formatted current rate. The label names the strategy via the product category provider.
     */
    public final void showForecast() {
        forecastLayout.setVisibility(View.VISIBLE);
        String strategyName = AppRouter.getProductCategoryProvider().getProductName(presenter.getProductType());
        forecastDesc.setVisibility(View.VISIBLE);
        Applanga.r(forecastDesc, Applanga.d(this, R.string.forecast_disclaimer));
        Applanga.r(forecastAmount, presenter.getForecastAmount());
        Applanga.r(forecastPriceKey, String.format(Applanga.d(this, R.string.current_market_price), strategyName));
        Applanga.r(forecastCurrPrice, presenter.getFormattedRate());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2008) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String reinvestPlanId = data.getStringExtra("selectedReinvestPlanId");
                if (TextUtils.isEmpty(reinvestPlanId)) {
                    return;
                }
                presenter.reinvestToLevel(reinvestPlanId);
            }
        } else if (requestCode == 2006) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ReinvestLevelBean result = (ReinvestLevelBean) data.getSerializableExtra("reinvestPlanBean");
                if (result == null) {
                    return;
                }
                String reinvestId = result.getId();
                presenter.setReinvestConfigId(reinvestId);
                presenter.closeReinvest(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Screenshot detection is paused together with the fragment and resumed in onResume.
        screenShotUtil.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenShotUtil.onResume();
    }

    /**
     * Grey "settled" tag. With auto reinvest on, the amount label is renamed to the
     * theoretical-settlement text. The full settlement result is then drawn, and the reinvest card
     * is bound without the to-be-activated variant.
     */
    public final void showSettledStatus(OrderItemBean order) {
        Applanga.r(status, ResourceUtil.getString(R.string.settled));
        status.setTextColor(ResourceUtil.getColor(R.color.textColor999));
        TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.bgGrayF2));
        if (presenter.isAutoReinvestEnabled()) {
            Applanga.r(settlementAmountKey, Applanga.d(mActivity, R.string.theoretical_settlement));
        }
        showSettlementResult(order, false);
        bindReinvestState(order, false);
    }

    @SuppressLint("SetTextI18n")
    public final void showActiveStatus(OrderItemBean order, boolean isUsedUSDXPlus) {
        annualizedYieldLayout.setVisibility(View.VISIBLE);
        Applanga.r(annualizedYield, TextFormat.formatPercent(order.getYear_profit()));
        if (!presenter.isAutoReinvestEnabled() && !TextUtils.isEmpty(order.getCoupon_year_rate()) && !isUsedUSDXPlus) {
            annualizedYieldChanged.setVisibility(View.VISIBLE);
            Applanga.r(annualizedYieldChanged, "+" + TextFormat.formatRatePercent(order.getCoupon_year_rate()));
        }
        Applanga.r(status, ResourceUtil.getString(R.string.active));
        // Product types 3, 9, 20 and 36 share the USDC colours; 7, 18 and 35 use ETH, BCH and SOL
        // colours; 1 and any unlisted type use BTC colours.
        switch (presenter.getProductType()) {
            case "3":
                status.setTextColor(ResourceUtil.getColor(R.color.textColorUsdc));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.usdxTipBgColor));
                break;
            case "7":
                // ETH
                status.setTextColor(ResourceUtil.getColor(R.color.ethColor));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.ethTipBgColor));
                break;
            case "9":
                status.setTextColor(ResourceUtil.getColor(R.color.textColorUsdc));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.usdxTipBgColor));
                break;
            case "18":
                // BCH
                status.setTextColor(ResourceUtil.getColor(R.color.bchColor));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.bchTipBgColor));
                break;
            case "20":
                status.setTextColor(ResourceUtil.getColor(R.color.textColorUsdc));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.usdxTipBgColor));
                break;
            case "35":
                // SOL
                status.setTextColor(ResourceUtil.getColor(R.color.solColor));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.solTipBgColor));
                break;
            case "36":
                status.setTextColor(ResourceUtil.getColor(R.color.textColorUsdc));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.usdxTipBgColor));
                break;
            case "1":
            default:
                // BTC
                status.setTextColor(ResourceUtil.getColor(R.color.textColorBtc));
                TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.btcTipBgColor));
                break;
        }
        showForecast();
        bindReinvestState(order, true);
    }

    @SuppressLint("SetTextI18n")
    public final void showPendingSettlement(OrderItemBean order, boolean isUsedUSDXPlus) {
        annualizedYieldLayout.setVisibility(View.VISIBLE);
        Applanga.r(annualizedYield, TextFormat.formatPercent(order.getYear_profit()));
        if (!presenter.isAutoReinvestEnabled() && !TextUtils.isEmpty(order.getCoupon_year_rate()) && !isUsedUSDXPlus) {
            annualizedYieldChanged.setVisibility(View.VISIBLE);
            Applanga.r(annualizedYieldChanged, "+" + TextFormat.formatRatePercent(order.getCoupon_year_rate()));
        }
        Applanga.r(status, ResourceUtil.getString(R.string.pending_settlement));
        status.setTextColor(ResourceUtil.getColor(R.color.textColor999));
        TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.bgGrayF2));

        showSettlementResult(order, true);
    }

    /**
     * Grey "failed" tag; reinvest state is bound without the to-be-activated card.
     */
    public final void showFailedStatus(OrderItemBean order) {
        Applanga.r(status, ResourceUtil.getString(R.string.failed));
        status.setTextColor(ResourceUtil.getColor(R.color.textColor999));
        TagColorUtils.setBackgroundFillColor(status, ResourceUtil.getColor(R.color.bgGrayF2));
        bindReinvestState(order, false);
    }

    @SuppressLint("SetTextI18n")
    public final void showSettlementResult(OrderItemBean order, boolean isPendingSettlement) {
        forecastLayout.setVisibility(View.GONE);

        resultLayout.setVisibility(View.VISIBLE);
        if (isPendingSettlement) {
            settlementTimeLayout.setVisibility(View.GONE);
        } else {
            // For settled orders the earn card shows only without auto reinvest; the share button
            // is shown either way.
            if (presenter.isAutoReinvestEnabled()) {
                earnLayout.setVisibility(View.GONE);
            } else {
                earnLayout.setVisibility(View.VISIBLE);
            }
            shareView.setVisibility(View.VISIBLE);
        }
        Applanga.r(settlementPrice, AmountFormat.formatPrice(order.getSettle_price()));
        String formatSettleAmount = AmountFormat.formatAmount(order.getSettle_amount());
        String settleCurrency = order.getSettle_currency();

        boolean isSellType;
        String productType = presenter.getProductType();
        // Product types 1, 7, 18 and 35 are treated as sell types: earnings use qty as the base.
        // All others use amount.
        if (productType.equals("1") ||
                productType.equals("7") ||
                productType.equals("18") ||
                productType.equals("35")) {

            isSellType = true;
        } else {
            isSellType = false;
        }

        // When the presenter reports a settle currency mismatch, the earnings row shows a
        // conversion price instead of interest. Sell type: settle amount / qty at 4 decimals; for
        // example, 30000 / 0.5 = 60000.0000, shown with "$" at 0 to 2 decimals. Buy type: amount /
        // settle amount at 8 decimals; for example, 1000 / 0.02 = 50000. A zero on either side
        // shows "-".
        if (presenter.isSettleCurrencyMismatch()) {
            earningsLayout.setVisibility(View.VISIBLE);
            if (isSellType) {
                Applanga.r(earningsKey, String.format(Applanga.d(this, R.string.currency_sell_price), order.getBase_currency()));
                String price = DecimalUtils.divideDown(order.getSettle_amount(), order.getQty(), 4);
                Applanga.r(earnings, "$" + AmountFormat.formatDecimals(price, 0, 2));
            } else {
                Applanga.r(earningsKey, String.format(Applanga.d(this, R.string.currency_buy_price), order.getBase_currency()));
                if (DecimalUtils.isZero(order.getSettle_amount()) || DecimalUtils.isZero(order.getAmount())) {
                    Applanga.r(earnings, "-");
                } else {
                    String price = DecimalUtils.divideDown(order.getAmount(), order.getSettle_amount(), 8);
                    Applanga.r(earnings, "$" + AmountFormat.formatDecimals(price, 0, 2));
                }
            }
            // Only this mismatch branch swaps between the earn card and the advice header.
            updateShareVisibility();
        } else {
            // Without a mismatch the row shows interest in the settle currency. Sell type: settle
            // amount minus qty at up to 6 decimals, so qty 0.5 and settle 0.5012 give 0.0012. Buy
            // type: settle amount minus amount at up to 2 decimals.
            earningsLayout.setVisibility(View.VISIBLE);
            Applanga.r(earningsKey, Applanga.d(this, R.string.investment_interest));
            if (isSellType) {
                String earningsQty = DecimalUtils.subtractNonNegative(order.getSettle_amount(), order.getQty());
                Applanga.r(earnings, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDecimals(earningsQty, 0, 6), settleCurrency));
            } else {
                String earningsAmount = DecimalUtils.subtractNonNegative(order.getSettle_amount(), order.getAmount());
                Applanga.r(earnings, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDecimals(earningsAmount, 0, 2), settleCurrency));
            }
        }
        earnings.setTextColor(CurrencyUtil.getCurrencyColor(mActivity, settleCurrency));
        settlementAmount.setTextColor(CurrencyUtil.getCurrencyColor(mActivity, settleCurrency));
        // BCH, BTC, ETH and SOL get their own card background, watermark and advice-header
        // colours. Any other settle currency is labelled with the pay symbol and gets the USDC
        // styling.
        switch (settleCurrency) {
            case "BCH": {
                Applanga.r(settlementAmount, CurrencyUtil.joinCurrencyLabel(formatSettleAmount, "BCH"));
                if (isPendingSettlement) {
                    return;
                }
                // BCH
                earnLayout.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_invest_statistics_bch_card));
                Applanga.r(earnDesc, ResourceUtil.getString(R.string.enjoy_annualized_return));
                earnWatermark.setImageResource(R.drawable.ic_bch_watermark);
                adviceHeader.setBgDrawable(R.drawable.bg_invest_statistics_bch_card);
                adviceHeader.setBgIcon(R.drawable.ic_bch_watermark);
                adviceHeader.setBtnTextColor(ResourceUtil.getColor(R.color.bchColor));
                break;
            }
            case "BTC": {
                Applanga.r(settlementAmount, CurrencyUtil.joinCurrencyLabel(formatSettleAmount, "BTC"));
                if (isPendingSettlement) {
                    return;
                }
                // BTC
                earnLayout.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_invest_statistics_btc_card));
                Applanga.r(earnDesc, ResourceUtil.getString(R.string.enjoy_annualized_return));
                earnWatermark.setImageResource(R.drawable.ic_btc_watermark);
                adviceHeader.setBgDrawable(R.drawable.bg_invest_statistics_btc_card);
                adviceHeader.setBgIcon(R.drawable.ic_btc_watermark);
                adviceHeader.setBtnTextColor(ResourceUtil.getColor(R.color.btcColor));
                break;
            }
            case "ETH": {
                Applanga.r(settlementAmount, CurrencyUtil.joinCurrencyLabel(formatSettleAmount, "ETH"));
                if (isPendingSettlement) {
                    return;
                }
                // ETH
                earnLayout.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_invest_statistics_eth_card));
                Applanga.r(earnDesc, ResourceUtil.getString(R.string.enjoy_annualized_return));
                earnWatermark.setImageResource(R.drawable.ic_eth_watermark);
                adviceHeader.setBgDrawable(R.drawable.bg_invest_statistics_eth_card);
                adviceHeader.setBgIcon(R.drawable.ic_eth_watermark);
                adviceHeader.setBtnTextColor(ResourceUtil.getColor(R.color.ethColor));
                break;
            }
            case "SOL": {
                Applanga.r(settlementAmount, CurrencyUtil.joinCurrencyLabel(formatSettleAmount, "SOL"));
                if (isPendingSettlement) {
                    return;
                }
                // SOL
                earnLayout.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_invest_statistics_sol_card));
                Applanga.r(earnDesc, ResourceUtil.getString(R.string.enjoy_annualized_return));
                earnWatermark.setImageResource(R.drawable.ic_sol_watermark);
                adviceHeader.setBgDrawable(R.drawable.bg_invest_statistics_sol_card);
                adviceHeader.setBgIcon(R.drawable.ic_sol_watermark);
                adviceHeader.setBtnTextColor(ResourceUtil.getColor(R.color.solColor));
                break;
            }
            default: {
                Applanga.r(settlementAmount, CurrencyUtil.joinCurrencyLabel(formatSettleAmount, order.getPay_symbol()));
                if (isPendingSettlement) {
                    return;
                }
                // USDC
                earnLayout.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_invest_statistics_usdc_card));
                Applanga.r(earnDesc, ResourceUtil.getString(R.string.enjoy_annualized_return));
                earnWatermark.setImageResource(R.drawable.ic_usdc_watermark);
                adviceHeader.setBgDrawable(R.drawable.bg_invest_statistics_usdc_card);
                adviceHeader.setBgIcon(R.drawable.ic_usdc_watermark);
                adviceHeader.setBtnTextColor(ResourceUtil.getColor(R.color.usdcColor));
                break;
            }
        }
        //已使用用券的订单
        if (order.isUsedCoupon()) {
            String totalProfit = DecimalUtils.toBigDecimal(order.getYear_profit()).add(DecimalUtils.toBigDecimal(DecimalUtils.divideDown(order.getCoupon_year_rate(), "100", 8))).toPlainString();
            Applanga.r(earnResult, TextFormat.formatPercent(totalProfit));
        } else {
            Applanga.r(earnResult, TextFormat.formatPercent(order.getYear_profit()));
        }
    }

    /**
     * Auto-reinvest, reinvest and rolling (types "3"/"4") orders only lose the advice header. All
     * other orders hide the earn card and show the advice header instead.
     */
    public final void updateShareVisibility() {
        if (order == null) {
            return;
        }
        if (presenter.isAutoReinvestEnabled() || order.isReinvestOrder()
                || order.getOrder_type().equals("3")
                || order.getOrder_type().equals("4")) {
            adviceHeader.setVisibility(View.GONE);
        } else {
            earnLayout.setVisibility(View.GONE);
            adviceHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns Kotlin's Unit type so it can serve as the header's click callback; the value
     * returned is null.
     */
    public Unit showInvestAdviceAction() {
        showInvestAdvice();
        return null;
    }

    /**
     * Rolling order types "3" and "4" are skipped entirely, and so are orders without reinvest
     * info or with auto reinvest on. A non-reinvest order gets only the to-be-activated card, and
     * only when it can reinvest and the caller allows it. A reinvest order hides the earn card and
     * share button, then styles the tip and may replace the status tag and reinvest card according
     * to the ProductStatusUtils status group.
     */
    public final void bindReinvestState(OrderItemBean order, boolean showToBeActivatedReinvest) {
        if (order == null) {
            return;
        }
        if (!order.getOrder_type().equals("3") && !order.getOrder_type().equals("4")) {
            OrderReinvestInfoBean reinvestInfo = order.getReinvest_info();
            if (reinvestInfo == null) {
                return;
            }
            if (presenter.isAutoReinvestEnabled()) {
                return;
            }
            if (!order.isReinvestOrder()) {

                if (order.getCan_reinvest() && showToBeActivatedReinvest) {
                    showActiveReinvest(order);
                }
                return;
            }
            earnLayout.setVisibility(View.GONE);
            shareView.setVisibility(View.GONE);
            String reinvestStatus = reinvestInfo.getReinvest_status();
            // Status-zero group: blue tip, plus the switch card when the caller allows it. The
            // groups after it show "to be reinvested", "reinvested", the settled summary (with
            // earnings hidden) or just the report link. Any other status only greys the tip.
            if (ProductStatusUtils.isStatusZero(reinvestStatus)) {
                statusTips.setTextColor(mActivity.getColor(R.color.textColorBlue));
                statusTips.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_hollow_blue_small));
                if (showToBeActivatedReinvest) {
                    showActiveReinvest(order);
                }
            } else if (ProductStatusUtils.isStatusOneToThree(reinvestStatus)) {
                statusTips.setTextColor(mActivity.getColor(R.color.textColorLBLight));
                statusTips.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_bt_hollow_gray_small));
                Applanga.r(status, Applanga.d(mActivity, R.string.to_be_reinvest));
                status.setTextColor(mActivity.getColor(R.color.textColor999));
                TagColorUtils.setBackgroundFillColor(status, mActivity.getColor(R.color.bgGrayF2));
                showReinvestToBe(reinvestInfo);
            } else if (ProductStatusUtils.isStatusFour(reinvestStatus)) {
                statusTips.setTextColor(mActivity.getColor(R.color.textColorLBLight));
                statusTips.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_bt_hollow_gray_small));
                Applanga.r(status, Applanga.d(mActivity, R.string.reinvested));
                status.setTextColor(mActivity.getColor(R.color.textColor999));
                TagColorUtils.setBackgroundFillColor(status, mActivity.getColor(R.color.bgGrayF2));
                showReinvestedDone(order);
            } else if (ProductStatusUtils.isStatusFiveToSeven(reinvestStatus)) {
                earningsLayout.setVisibility(View.GONE);
                statusTips.setTextColor(mActivity.getColor(R.color.textColorLBLight));
                statusTips.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_bt_hollow_gray_small));
                showReinvestSettled(order);
            } else if (ProductStatusUtils.isStatusEight(reinvestStatus)) {
                statusTips.setTextColor(mActivity.getColor(R.color.textColorLBLight));
                statusTips.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_bt_hollow_gray_small));
                showReinvestReportLink(reinvestInfo);
            } else {
                statusTips.setTextColor(mActivity.getColor(R.color.textColorLBLight));
                statusTips.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_bt_hollow_gray_small));
            }
        }
    }

    /**
     * The open status is the value captured when the card was built, not the switch's current
     * state. A closed status ("-1" or "0") with the switch now on runs the access check. On pass
     * it opens ReinvestDescActivity with request 2006; on failure it turns the switch back off.
     * Open status "1" with the switch now off shows the exit dialog. The switch-back re-enters
     * this method with a closed status and an unchecked switch, which matches neither branch.
     */
    private void onReinvestSwitchChanged(String reinvestOpenStatus, Switch reinvestSwitch, CompoundButton compoundButton, boolean isChecked) {
        boolean isUserCloseReinvest = reinvestOpenStatus.equals("-1");
        boolean isSystemCloseReinvest = reinvestOpenStatus.equals("0");
        boolean isReinvesting = reinvestOpenStatus.equals("1");
        if ((isUserCloseReinvest || isSystemCloseReinvest) && reinvestSwitch.isChecked()) {
            AppRouter.getProductCategoryProvider().verifyInvestAccess(getContext(), order.getCategory(), getParentFragmentManager(), new VerifyListener() {
                @Override
                public void onPass() {
                    ReinvestDescActivity.startActivity(DualCcyRecordDetailFragment.this.mActivity, presenter.getProductType(), presenter.getRealFinishTime(), presenter.getReinvestTime(), 2006);
                }

                @Override
                public void onPrepare() {

                }

                @Override
                public void onFailed(int code, String msg) {
                    reinvestSwitch.setChecked(false);
                }
            }, true);

        } else if (isReinvesting && !reinvestSwitch.isChecked()) {
            // 展示关闭页弹窗
            showReinvestExitDialog();
        }
    }

    /**
     * Shows a type-1 notice with exit title, message, confirm and "wait" labels. The no-background
     * button closes reinvest with true, the background button keeps it, and both then dismiss the
     * notice.
     */
    public void showReinvestExitDialog() {
        NoticeDialogIprovider noticeDialogProvider = AppRouter.getNoticeDialogProvider();
        noticeDialogProvider.showNotice(mActivity, getParentFragmentManager(), 1, new BackgroundClickListener() {
            @Override
            public void onNoBgBtClick() {
                presenter.closeReinvest(true);
                noticeDialogProvider.dismiss();
            }

            @Override
            public void onWithBgClick() {
                presenter.keepReinvest();
                noticeDialogProvider.dismiss();
            }
        }, Applanga.d(this, R.string.reinvest_exit), Applanga.d(this, R.string.reinvest_exit_notice), Applanga.d(this, R.string.reinvest_confirm_exit), Applanga.d(this, R.string.wait_a_sec));

    }

    /**
     * Ignores double taps, then opens the plan picker with the current config id under request
     * 2008, whose result onActivityResult handles.
     */
    private void openReinvestPlan(View view, String productType, OrderReinvestInfoBean reinvestInfo) {
        if (isDoubleClick(view)) {
            return;
        }
        SelectReinvestPlanActivity.startActivity(mActivity, productType, reinvestInfo.getConfig_id(), 2008);
    }

    /**
     * Replaces the reinvest container's content with the switch card. Its margins are 15dp at the
     * sides and bottom and 10dp at the top. Open status "1" shows the next reinvest time, the
     * strategy and a change link. Statuses "-1" and "0" show the closed explanation. Any other
     * status shows the switch with neither section.
     */
    public final void showActiveReinvest(OrderItemBean order) {
        OrderReinvestInfoBean reinvestInfo = order.getReinvest_info();
        reinvestLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mActivity);

        View viewContainer = mInflater.inflate(R.layout.layout_order_record_reinvest_active, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int padding = UnitUtil.dip2px(mActivity, 15);
        layoutParams.setMargins(padding, UnitUtil.dip2px(mActivity, 10), padding, padding);
        viewContainer.setLayoutParams(layoutParams);
        Switch reinvestSwitch = viewContainer.findViewById(R.id.switch_order_record_reinvest_status);
        LinearLayout openLayout = viewContainer.findViewById(R.id.ll_order_record_reinvest_open);
        TextView tvNextTime = viewContainer.findViewById(R.id.tv_order_record_reinvest_next_time);
        TextView tvStrategy = viewContainer.findViewById(R.id.tv_order_record_reinvest_strategy);
        TextView tvStrategyChange = viewContainer.findViewById(R.id.tv_order_record_reinvest_strategy_change);
        TextView tvStrategyDesc = viewContainer.findViewById(R.id.tv_order_record_reinvest_strategy_desc);
        LinearLayout closeLayout = viewContainer.findViewById(R.id.ll_order_record_reinvest_close);
        TextView tvCloseDesc2 = viewContainer.findViewById(R.id.tv_order_record_reinvest_close_desc2);
        TextView tvCloseDesc3 = viewContainer.findViewById(R.id.tv_order_record_reinvest_close_desc3);
        TextView tvCloseLearnMore = viewContainer.findViewById(R.id.tv_order_record_reinvest_close_learn_more);

        reinvestSwitch.setVisibility(View.VISIBLE);
        String openStatus = reinvestInfo.getReinvest_open_status();
        String productType = presenter.getProductType();
        if (openStatus.equals("1")) {
            // 开启复投
            reinvestSwitch.setChecked(true);
            openLayout.setVisibility(View.VISIBLE);

            tvStrategyChange.setVisibility(View.VISIBLE);

            String time = TimeUtils.formatDateMinute(reinvestInfo.getReinvest_time());
            Applanga.r(tvNextTime, time);
            String strategy = AmountFormat.formatStrategyPrice(reinvestInfo.getDiff_price());
            String strategyText = String.format(Applanga.d(this, R.string.reinvest_strategy_value), strategy);
            Applanga.r(tvStrategy, strategyText);
            tvStrategyChange.setOnClickListener(view -> openReinvestPlan(view, productType, reinvestInfo));

            String time2 = TimeUtils.formatHourMinute(reinvestInfo.getReinvest_time());
            String currency = ProductStatusUtils.currencyNameOf(productType);
            strategy = String.format(Applanga.d(this, R.string.order_record_strategy_desc), time2, currency);
            Applanga.r(tvStrategyDesc, strategy);
        } else if (openStatus.equals("-1") || openStatus.equals("0")) {
            // 关闭复投
            reinvestSwitch.setChecked(false);
            closeLayout.setVisibility(View.VISIBLE);

            String desc2 = "";
            String firstCoin = "", secondCoin = "";
            // Multi-currency products take the coins from the order (pay symbol, base currency);
            // other products take them from ProductStatusUtils by product type.
            if (AppRouter.getProductCategoryProvider().isMultiCurrencyProduct(productType)) {
                firstCoin = order.getPay_symbol();
                secondCoin = order.getBase_currency();
            } else {
                firstCoin = ProductStatusUtils.alternateCurrencyNameOf(productType);
                secondCoin = ProductStatusUtils.currencyNameOf(productType);
            }


            desc2 = String.format(Applanga.d(this, R.string.order_record_reinvest_desc2), secondCoin);
            Applanga.r(tvCloseDesc2, desc2);

            String desc3 = "";
            // Product types 3, 20, 36 and 9 use the USD template with firstCoin, secondCoin and a
            // third argument: secondCoin, or "" in isBigCNLang languages. Other types use the
            // plain template with firstCoin, secondCoin, firstCoin, or firstCoin, "", "" in
            // isBigCNLang languages.
            if (productType.equals("3") || productType.equals("20") ||
                    productType.equals("36") || productType.equals("9")) {

                if (LangUtil.isBigCNLang()) {
                    desc3 = String.format(Applanga.d(this, R.string.order_record_reinvest_USD_desc3), firstCoin, secondCoin, "");
                } else {
                    desc3 = String.format(Applanga.d(this, R.string.order_record_reinvest_USD_desc3), firstCoin, secondCoin, secondCoin);
                }

            } else {
                if (LangUtil.isBigCNLang()) {
                    desc3 = String.format(Applanga.d(this, R.string.order_record_reinvest_desc3), firstCoin, "", "");
                } else {
                    desc3 = String.format(Applanga.d(this, R.string.order_record_reinvest_desc3), firstCoin, secondCoin, firstCoin);
                }
            }


            Applanga.r(tvCloseDesc3, desc3);


            // The introduction page opens only when the configured URL is non-empty.
            tvCloseLearnMore.setOnClickListener(view -> {
                String url = AppConfigHelper.reinvestIntroductionUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                AppRouter.openWeb(url, "", false, false);
            });
        }

        // The listener is attached after setChecked, so setting the initial state does not fire
        // onReinvestSwitchChanged.
        reinvestSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onReinvestSwitchChanged(openStatus, reinvestSwitch, compoundButton, isChecked);
        });

        reinvestLayout.addView(viewContainer);

    }

    /**
     * Replaces the reinvest container's content with the settled summary, then always adds the
     * report link. The trade button opens a conversion for a coin pair chosen by product type. The
     * description depends on the reinvest status and, for status "5", on how the presenter's ratio
     * compares with its current rate.
     */
    public final void showReinvestSettled(OrderItemBean order) {
        OrderReinvestInfoBean reinvestInfo = order.getReinvest_info();
        reinvestLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mActivity);

        View viewContainer = mInflater.inflate(R.layout.layout_order_record_reinvest_settled, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int padding = UnitUtil.dip2px(mActivity, 15);
        layoutParams.setMargins(padding, UnitUtil.dip2px(mActivity, 10), padding, padding);
        viewContainer.setLayoutParams(layoutParams);

        TextView tvSettledStatus = viewContainer.findViewById(R.id.tv_order_record_reinvest_settled_status);
        TextView tvSettledDesc = viewContainer.findViewById(R.id.tv_order_record_reinvest_settled_desc);
        TextView tvSettledToTrade = viewContainer.findViewById(R.id.tv_order_record_reinvest_settled_to_trade);
        String productType = presenter.getProductType();
        tvSettledToTrade.setOnClickListener(view -> {
            String firstCoin = "", secondCoin = "";
            // Types 1, 7, 18 and 35 pair BTC, ETH, BCH or SOL with USDC. Types 9, 20 and 36 pair
            // the pay symbol with ETH, BCH or SOL. Any other type pairs the pay symbol with BTC.
            // secondCoin is passed to openConvert first.
            switch (productType) {
                case "1":
                    firstCoin = "BTC";
                    secondCoin = "USDC";
                    break;
                case "7":
                    firstCoin = "ETH";
                    secondCoin = "USDC";
                    break;
                case "9":
                    firstCoin = order.getPay_symbol();
                    secondCoin = "ETH";
                    break;
                case "18":
                    firstCoin = "BCH";
                    secondCoin = "USDC";
                    break;
                case "20":
                    firstCoin = order.getPay_symbol();
                    secondCoin = "BCH";
                    break;
                case "35":
                    firstCoin = "SOL";
                    secondCoin = "USDC";
                    break;
                case "36":
                    firstCoin = order.getPay_symbol();
                    secondCoin = "SOL";
                    break;
                default:
                    firstCoin = order.getPay_symbol();
                    secondCoin = "BTC";
                    break;
            }
            AppRouter.openConvert(secondCoin, firstCoin);
        });

        // The origin amount is labelled with the pay symbol for multi-currency products, otherwise
        // with the product's alternate currency.
        String secondCoin = "";
        if (AppRouter.getProductCategoryProvider().isMultiCurrencyProduct(productType)) {
            secondCoin = order.getPay_symbol();
        } else {
            secondCoin = ProductStatusUtils.alternateCurrencyNameOf(productType);
        }
        String originAmount = AmountFormat.formatAmount(reinvestInfo.getOrigin_amount());
        originAmount = CurrencyUtil.joinCurrencyLabel(originAmount, secondCoin);
        String settledAmount = AmountFormat.formatAmount(order.getSettle_amount());
        settledAmount = CurrencyUtil.joinCurrencyLabel(settledAmount, order.getSettle_currency());
        String ratio = presenter.getReinvestRatio();
        String revenueRatio = AmountFormat.formatPrice(ratio);
        String reinvestStatus = reinvestInfo.getReinvest_status();
        // "6" and "7" show the user-closed or system-closed status, hide the trade button and
        // describe origin versus settled amount. "5" shows the auto-closed status and a text
        // chosen by ratio versus rate. Any other status leaves the status and description as
        // inflated.
        switch (reinvestStatus) {
            case "6": // 用户停止复投
            case "7": // 系统停止复投
                if (reinvestStatus.equals("6")) {  // 用户行为
                    Applanga.r(tvSettledStatus, Applanga.d(this, R.string.reinvest_status_user_close));
                } else {
                    Applanga.r(tvSettledStatus, Applanga.d(this, R.string.reinvest_status_system_close));
                }

                tvSettledToTrade.setVisibility(View.GONE);
                String desc = String.format(Applanga.d(this, R.string.order_record_user_exit_desc), originAmount, settledAmount);
                Applanga.r(tvSettledDesc, desc);
                break;
            case "5": // 自动复投完成
                Applanga.r(tvSettledStatus, Applanga.d(this, R.string.reinvest_status_auto_close));
                BigDecimal ratioNum = DecimalUtils.toBigDecimal(ratio);
                // Product types 3, 9, 20 and 36 get their earn/lose text from
                // showReinvestExitDesc, with the product name as strategy.
                if (productType.equals("3") || productType.equals("9") ||
                        productType.equals("20") || productType.equals("36")) {
                    String productName = AppRouter.getProductCategoryProvider().getProductName(productType);
                    showReinvestExitDesc(tvSettledDesc, originAmount, settledAmount, revenueRatio, ratioNum, productName, secondCoin);
                    break;
                }

                String currentPrice = presenter.getFormattedRate();
                // For the remaining types a ratio strictly above the presenter rate gives the earn
                // text. Example: ratio 60000, rate 58000 gives earn. An equal or lower ratio gives
                // the lose text with a "-U" pair label, and only for types 1, 7, 18 and 35; other
                // types leave the description empty.
                if (ratioNum.compareTo(DecimalUtils.toBigDecimal(presenter.getRate())) > 0) {
                    desc = String.format(Applanga.d(this, R.string.reinvest_exit_earn_BTC_desc), originAmount, settledAmount, secondCoin, revenueRatio, currentPrice, secondCoin);
                    Applanga.r(tvSettledDesc, desc);
                } else {

                    switch (productType) {
                        case "1":
                            desc = String.format(Applanga.d(this, R.string.reinvest_exit_lose_BTC_desc), originAmount, settledAmount, secondCoin, revenueRatio, currentPrice, "BTC-U", secondCoin);
                            Applanga.r(tvSettledDesc, desc);
                            break;
                        case "7":
                            desc = String.format(Applanga.d(this, R.string.reinvest_exit_lose_BTC_desc), originAmount, settledAmount, secondCoin, revenueRatio, currentPrice, "ETH-U", secondCoin);
                            Applanga.r(tvSettledDesc, desc);
                            break;
                        case "18":
                            desc = String.format(Applanga.d(this, R.string.reinvest_exit_lose_BTC_desc), originAmount, settledAmount, secondCoin, revenueRatio, currentPrice, "BCH-U", secondCoin);
                            Applanga.r(tvSettledDesc, desc);
                            break;
                        case "35":
                            desc = String.format(Applanga.d(this, R.string.reinvest_exit_lose_BTC_desc), originAmount, settledAmount, secondCoin, revenueRatio, currentPrice, "SOL-U", secondCoin);
                            Applanga.r(tvSettledDesc, desc);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                break;
            default:
                break;
        }
        reinvestLayout.addView(viewContainer);

        showReinvestReportLink(reinvestInfo);
    }

    /**
     * Reuses the active-card layout but shows the status tip and the open section with next time,
     * strategy and description. It also rewrites forecastDesc with the to-be-reinvested text and
     * adds the report link. The switch's visibility is not changed here.
     */
    public final void showReinvestToBe(OrderReinvestInfoBean reinvestInfo) {
        reinvestLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View viewContainer = mInflater.inflate(R.layout.layout_order_record_reinvest_active, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int padding = UnitUtil.dip2px(mActivity, 15);
        layoutParams.setMargins(padding, UnitUtil.dip2px(mActivity, 10), padding, padding);
        viewContainer.setLayoutParams(layoutParams);

        TextView tvToBeReinvestTips = viewContainer.findViewById(R.id.tv_order_record_reinvest_status_tips);
        TagColorUtils.setBackgroundFillColor(tvToBeReinvestTips, mActivity.getColor(R.color.usdxTipBgColor));

        LinearLayout openLayout = viewContainer.findViewById(R.id.ll_order_record_reinvest_open);
        TextView tvNextTime = viewContainer.findViewById(R.id.tv_order_record_reinvest_next_time);
        TextView tvStrategy = viewContainer.findViewById(R.id.tv_order_record_reinvest_strategy);
        TextView tvStrategyDesc = viewContainer.findViewById(R.id.tv_order_record_reinvest_strategy_desc);

        openLayout.setVisibility(View.VISIBLE);
        tvToBeReinvestTips.setVisibility(View.VISIBLE);

        String time = TimeUtils.formatDateMinute(reinvestInfo.getReinvest_time());
        Applanga.r(tvNextTime, time);
        String strategy = AmountFormat.formatPrice(reinvestInfo.getDiff_price());
        String strategyText = String.format(Applanga.d(this, R.string.reinvest_strategy_value), strategy);
        Applanga.r(tvStrategy, strategyText);

        String time2 = TimeUtils.formatHourMinute(reinvestInfo.getReinvest_time());
        String currency = ProductStatusUtils.currencyNameOf(presenter.getProductType());
        strategy = String.format(Applanga.d(this, R.string.order_record_strategy_desc), time2, currency);
        Applanga.r(tvStrategyDesc, strategy);

        reinvestLayout.addView(viewContainer);

        forecastDesc.setVisibility(View.VISIBLE);
        Applanga.r(forecastDesc, Applanga.d(this, R.string.order_record_to_be_reinvest_desc));

        showReinvestReportLink(reinvestInfo);
    }

    /**
     * The comparison runs the opposite way from the crypto case in showReinvestSettled. For these
     * products, a ratio at or above the rate gives the lose text. Example: ratio 60000, rate 58000
     * gives lose; ratio 55000 gives earn. The earn text ends with the coin passed in, and the lose
     * text repeats the strategy name.
     */
    public final void showReinvestExitDesc(TextView tvSettledDesc, String originAmount, String settledAmount, String revenueRatio, BigDecimal ratioNum, String strategyName, String firstCoin) {
        String desc;
        String currentPrice = presenter.getFormattedRate();
        if (ratioNum.compareTo(DecimalUtils.toBigDecimal(presenter.getRate())) >= 0) {
            desc = String.format(Applanga.d(this, R.string.reinvest_exit_lose_USD_desc), originAmount, settledAmount, strategyName, revenueRatio, currentPrice, strategyName, strategyName);
        } else {
            desc = String.format(Applanga.d(this, R.string.reinvest_exit_earn_USD_desc), originAmount, settledAmount, strategyName, revenueRatio, currentPrice, firstCoin);
        }
        Applanga.r(tvSettledDesc, desc);
    }

    /**
     * The report link is shown first. The "reinvested" card is built only when the reinvest info
     * names a current order; otherwise the reinvest container keeps its earlier content. The card
     * shows the current amount in the pay symbol and the current striking price.
     */
    public final void showReinvestedDone(OrderItemBean order) {
        OrderReinvestInfoBean reinvestInfo = order.getReinvest_info();
        if (reinvestInfo == null) {
            return;
        }

        showReinvestReportLink(reinvestInfo);


        if (TextUtils.isEmpty(reinvestInfo.getCurrent_order())) {
            return;
        }
        reinvestLayout.removeAllViews();

        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View viewContainer = mInflater.inflate(R.layout.layout_order_record_reinvest_done, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int padding = UnitUtil.dip2px(mActivity, 15);
        layoutParams.setMargins(padding, UnitUtil.dip2px(mActivity, 10), padding, padding);
        viewContainer.setLayoutParams(layoutParams);

        TextView tvViewDetail = viewContainer.findViewById(R.id.tv_order_record_reinvest_view_detail);
        TextView tvInvestmentAmount = viewContainer.findViewById(R.id.tv_order_record_reinvest_investment_amount);
        TextView tvLinkedPrice = viewContainer.findViewById(R.id.tv_order_record_reinvest_linked_price);

        tvViewDetail.setOnClickListener(view -> openReinvestDetail(tvViewDetail, reinvestInfo, view));
        String securedYield = AmountFormat.formatAmount(reinvestInfo.getCurrent_amount());
        String payCurrency = order.getPay_symbol();
        securedYield = CurrencyUtil.joinCurrencyLabel(securedYield, payCurrency);
        Applanga.r(tvInvestmentAmount, securedYield);
        String lockPrice = reinvestInfo.getCurrent_striking_price();
        Applanga.r(tvLinkedPrice, AmountFormat.formatPrice(lockPrice));


        reinvestLayout.addView(viewContainer);

    }

    /**
     * Ignores double taps on the view-detail text, then opens another detail page for the
     * reinvest's current order with the same product type.
     */
    private void openReinvestDetail(TextView tvViewDetail, OrderReinvestInfoBean reinvest, View view) {
        if (isDoubleClick(tvViewDetail)) {
            return;
        }
        DualCcyRecordDetailActivity.Companion.startActivity(mActivity, reinvest.getCurrent_order(), presenter.getProductType());
    }

    /**
     * Opens the reinvest record with request code 0, then finishes the host activity, so going
     * back does not return to this page.
     */
    private void openReinvestRecord(OrderReinvestInfoBean reinvest, View view) {
        ReinvestRecordDetailActivity.startActivity(mActivity, presenter.getProductType(), reinvest.getReinvest_id(), 0);
        mActivity.finish();
    }

    /**
     * The price passed to the dialog is whatever text the earnings row currently shows. That can
     * be a "$" conversion price, an interest amount with currency, or "-". It returns early on a
     * fast repeat click, when no order has been rendered yet, or when the earnings view was never
     * looked up.
     */
    private Unit showInvestAdvice() {
        if (ViewUtil.isFastClick() || order == null || earnings == null) {
            return null;
        }
        String price = earnings.getText().toString();
        new InvestDetailAdviceDialog()
                .setPrice(price)
                .setProductType(presenter.getProductType())
                .setQuoteCurrency(order.getQuote_currency())
                .show(getParentFragmentManager());

        return null;
    }

}
