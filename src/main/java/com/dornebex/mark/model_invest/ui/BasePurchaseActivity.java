/*
 * Runs a screen for buying an investment product: it binds shared amount, coupon, agreement,
 * product-info, forecast and bottom views, and sends user actions to a PurchaseFlowPresenter. That
 * presenter is created in initView and answers through the PurchaseView methods here, which fill
 * views, show dialogs and report results. Concrete screens supply the product-specific parts
 * through the abstract methods, such as paddingBaseData, onAmountChanged, updateForecastReturn and
 * toExecutePurchase. initView must run before initData, since initData and every listener use the
 * presenter and views it sets up. Confirming goes through confirmToBuy and the ordered checks in
 * checkInputBeforePurchase, which may detour through coupon, reinvest-limit or risk-reminder
 * dialogs before toExecutePurchase.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.frame.widget.LoadingDialog;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.BottomCommonDialog;
import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ProductResidueBean;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MarkEditText;

import java.util.List;

import kotlin.Unit;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.invest.nav.callback.BackgroundClickListener;
import app.resource.ViewUtil;
import app.resource.CurrencyUtil;
import app.resource.TimeUtils;
import app.resource.ResourceUtil;
import app.ui.dialog.CountryLimitDialogUtils;
import app.invest.view.PurchaseView;
import app.invest.cache.ProductCategoryCache;
import app.invest.purchase.PurchaseFlowPresenter;
import app.invest.callback.BasePurchaseShowLoadingCallback;
import app.invest.callback.BasePurchaseDismissLoadingTwoCallback;
import app.invest.callback.BasePurchaseDismissLoadingCallback;
import app.invest.callback.BasePurchaseShowLoadingTwoCallback;
import app.core.AppConfigHelper;
import app.common.base.core.event.PurchaseEvents;
import app.navigation.AppRouter;

public abstract class BasePurchaseActivity extends BaseActivity implements PurchaseView {

    /**
     * The view fields are public and set by the bind methods called from initView. A field stays
     * null when the layout lacks its id, which is why several bind methods and handlers check for
     * null before use.
     */
    public LinearLayout mLayoutAmount;
    // How many loadings are open; the refresh and the dialog stop when the last one ends.
    public int startLoadingTime;
    public MarkEditText metAmount;
    public ImageView mIvCurrencyLogo;
    public TextView mTvCurrency;
    public LinearLayout mLayoutBalance;
    public BalanceView viewBalance;
    public TextView mTvDeposit;

    public LinearLayout mLayoutChooseCoupons;
    public TextView mTvCouponPercent;
    public TextView mTvCouponAvailable;

    public LinearLayout mLayoutReinvest;
    public TextView mTvExpireChoice;
    public TextView mTvExpireChoiceDesc;
    public TextView mTvAmountError;

    public CheckBox mCbAgreement;
    public TextView mTvAgreement;

    public TextView mTvAnnualizedYield;
    public TextView mTvAnnualizedYieldChange;
    public TextView mTvAnnualizedYieldKey;
    public TextView mTvLinkedPrice;
    public TextView mTvExpiryDate;
    public TextView mTvQuotaLeft;

    public LinearLayout mLayoutBottom;
    public TextView mTvConfirm;

    public ExpandDescView expandForecast;
    public TextView mTvForecastBelow1;
    public TextView mTvForecastBelow2;
    public ImageView mIvForecastBelow;
    public TextView mTvForecastOver1;
    public TextView mTvForecastOver2;
    public ImageView mIvForecastOver;

    public ImageView mIvTips;
    public ExpandDescView expandProductInfo;


    /**
     * The presenter is created first in initView because initAgreementView reads it at once.
     * paddingAgreement also guards against a null presenter.
     */
    public PurchaseFlowPresenter presenter;

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgDark);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The header back arrow only finishes the activity, without setting a result.
        setHeaderBackListener(this::onBackClicked);
        setPageTitle(Applanga.d(getResources(), R.string.buy));
    }

    @Override
    public void initView() {
        // The order matters: the presenter comes first, then every bind step, then
        // initExtendsView, so a subclass hook sees all shared views already bound. The refresh
        // listener is attached last.
        presenter = new PurchaseFlowPresenter(context, this);
        refreshLayout = findViewById(R.id.swipe_purchase);
        bindAmountViews();
        bindCouponViews();
        bindProductInfoViews();
        bindForecastViews();
        initAgreementView();
        bindBottomViews();
        initExtendsView();
        refreshLayout.setOnRefreshListener(this::refreshPurchaseData);
    }

    /**
     * Pull-to-refresh reloads product detail, coupon conditions, reinvest config (with false) and
     * the balance. The null check keeps a refresh fired before initView finished from doing
     * anything.
     */
    private void refreshPurchaseData() {
        if (presenter != null) {
            presenter.fetchProductDetail();
            presenter.fetchCouponConditions();
            presenter.fetchReinvestConfig(false);
            // The refresh path passes the non-Two callback classes, so their loading events arrive
            // at showLoadingBridge and dismissLoadingBridge.
            viewBalance.getBalance(getSupportFragmentManager(), presenter.getCategoryNum(), presenter.getCurrency(), new BasePurchaseShowLoadingCallback(this), new BasePurchaseDismissLoadingCallback(this));
        }
    }

    /**
     * Typed as kotlin.Unit and returning null so it can serve as the body of a Kotlin function
     * callback.
     */
    private Unit showLoadingAction() {
        showLoading();
        return null;
    }

    /**
     * After the balance load ends, this hands the available balance now held by viewBalance to the
     * presenter. Later amount checks and the max button therefore work from the freshly loaded
     * value.
     */
    private Unit dismissLoadingAndRefresh() {
        dismissLoading();
        presenter.updateBalance(viewBalance.getAvaBalance());
        return null;
    }

    /**
     * Empty hook, run at the end of initView after every shared view is bound, so an override can
     * bind extra views.
     */
    public void initExtendsView() {
    }

    @Override
    public void initData() {
        // The subclass fills its base data and forecast condition before any request starts.
        // Unlike the refresh path, reinvest config is not fetched here;
        // showChooseExpireChoiceDialog fetches it when the limit is still empty.
        paddingBaseData();
        paddingForecastCondition();
        presenter.fetchProductDetail();
        presenter.fetchCouponConditions();
        viewBalance.getBalance(getSupportFragmentManager(), presenter.getCategoryNum(), presenter.getCurrency(), new BasePurchaseShowLoadingTwoCallback(this), new BasePurchaseDismissLoadingTwoCallback(this));
    }

    public abstract void paddingBaseData();

    public abstract void paddingForecastCondition();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * amount
     **/
    public final void bindAmountViews() {
        // The deposit and amount listeners are attached only when their views exist. If metAmount
        // is missing, the text, focus and max-button handlers are never wired.
        mLayoutAmount = findViewById(R.id.ll_purchase_amount);
        metAmount = findViewById(R.id.met_purchase_amount);
        mIvCurrencyLogo = findViewById(R.id.iv_purchase_currency);
        mTvCurrency = findViewById(R.id.tv_purchase_currency);
        mLayoutBalance = findViewById(R.id.ll_purchase_balance);
        viewBalance = findViewById(R.id.viewBalance);
        mTvDeposit = findViewById(R.id.tv_purchase_deposit);
        if (mTvDeposit != null) {
            mTvDeposit.setOnClickListener(this::onDepositClicked);
        }
        mTvAmountError = findViewById(R.id.tv_purchase_amount_error);
        if (metAmount == null) {
            return;
        }
        metAmount.setOnContentChangeListener(this::onAmountTextChanged);
        metAmount.setOnEditFocusChangedListener(this::onAmountFocusChanged);
        metAmount.setRightClickListener(this::onMaxAmountClicked);
    }

    /**
     * Runs on every edit of the amount field. Confirm is enabled only for non-empty text. The
     * subclass hook runs before presenter validation. The coupon row is refreshed only while no
     * coupon is chosen, because otherwise updateAfterSelectedCouponChange owns it. Example: typing
     * "1" enables confirm and expands both panels; clearing the field disables confirm, but the
     * panels stay expanded, since nothing here collapses them. The forecast is recomputed last, so
     * it sees the updated state.
     */
    public final void onAmountTextChanged(String num) {
        // mTvConfirm is used without a null check; bindBottomViews already dereferences it, so the
        // layout must contain it.
        mTvConfirm.setEnabled(!TextUtils.isEmpty(num));
        onAmountChanged(num);
        presenter.validateAmount();
        if (presenter.getSelectedCoupon() == null) {
            updateCouponsLayout(metAmount.getContent());
        }
        if (expandForecast != null && !expandForecast.isExpanded() && !TextUtils.isEmpty(num)) {
            expandForecast.setExpandContent(true);
        }
        if (expandProductInfo != null && !expandProductInfo.isExpanded() && !TextUtils.isEmpty(num)) {
            expandProductInfo.setExpandContent(true);
        }
        updateForecastReturn();
    }

    public abstract void onAmountChanged(String num);

    public abstract void updateForecastReturn();

    private void onAmountFocusChanged(boolean isFocused) {
        // The amount container's selected state mirrors the field's focus, so its look can follow
        // focus.
        mLayoutAmount.setSelected(isFocused);
    }

    private void onDepositClicked(View view) {
        showDepositDialog();
        PurchaseEvents.onDepositClick("");
    }

    public abstract void showDepositDialog();

    private void onMaxAmountClicked(View view) {
        // Fills the field with the maximum the presenter computes from its current data, then
        // focuses the field.
        String maxAmount = presenter.computeMaxPurchase();
        metAmount.setContent(maxAmount);
        metAmount.requestFocus();
    }

    @Override
    public void amountContentChanged(String content, boolean isSelected) {

    }

    @Override
    public void paddingBalance(String balance) {

    }

    @Override
    public void paddingAmountError(String error) {

    }

    @Override
    public String getInputAmount() {
        return "";
    }

    /**
     * Used as the raw amount for grouping coupons and for buildCouponCondition, which maps an
     * empty result to "0".
     */
    public String getFactInputAmount() {
        return "";
    }

    /**
     * coupons
     **/
    public final void bindCouponViews() {
        mLayoutChooseCoupons = findViewById(R.id.ll_purchase_choose_coupons);
        mTvCouponPercent = findViewById(R.id.tv_purchase_coupons_percent);
        mTvCouponAvailable = findViewById(R.id.tv_purchase_coupons_available);
        // The coupon row becomes clickable only when it exists in the layout.
        if (mLayoutChooseCoupons != null) {
            mLayoutChooseCoupons.setOnClickListener(this::onCouponLayoutClicked);
        }
    }

    @Override
    @SuppressLint("")
    public void updateCouponsLayout(String amount) {
        // The method returns early when any of the three coupon views is missing. When
        // presenter.isAgreed() is true the whole row is hidden; confirmToBuy and paddingAgreement
        // branch on the same flag. Otherwise the row shows only when the presenter has at least
        // one coupon, and the "available" hint shows only when the amount is in a coupon's range.
        // Example: two coupons with an amount out of range leave the row visible and the hint
        // hidden.
        if (mLayoutChooseCoupons == null || mTvCouponPercent == null || mTvCouponAvailable == null) {
            return;
        }
        if (presenter.isAgreed()) {
            mLayoutChooseCoupons.setVisibility(View.GONE);
            return;
        }
        mLayoutChooseCoupons.setVisibility(presenter.getCouponCount() > 0 ? View.VISIBLE : View.GONE);
        if (presenter.isAmountInRange(amount)) {
            mTvCouponAvailable.setVisibility(View.VISIBLE);
        } else {
            mTvCouponAvailable.setVisibility(View.GONE);
        }
    }

    private void onCouponLayoutClicked(View view) {
        // The double-click guard keeps a fast second tap from opening the chooser twice.
        if (isDoubleClick(mLayoutChooseCoupons)) {
            return;
        }
        // false opens the chooser in browse mode: the picked coupon is only applied and no
        // purchase follows.
        showChooseCouponDialog(false);
    }

    public abstract void paddingSelectedCoupons(CouponItemBean couponItemBean);

    /**
     * agreement
     **/
    public final void initAgreementView() {
        mCbAgreement = findViewById(R.id.cb_purchase_agreement);
        mTvAgreement = findViewById(R.id.tv_purchase_agreement);
        // The agreement text is built once when bound; the PurchaseView callback paddingAgreement
        // can rebuild it later.
        paddingAgreement();
    }

    @Override
    public void paddingAgreement() {
        // This builds one sentence from localized parts. When agreed it is "<read-and-agree>
        // <finance agreement>". Otherwise it also appends the "and" piece and the risk-reminder
        // phrase. Each link phrase gets a blue colour span and a ClickableSpan with the underline
        // turned off.
        String financeTxt = Applanga.d(getResources(), R.string.finance_agreement);
        boolean isAgreed = presenter == null ? false : presenter.isAgreed();
        String content;
        if (isAgreed) {
            content = Applanga.d(getResources(), R.string.had_read_and_agree) + " " + financeTxt;
        } else {
            content = Applanga.d(getResources(), R.string.had_read_and_agree) + " "
                    + financeTxt + Applanga.d(this, R.string.td_and_risk_reminder) + " " + Applanga.d(this, R.string.risk_reminder);
        }
        SpannableStringBuilder sp = SpannableStringBuilder.valueOf(content);
        // indexOf finds the first occurrence, and the spans cover [start, start + length).
        // Example: a 21-character prefix plus the space puts the link at index 22.
        int startPosition = content.indexOf(financeTxt);
        sp.setSpan(new ForegroundColorSpan(getColor(R.color.textColorBlue)),
                startPosition, startPosition + financeTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the finance agreement for the presenter's current category.
                AppConfigHelper.openFinanceAgreement(presenter.getCategoryNum());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startPosition, startPosition + financeTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!isAgreed) {
            String riskReminderStr = Applanga.d(this, R.string.risk_reminder);
            // The risk phrase is located by its first occurrence in the full content, after the
            // finance link and the joining piece.
            int start = content.indexOf(riskReminderStr);
            sp.setSpan(new ForegroundColorSpan(getColor(R.color.textColorBlue)),
                    start, start + riskReminderStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Passes false here, unlike the true used on the purchase path in
                    // checkInputBeforePurchase and applySelectedCoupon.
                    presenter.fetchAgreement(false);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start, start + riskReminderStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        Applanga.r(mTvAgreement, sp);
        // Without LinkMovementMethod the ClickableSpans would not receive taps. The transparent
        // highlight hides the press background on the link.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    public final void bindYieldViews() {
        // These ids are looked up in the activity layout itself; this path is used when there is
        // no expandable product-info view.
        mTvAnnualizedYield = findViewById(R.id.tv_purchase_annualized_yield);
        mTvAnnualizedYieldChange = findViewById(R.id.tv_purchase_annualized_yield_change);
        mTvAnnualizedYieldKey = findViewById(R.id.tv_purchase_annualized_yield_key);
        mTvLinkedPrice = findViewById(R.id.tv_purchase_linked_price);
        mTvExpiryDate = findViewById(R.id.tv_purchase_expiry_date);
    }

    /**
     * When the layout has an expandable product-info view, the yield and product rows are inflated
     * from a separate layout and placed inside it. Otherwise they are bound from the activity
     * layout, and mIvTips is not bound.
     */
    public final void bindProductInfoViews() {
        expandProductInfo = findViewById(R.id.edv_purchase_product_info);
        if (expandProductInfo == null) {
            bindYieldViews();
            return;
        }
        // It is inflated without a parent, so layout params are built by hand below: full width,
        // wrap height, 15 dp side margins converted with UnitUtil.dip2px.
        View dataView = LayoutInflater.from(context).inflate(R.layout.layout_purchase_product_info, null);
        if (dataView == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(UnitUtil.dip2px(context, 15), 0, UnitUtil.dip2px(context, 15), 0);
        dataView.setLayoutParams(layoutParams);
        mTvAnnualizedYield = dataView.findViewById(R.id.tv_purchase_annualized_yield);
        mTvAnnualizedYieldChange = dataView.findViewById(R.id.tv_purchase_annualized_yield_change);
        mTvAnnualizedYieldKey = dataView.findViewById(R.id.tv_purchase_annualized_yield_key);
        mTvLinkedPrice = dataView.findViewById(R.id.tv_purchase_linked_price);
        mTvExpiryDate = dataView.findViewById(R.id.tv_purchase_expiry_date);
        mIvTips = dataView.findViewById(R.id.iv_tips);
        if (mIvTips != null) {
            mIvTips.setOnClickListener(this::onProductYieldTipClicked);
        }
        expandProductInfo.setContentView(dataView);
    }

    private void onProductYieldTipClicked(View view) {
        // Fast taps are ignored. The dialog explains the raised product yield and has one confirm
        // button.
        if (ViewUtil.isFastClick()) {
            return;
        }
        String title = ResourceUtil.getString(R.string.model_coupon_raise_product_yield_title);
        String desc = ResourceUtil.getString(R.string.model_coupon_raise_product_yield_desc);
        String btnTxt = ResourceUtil.getString(R.string.got_it);
        new BottomCommonDialog().showDialog(getSupportFragmentManager(), title, desc, btnTxt, null);
    }

    @Override
    public void paddingProductInfo(ProductItemBean product) {
        // A null product is ignored. Input precision is set before the texts, so the amount field
        // uses the presenter's decimal places from now on.
        if (product == null) {
            return;
        }
        if (metAmount != null) {
            metAmount.setPrecision(presenter.getPrecision());
        }
        Applanga.r(mTvExpiryDate, TimeUtils.formatDate(product.getFinish_time()));
        // The strike price is shown as a grouped USD amount.
        String formatStrikePrice = AmountFormat.formatUsdGrouped(product.getStriking_price());
        Applanga.r(mTvLinkedPrice, formatStrikePrice);
        paddingProductBaseInfo(product);
    }

    /**
     * Overridable: a subclass can change how the yield label and value are shown.
     */
    public void paddingProductBaseInfo(ProductItemBean product) {
        Applanga.r(mTvAnnualizedYieldKey, Applanga.d(getResources(), R.string.annualized_yield));
        // The year profit value is shown as a percent string built by TextFormat.
        String yieldStr = TextFormat.toPercentString(product.getYear_profits());
        Applanga.r(mTvAnnualizedYield, yieldStr);
    }

    @SuppressLint("")
    @Override
    public void updateAfterSelectedCouponChange(CouponItemBean coupon) {
        // The tips icon is hidden first and shown again only for a chosen coupon with a non-empty
        // raise day.
        mIvTips.setVisibility(View.GONE);
        // Clearing the coupon hides the yield-change and percent texts and, when coupons exist,
        // recomputes the row from the current input. Choosing one shows those texts and hides the
        // "available" hint, since a coupon is already in use. The subclass hook runs last, for
        // null as well.
        if (coupon == null) {
            mTvAnnualizedYieldChange.setVisibility(View.GONE);
            mTvCouponPercent.setVisibility(View.GONE);
            if (presenter.getCouponCount() > 0) {
                updateCouponsLayout(getInputAmount());
            }
        } else {
            mTvAnnualizedYieldChange.setVisibility(View.VISIBLE);
            mTvCouponPercent.setVisibility(View.VISIBLE);
            mTvCouponAvailable.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(coupon.getRaiseDay())) {
                mIvTips.setVisibility(View.VISIBLE);
            }
        }
        paddingSelectedCoupons(coupon);
    }

    /**
     * true opens the reinvest description screen with the category, the real finish time, the
     * reinvest time and request code 2006, and does nothing while the product is not loaded. false
     * switches the texts to settlement and clears the promo code. With no promo code,
     * checkInputBeforePurchase skips the reinvest-limit check and analytics reports end_type
     * "default".
     */
    private void onReinvestChoiceChanged(boolean isNormal) {
        if (isNormal) {
            if (presenter.getProduct() == null) {
                return;
            }
            ReinvestDescActivity.startActivity(
                    context,
                    presenter.getCategoryNum(),
                    presenter.getProduct().getRealFinishTime(),
                    presenter.getProduct().getReinvest_time(),
                    2006
            );
        } else {
            Applanga.r(mTvExpireChoice, Applanga.d(this, R.string.receive_settlement));
            Applanga.r(mTvExpireChoiceDesc, Applanga.d(this, R.string.purchase_reinvest_expire_settlement_desc));
            presenter.setPromoCode("");
        }
    }

    /**
     * details
     **/
    public final void bindForecastViews() {
        // Without the expandable forecast view all forecast fields stay null, and the views are
        // not inflated.
        expandForecast = findViewById(R.id.edv_purchase_forecast);
        if (expandForecast == null) {
            return;
        }
        View dataView = LayoutInflater.from(context).inflate(R.layout.layout_purchase_forecast, null);
        if (dataView == null) {
            return;
        }
        mTvForecastBelow1 = dataView.findViewById(R.id.tv_purchase_forecast_below_1);
        mTvForecastBelow2 = dataView.findViewById(R.id.tv_purchase_forecast_below_2);
        mIvForecastBelow = dataView.findViewById(R.id.iv_purchase_forecast_below);
        mTvForecastOver1 = dataView.findViewById(R.id.tv_purchase_forecast_over_1);
        mTvForecastOver2 = dataView.findViewById(R.id.tv_purchase_forecast_over_2);
        mIvForecastOver = dataView.findViewById(R.id.iv_purchase_forecast_over);
        expandForecast.setContentView(dataView);

    }

    /**
     * bottom
     **/
    public final void bindBottomViews() {
        // The quota view is optional, but the confirm button is dereferenced at once, so the
        // layout must provide it.
        mLayoutBottom = findViewById(R.id.ll_purchase_bottom);
        mTvQuotaLeft = findViewById(R.id.tv_purchase_quota_left);
        mTvConfirm = findViewById(R.id.tv_purchase_confirm);
        mTvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    @SuppressLint("")
    @Override
    public void paddingQuotaInfo(ProductResidueBean.DataBean info) {
        // The bid quantity is formatted with formatFourGrouped and joined with the presenter's
        // unit label. The done hook still runs when the quota view is missing.
        String quota = AmountFormat.formatFourGrouped(info.getBid_qty());
        if (mTvQuotaLeft != null) {
            Applanga.r(mTvQuotaLeft, CurrencyUtil.joinCurrencyLabel(quota, presenter.getUnit()));
        }
        getQuotaInfoDone();
    }

    /**
     * Empty hook, called after each quota update.
     */
    public void getQuotaInfoDone() {

    }

    private void onConfirmClicked(View view) {
        confirmToBuy();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Every show adds one to the counter, whichever indicator it uses. false drives the swipe
        // spinner; true shows a loading dialog, created once and then reused.
        startLoadingTime++;
        if (!isLoading) {
            refreshLayout.setRefreshing(true);
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading(boolean isLoading) {
        // Both indicators are cleared only when the counter falls to zero or below. Example: the
        // balance load (spinner) and a dialog load are both open, so the counter is 2; the first
        // dismiss leaves 1 and both stay; the second leaves 0 and both hide.
        startLoadingTime--;
        if (startLoadingTime <= 0) {
            refreshLayout.setRefreshing(false);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    // Entry points for the balance loading callbacks.
    public Unit showLoadingBridge() {
        showLoadingAction();
        return null;
    }

    /**
     * initData's callbacks reach the Two variants and the refresh path reaches these; both pairs
     * run the same helpers.
     */
    public Unit dismissLoadingBridge() {
        dismissLoadingAndRefresh();
        return null;
    }

    public Unit showLoadingBridgeTwo() {
        showLoadingAction();
        return null;
    }

    public Unit dismissLoadingBridgeTwo() {
        dismissLoadingAndRefresh();
        return null;
    }

    /**
     * The double-click guard on confirm stops duplicate submissions. When presenter.isAgreed() is
     * true, all input checks are skipped and toExecutePurchase receives an empty string.
     */
    public void confirmToBuy() {
        if (isDoubleClick(mTvConfirm)) {
            return;
        }
        if (presenter.isAgreed()) {
            toExecutePurchase("");
        } else {
            checkInputBeforePurchase(getInputAmount());
        }
    }

    public abstract void toExecutePurchase(String con);

    /**
     * The checks run in order, and the first failure stops: minimum step, balance, remaining
     * quota, agreement checkbox, coupon usability, reinvest limit, then the coupon offer. Only
     * after all of them does it send analytics and either execute or fetch the agreement. Example:
     * with a step of 10 and an input of 5, the inline minimum error appears; with an input of 50
     * and a balance of 30, the balance toast appears.
     */
    public void checkInputBeforePurchase(String amount) {

        if (!AmountFormat.greaterOrEqual(amount, presenter.getStepAmount())) {
            // The step amount is formatted with formatFourGrouped and joined with a space and the
            // currency into the localized minimum-quantity message.
            paddingAmountError(String.format(Applanga.d(getResources(), R.string.please_over_than_minimum_quantity),
                    AmountFormat.formatFourGrouped(presenter.getStepAmount()) + " " + presenter.getCurrency()));
            return;
        }
        if (!AmountFormat.isAtLeast(presenter.getBalance(), amount)) {
            showError(Applanga.d(getResources(), R.string.available_balance_not_enough));
            return;
        }
        if (!AmountFormat.isAtLeast(presenter.getAvailableQty(), amount)) {
            showError(Applanga.d(getResources(), R.string.residue_balance_not_enough));
            return;
        }
        if (!mCbAgreement.isChecked()) {
            showError(Applanga.d(getResources(), R.string.please_agree_finance_agreement));
            return;
        }
        if (!presenter.isCouponUsable(amount)) {
            showError(Applanga.d(getResources(), R.string.the_selected_coupon_unavailable));
            // An unusable coupon is also cleared, so the next confirm is checked without it.
            presenter.selectCoupon(null);
            return;
        }
        // This applies only when a promo code is set, as it is after a reinvest choice. The dialog
        // offers to switch to settlement and re-run these checks.
        if (!TextUtils.isEmpty(presenter.getPromoCode()) && presenter.isAboveLimit()) {
            showReinvestOverLimitDialog();
            return;
        }
        // If the amount qualifies for a coupon but none is chosen, the chooser opens in buy-now
        // mode, and picking one continues the purchase through applySelectedCoupon.
        boolean payWithCoupon = presenter.isAmountInRange(getInputAmount());
        if (payWithCoupon && presenter.getSelectedCoupon() == null) {
            showChooseCouponDialog(true);
            return;
        }
        // The analytics event is sent only when the product is loaded, and it is sent before the
        // risk check, so it fires even when the agreement flow follows. buy_date and fixed_start
        // both use the current time.
        ProductItemBean product = presenter.getProduct();
        if (product != null) {
            GATrackEventUtil.INSTANCE.start()
                    .addParam("class_name", "Trade")
                    .addParam("product_level1", "finance")
                    .addParam("product_level2", ProductCategoryCache.getEnShowName(presenter.getCategoryNum()))
                    .addParam("product_code", product.getId())
                    .addParam("product_name", product.getInstrument())
                    .addParam("amount", amount)
                    .addParam("currency", presenter.getCurrency())
                    .addParam("invest_day", product.getDiff_day_str())
                    .addParam("end_type", presenter.hasPromoCode() ? "renew" : "default")
                    .addParam("is_coupon", payWithCoupon)
                    .addParam("buy_date", TimeUtils.formatDateTime(System.currentTimeMillis()))
                    .addParam("fixed_start", TimeUtils.formatDateTime(System.currentTimeMillis()))
                    .addParam("fixed_end", TimeUtils.formatDateTime(product.getRealFinishTime()))
                    .sendEvent("product_deal_submit");
        }
        // Purchase runs at once if the category's risk reminder is signed; otherwise the agreement
        // is fetched with true.
        if (AppRouter.getInvestProvider().isRiskReminderSigned(presenter.getCategoryNum())) {
            toExecutePurchase(amount);
        } else {
            presenter.fetchAgreement(true);
        }
    }

    @Override
    public void purchaseSuccess(OrderItemBean order) {
        // The subclass hook runs before the product screen is finished and the success event is
        // sent with the presenter's quantity and currency.
        todoAfterPurchaseSuccess(order);
        BaseProductActivity.finishActivity();
        PurchaseEvents.onPurchaseSuccess("", presenter.getQuantity(),
                presenter.getCurrency());
    }

    public abstract void todoAfterPurchaseSuccess(OrderItemBean orderItemBean);

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void showSoldOutDialog() {
        final NoticeDialogIprovider noticeDialogIprovider = AppRouter.getNoticeDialogProvider();
        // The button callback only dismisses. The background-style callback returns
        // RESULT_CANCELED with isFinishLastPage true and closes this screen.
        noticeDialogIprovider.showNotice(this, getSupportFragmentManager(),
                6, new BackgroundClickListener() {
                    @Override
                    public void onNoBgBtClick() {
                        noticeDialogIprovider.dismiss();
                    }

                    @Override
                    public void onWithBgClick() {
                        Intent intent = new Intent();
                        intent.putExtra("isFinishLastPage", true);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }, Applanga.d(getResources(), R.string.sold_out),
                Applanga.d(getResources(), R.string.sold_out_describe), "",
                Applanga.d(getResources(), R.string.explore_more));
    }

    @Override
    public void showProductChangedDialog() {
        final NoticeDialogIprovider noticeDialogIprovider = AppRouter.getNoticeDialogProvider();
        noticeDialogIprovider.showNotice(this, getSupportFragmentManager(),
                6, new BackgroundClickListener() {
                    @Override
                    public void onNoBgBtClick() {
                        noticeDialogIprovider.dismiss();
                    }

                    @Override
                    public void onWithBgClick() {
                        noticeDialogIprovider.dismiss();
                        // presenter.getProduct() must be non-null here. Types other than "2" and
                        // "3" return a product intent built by the invest provider with result
                        // code 6001; those two types return RESULT_CANCELED with isFinishLastPage
                        // true.
                        if (!presenter.getProduct().getType().equals("2") && !presenter.getProduct().getType().equals("3")) {
                            Intent intent = AppRouter.getInvestProvider().buildProductIntent(presenter.getProduct(), presenter.getFaceType());
                            setResult(6001, intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("isFinishLastPage", true);
                            setResult(RESULT_CANCELED, intent);
                        }
                        finish();
                    }
                }, Applanga.d(getResources(), R.string.notice),
                Applanga.d(getResources(), R.string.product_info_changed_dialog_desc),
                "", Applanga.d(getResources(), R.string.got_it));
    }

    public void showChooseCouponDialog(boolean buyNow) {
        // Coupons are grouped against the raw input, and nothing opens when no groups come back.
        // applySelectedCoupon receives the buy-now flag and the chosen coupon.
        List couponData = presenter.groupCouponsByUsability(getFactInputAmount());
        if (couponData == null || couponData.size() == 0) {
            return;
        }
        CouponConditionBean conditionBean = buildCouponCondition(presenter.getCurrency());
        CouponsRouterCommon.INSTANCE.getImpl().showChooseCouponDialog(
                this::applySelectedCoupon,
                getSupportFragmentManager(),
                couponData,
                presenter.getSelectedCoupon(),
                conditionBean,
                presenter.getCategoryNum(),
                AppRouter.getInvestProvider().getCouponCategory(presenter.getCategoryNum()),
                buyNow);
    }

    @Override
    public void showChooseExpireChoiceDialog() {
        // An empty limit means the reinvest config is not loaded yet, so it is fetched with true
        // and the dialog is not shown this time.
        if (TextUtils.isEmpty(presenter.getLimitAmount())) {
            presenter.fetchReinvestConfig(true);
            return;
        }
        ChooseReinvestPlanDialog dialog = new ChooseReinvestPlanDialog();
        dialog.showPlanDialog(getSupportFragmentManager(), presenter.getProduct(),
                presenter.getLimitAmount(), presenter.getCurrency(), getInputAmount(), presenter.hasPromoCode());
        // The plan dialog's confirm result goes to onReinvestChoiceChanged.
        dialog.setOnPlanConfirmListener(this::onReinvestChoiceChanged);
    }

    @Override
    public void showCountryLimitDialog(String country) {
        CountryLimitDialogUtils.show(getSupportFragmentManager(), country);
    }

    @Override
    public void showNotSupportFreeTrialYetDialog() {
        final NoticeDialogIprovider noticeDialogIprovider = AppRouter.getNoticeDialogProvider();
        // Same result handling as showSoldOutDialog, with free-trial texts.
        noticeDialogIprovider.showNotice(this, getSupportFragmentManager(),
                6, new BackgroundClickListener() {
                    @Override
                    public void onNoBgBtClick() {
                        noticeDialogIprovider.dismiss();
                    }

                    @Override
                    public void onWithBgClick() {
                        Intent intent = new Intent();
                        intent.putExtra("isFinishLastPage", true);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }, Applanga.d(getResources(), R.string.notice),
                Applanga.d(getResources(), R.string.product_not_support_free_trial_yet_content), "",
                Applanga.d(getResources(), R.string.got_it));
    }

    public void showReinvestOverLimitDialog() {
        // Both the limit and the input are formatted with formatEight and labelled with the
        // currency for the message.
        String formattedLimit = AmountFormat.formatEight(presenter.getLimitAmount());
        String message = String.format(Applanga.d(this, R.string.reinvest_over_limit_desc),
                CurrencyUtil.joinCurrencyLabel(formattedLimit, presenter.getCurrency()),
                CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(getInputAmount()), presenter.getCurrency()));

        final NoticeDialogIprovider noticeDialogIprovider = AppRouter.getNoticeDialogProvider();
        noticeDialogIprovider.showNotice(this, getSupportFragmentManager(),
                1, new BackgroundClickListener() {
                    @Override
                    public void onNoBgBtClick() {
                        // onNoBgBtClick only closes the dialog.
                        noticeDialogIprovider.dismiss();
                    }

                    @Override
                    public void onWithBgClick() {
                        // Continuing switches to settlement and clears the promo code, then
                        // re-runs the checks. With no promo code the limit check no longer
                        // triggers, so this dialog cannot reappear on that pass.
                        Applanga.r(mTvExpireChoice, Applanga.d(BasePurchaseActivity.this, R.string.receive_settlement));
                        Applanga.r(mTvExpireChoiceDesc, Applanga.d(BasePurchaseActivity.this, R.string.purchase_reinvest_expire_settlement_desc));
                        presenter.setPromoCode("");
                        checkInputBeforePurchase(getInputAmount());
                        noticeDialogIprovider.dismiss();
                    }
                }, Applanga.d(this, R.string.reminder), message, Applanga.d(this, R.string.cancel),
                Applanga.d(this, R.string.reinvest_over_limit_continue_txt));

    }

    @Override
    public void showKycLimitDialog() {
        // Passes the KYC level cached for the current category.
        KycAppRouterCommon.INSTANCE.getKycExportImpl().showKYCLimitDialog(null, getSupportFragmentManager(), ProductCategoryCache.getKycLevel(presenter.getCategoryNum()));
    }

    public final CouponConditionBean buildCouponCondition(String currency) {
        CouponConditionBean conditionBean = new CouponConditionBean();
        // Empty input becomes "0". Only the field for the given currency is set; USDC and USDT
        // share the usdc field, and any other currency leaves the bean empty. Example: currency
        // "USDT" with no input sets usdc to "0".
        String content = getFactInputAmount();
        if (TextUtils.isEmpty(content)) {
            content = "0";
        }
        switch (currency) {
            case "BTC":
                conditionBean.setBtc(content);
                break;
            case "ETH":
                conditionBean.setEth(content);
                break;
            case "USDC":
            case "USDT":
                conditionBean.setUsdc(content);
                break;
            case "BCH":
                conditionBean.setBch(content);
                break;
            case "SOL":
                conditionBean.setSol(content);
                break;
            default:
                break;
        }
        return conditionBean;
    }

    private void applySelectedCoupon(boolean buyNow, CouponItemBean selectedCoupon) {
        // Both modes store the coupon and refresh the forecast. Buy-now then goes straight on,
        // since the chooser was reached only after the earlier checks passed: it executes if the
        // risk reminder is signed, otherwise it fetches the agreement with true.
        if (buyNow) {
            presenter.selectCoupon(selectedCoupon);
            updateForecastReturn();
            if (AppRouter.getInvestProvider().isRiskReminderSigned(presenter.getCategoryNum())) {
                toExecutePurchase(getInputAmount());
            } else {
                presenter.fetchAgreement(true);
            }
        } else {
            presenter.selectCoupon(selectedCoupon);
            updateForecastReturn();
        }
    }

    @Override
    public void showRiskReminderDialog(String productType, boolean isSimpleRiskReminder) {
        CommonRiskReminderDialog riskReminderDialog = new CommonRiskReminderDialog();
        // Agreeing passes the simple-reminder flag on to onRiskReminderConfirmed.
        riskReminderDialog.setAgreeListener(() -> onRiskReminderConfirmed(isSimpleRiskReminder));
        riskReminderDialog.showSimpleRiskReminder(getSupportFragmentManager(), productType, presenter.getCategoryNum(), isSimpleRiskReminder);
    }

    private void onRiskReminderConfirmed(boolean isSimpleRiskReminder) {
        // Only the simple reminder goes on to execute with the current input; after the other
        // form, nothing further happens here.
        if (isSimpleRiskReminder) {
            toExecutePurchase(getInputAmount());
        }
    }

}
